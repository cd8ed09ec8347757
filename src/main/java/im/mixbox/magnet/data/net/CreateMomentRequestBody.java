/*
 * Holds the fields of a moment-creation request as public fields that callers fill in directly
 * before passing the object on as a body.
 */
package im.mixbox.magnet.data.net;

import java.util.ArrayList;

public class CreateMomentRequestBody {
    public String text;
    public String visible;
    public Boolean enable_point_reward;
    public Address address;
    public Attachment attachment;
    public Boolean is_essential;
    public Double latitude;
    public Double longitude;
    public String question_id;

    /**
     * The constructor always creates empty Address and Attachment objects, so callers can set
     * location_name or attachment ids without a null check. Visible, enable_point_reward and
     * question_id stay null until assigned.
     */
    public CreateMomentRequestBody(String text, Boolean is_essential, Double latitude, Double longitude) {
        this.text = text;
        this.is_essential = is_essential;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = new Address();
        this.attachment = new Attachment();
    }

    public static class Address {
        public String location_name;
    }

    public static class Attachment {
        public String file_id;
        public String video_id;
        public ArrayList<String> image_ids;
        public String link;
    }
}
