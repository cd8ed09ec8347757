/*
 * Builds the request body for creating or updating a lecture through a chain of setters, each
 * writing one field of a private request model and returning the builder. Fields never set stay
 * null. The two price setters append entries to a lazily created price list, and before create or
 * update that list is cleared if it holds a zero visitor price. requestCreateTestLecture sends a
 * fresh preset body, not this builder's state.
 */
package im.mixbox.magnet.data.model.lecture;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Price;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MoneyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDateTime;

public class LectureApiRequestBuilder {

    /**
     * One mutable body shared by all setters and never reset after a request, so reusing a builder
     * resends earlier values.
     */
    private RequestBody requestBody;

    public LectureApiRequestBuilder() {
        requestBody = new RequestBody();
        requestBody.lecture = new Lecture();
    }

    public static class RequestBody {
        public Lecture lecture;
    }

    /**
     * Request-side model separate from the public Lecture response class; boxed numeric types let
     * unset numbers stay null instead of zero.
     */
    private static class Lecture {

        public String title;

        public String cover;

        public String desc;

        public Long duration;

        public String visibility;

        public Integer desktop_mode;

        public String media_type;

        public List<String> tags_array;

        public List<String> guest_ids;

        public String chatroom_id;

        public String presenter_id;

        public String start_time;

        public Integer attendees_count_limit;

        public List<Price> price_list;

        public Slide slide;
    }

    /**
     * Wraps the image id list so it is sent as slide.image_ids.
     */
    public static class Slide {
        public List<String> image_ids;

        public Slide(List<String> imageIds) {
            this.image_ids = imageIds;
        }
    }

    /**
     * Converts the typed price string with MoneyUtil and appends a group_member price; calling it
     * twice adds two entries.
     */
    public LectureApiRequestBuilder communityMemberPrice(String price) {
        Price passphrasePrice = new Price();
        passphrasePrice.amount = MoneyUtil.convertUserInputToAmount(price);
        passphrasePrice.type = "group_member";
        if (requestBody.lecture.price_list == null) {
            requestBody.lecture.price_list = new ArrayList<>();
        }
        requestBody.lecture.price_list.add(passphrasePrice);
        return this;
    }

    public LectureApiRequestBuilder attendeesCountLimit(Integer count) {
        requestBody.lecture.attendees_count_limit = count;
        return this;
    }

    public LectureApiRequestBuilder cover(String cover) {
        requestBody.lecture.cover = cover;
        return this;
    }

    public LectureApiRequestBuilder desc(String desc) {
        requestBody.lecture.desc = desc;
        return this;
    }

    public LectureApiRequestBuilder desktopMode(Integer desktopMode) {
        requestBody.lecture.desktop_mode = desktopMode;
        return this;
    }

    public LectureApiRequestBuilder duration(Long duration) {
        requestBody.lecture.duration = duration;
        return this;
    }

    /**
     * The group id is written into chatroom_id.
     */
    public LectureApiRequestBuilder groupId(String groupId) {
        requestBody.lecture.chatroom_id = groupId;
        return this;
    }


    public LectureApiRequestBuilder mediaType(String mediaType) {
        requestBody.lecture.media_type = mediaType;
        return this;
    }

    public LectureApiRequestBuilder presenterId(String presenterId) {
        requestBody.lecture.presenter_id = presenterId;
        return this;
    }

    public LectureApiRequestBuilder setGuest(List<String> guestIds) {
        requestBody.lecture.guest_ids = guestIds;
        return this;
    }

    /**
     * A null list leaves any slide set earlier untouched instead of clearing it.
     */
    public LectureApiRequestBuilder slideImageIds(List<String> slideImageIds) {
        if (slideImageIds != null) {
            requestBody.lecture.slide = new Slide(slideImageIds);
        }
        return this;
    }

    /**
     * The time is sent as an ISO 8601 string.
     */
    public LectureApiRequestBuilder startTime(Date time) {
        requestBody.lecture.start_time = DateTimeUtils.getISO8601Time(time);
        return this;
    }

    public LectureApiRequestBuilder tagsArray(List<String> tagsArray) {
        requestBody.lecture.tags_array = tagsArray;
        return this;
    }

    public LectureApiRequestBuilder title(String title) {
        requestBody.lecture.title = title;
        return this;
    }

    public LectureApiRequestBuilder visibility(String visibility) {
        requestBody.lecture.visibility = visibility;
        return this;
    }

    /**
     * Same as communityMemberPrice but the entry's type is visitor.
     */
    public LectureApiRequestBuilder visitorPrice(String price) {
        Price visitorPrice = new Price();
        visitorPrice.amount = MoneyUtil.convertUserInputToAmount(price);
        visitorPrice.type = "visitor";
        if (requestBody.lecture.price_list == null) {
            requestBody.lecture.price_list = new ArrayList<>();
        }
        requestBody.lecture.price_list.add(visitorPrice);
        return this;
    }

    /**
     * If any visitor price has amount 0, the whole list is replaced by an empty one, dropping
     * every other price too. Example: [visitor 0, group_member 500] becomes [], while [visitor
     * 100, group_member 500] is sent unchanged. A null or empty list is left as it is.
     */
    private void processPriceList() {
        if (ListUtils.isNotEmpty(requestBody.lecture.price_list)) {
            boolean hasVisitor = false;
            for (Price price : requestBody.lecture.price_list) {
                if (price.type.equals("visitor") && price.amount == 0) {
                    hasVisitor = true;
                }
            }
            if (hasVisitor) {
                requestBody.lecture.price_list = new ArrayList<>();
            }
        }
    }

    /**
     * Prices are normalised before the body is sent with the auth token.
     */
    public Observable<im.mixbox.magnet.data.model.lecture.Lecture> requestCreateLecture(String authToken) {
        processPriceList();
        return API.INSTANCE.getLectureService().createLecture(authToken, requestBody);
    }

    // 只是测试用的讲座
    public Observable<im.mixbox.magnet.data.model.lecture.Lecture> requestCreateTestLecture(String authToken, String lectureMediaType) {
        // A new builder is used, so this instance's fields are ignored: a test lecture starting
        // ten minutes from now, lasting 3600 seconds, with visibility test and no price
        // processing.
        LectureApiRequestBuilder builder = new LectureApiRequestBuilder()
                .mediaType(lectureMediaType)
                .title(ResourceHelper.getString(R.string.test_lecture_title, DateTimeUtils.getTestLectureTimeInfo()))
                .startTime(LocalDateTime.now().plusMinutes(10).toDate())
                .duration(60L * 60L) // 1 hour
                .desc(ResourceHelper.getString(R.string.lecture_empty_desc))
                .visibility("test");
        return API.INSTANCE.getLectureService().createLecture(authToken, builder.requestBody);
    }

    /**
     * Update passes no auth token argument but normalises prices the same way as create.
     */
    public Observable<im.mixbox.magnet.data.model.lecture.Lecture> requestUpdateLectureInfo(String lectureId) {
        processPriceList();
        return API.INSTANCE.getLectureService().updateLecture(lectureId, requestBody);
    }

}
