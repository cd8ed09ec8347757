/*
 * Sends a new self-introduction for the current user's profile in one group. It builds a
 * ProfileBody with the user token, group id and nested accession info. It then passes that body
 * and the user ID to the user service, which reports the result to the callback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.ProfileBody;
import im.mixbox.magnet.data.model.UserCommunityProfile;
import im.mixbox.magnet.data.pref.UserHelper;

public class UserCommunityProfileUpdateHelper {

    public static void updateSelfIntro(
            String group_id,
            String self_intro,
            final ApiV3Callback<UserCommunityProfile> callback
    ) {
        final ProfileBody param = new ProfileBody();
        param.user_token = UserHelper.getUserToken();
        param.group_id = group_id;
        // The nested profile and accession_info objects must be created before self_intro can be
        // assigned. Only self_intro is filled inside them.
        param.profile = new ProfileBody.Profile();
        param.profile.accession_info = new ProfileBody.AccessionInfo();
        param.profile.accession_info.self_intro = self_intro;

        ApiHelper.getUserService().updateCommunityProfile(
                UserHelper.getUserId(),
                param,
                callback
        );
    }
}
