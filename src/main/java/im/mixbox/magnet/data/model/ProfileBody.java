/*
 * Nests a user token, a group id and a profile with basic accession info and filled accession
 * items into one request body.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class ProfileBody {
    public String user_token;
    public String group_id;
    public Profile profile;

    public static class Profile {
        public AccessionInfo accession_info;
        public List<AccessionItem> accession_items;
    }

    public static class AccessionInfo {
        public String nickname;
        /**
         * This is a boxed Integer, so gender can be left null, unlike an int.
         */
        public Integer gender;
        public String avatar;
        public String self_intro;

    }
}
