/*
 * Keeps one mutable request body per lecture and sends it to the lecture service's updatePPTImages
 * call. Each request method writes one slide field, then enqueues the whole body. A value set by
 * an earlier call, whether current_id or image_ids, is therefore resent with every later one.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.pref.UserHelper;

import java.util.List;

public class UpdatePPTRequestBuilder {

    private String lectureId;

    private RequestBody requestBody ;

    /**
     * The token is captured once here. slide is created up front so both request methods can write
     * into it without a null check.
     */
    public UpdatePPTRequestBuilder(String lectureId) {
        this.lectureId = lectureId;
        requestBody = new RequestBody();
        requestBody.user_token = UserHelper.getUserToken();
        requestBody.slide = new Slide();
    }

    public void requestUpdateCurrentId(String current_id, APICallback<im.mixbox.magnet.data.model.lecture.Slide> callback) {
        requestBody.slide.current_id = current_id;
        API.INSTANCE.getLectureService().updatePPTImages(lectureId, requestBody)
                .enqueue(callback);
    }

    public void requestUpdateImageIds(List<String> image_ids, APICallback<im.mixbox.magnet.data.model.lecture.Slide> callback) {
        requestBody.slide.image_ids = image_ids;
        API.INSTANCE.getLectureService().updatePPTImages(lectureId, requestBody)
                .enqueue(callback);
    }

    public static class RequestBody {
        public String user_token;
        public Slide slide;
    }

    public static class Slide {

        public List<String> image_ids;
        public String current_id;

    }

}
