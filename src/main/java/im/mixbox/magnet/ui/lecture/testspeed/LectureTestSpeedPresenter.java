/*
 * Holds the state that speed-test presenters share: the lecture, the activity, a view container, a
 * stream manager that subclasses create, and a list of stream status samples that subclasses
 * append to. getAverageSpeed reduces the samples to a TestSpeedResult, and uploadLog sends that
 * result, with the current publish line, to the lecture service. The publish-URL methods step the
 * manager through its test lines. lectureStreamManager is null until a subclass's setup assigns
 * it, so the methods that use it need setup to have run.
 */
package im.mixbox.magnet.ui.lecture.testspeed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.lecture.LectureLog;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.data.model.lecture.TestSpeedResult;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.ui.lecture.LectureStreamManager;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.SpeedComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class LectureTestSpeedPresenter extends ActivityCallback {

    protected RealmLecture lecture;

    protected ViewGroup viewContainer;

    /**
     * Assigned by subclasses in setup, not by this constructor.
     */
    protected LectureStreamManager lectureStreamManager;

    protected LectureTestSpeedActivity lectureTestSpeedActivity;

    /**
     * getAverageSpeed removes entries from this list, so calling it again trims it further.
     */
    protected List<StreamStatusInfo> statusInfoArray = new ArrayList<>();

    public LectureTestSpeedPresenter(RealmLecture lecture, LectureTestSpeedActivity lectureTestSpeedActivity, ViewGroup viewContainer) {
        this.lecture = lecture;
        this.lectureTestSpeedActivity = lectureTestSpeedActivity;
        this.viewContainer = viewContainer;
    }

    public TestSpeedResult getAverageSpeed() {

        // With two or fewer samples, trimming both ends would leave nothing, so a default result
        // is returned.
        if (statusInfoArray.size() <= 2) {
            return new TestSpeedResult();
        }
        // Drops the last and then the first sample. For example, five samples leave three.
        statusInfoArray.remove(statusInfoArray.size() - 1);
        statusInfoArray.remove(0);

        // After this sort, the last element is the one reported as maxBitrate.
        Collections.sort(statusInfoArray, new SpeedComparator());

        int total = 0;

        for (int i = 0; i < statusInfoArray.size(); i++) {
            total += statusInfoArray.get(i).totalAVBitrate;
        }

        // Integer division truncates. Bitrates 300, 400 and 501 give a total of 1201 and an
        // average of 400.
        int average = total / statusInfoArray.size();

        TestSpeedResult result = new TestSpeedResult();
        result.maxBitrate = statusInfoArray.get(statusInfoArray.size() - 1).totalAVBitrate;
        result.avgBitrate = average;
        // Duration is fixed at 20 and does not depend on how many samples were taken.
        result.duration = 20;
        // Needs a current test publish URL. Its id records which line this result belongs to.
        result.lineId = lectureStreamManager.getCurrentTestPublishUrl().id;

        return result;
    }

    public boolean hasNextPublishUrl() {
        return lectureStreamManager.hasNextPublishUrl();
    }

    public void moveToNextPublishUrlPosition() {
        // No bounds check is made here. hasNextPublishUrl is the method that reports whether
        // another line exists.
        lectureStreamManager.setCurrentTestPosition(lectureStreamManager.getCurrentTestPosition() + 1);
    }

    public void uploadLog(TestSpeedResult result) {
        LectureLog log = new LectureLog();
        // The publish server is logged only when a current URL exists. The connection part is
        // always built from the result.
        if (lectureStreamManager.getCurrentTestPublishUrl() != null) {
            log.publish_server = new LectureLog.PublishServer(lectureStreamManager.getCurrentTestPublishUrl());
        }
        log.connection = new LectureLog.Connection(result);

        // Only video lectures get a stream section, with fixed 480 by 840 dimensions.
        if (lecture.isVideoLecture()) {
            log.stream = new LectureLog.Stream();
            log.stream.width = 480;
            log.stream.height = 840;
        }

        // The log is sent asynchronously as JSON from the shared Gson. Both callbacks are empty,
        // so the outcome of the upload is ignored.
        API.INSTANCE
                .getLectureService()
                .uploadLogInfo(lecture.getId(), JsonUtils.getGson().toJson(log))
                .enqueue(new APICallback<EmptyData>() {
                    @Override
                    public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData data, @NonNull Response<EmptyData> response) {

                    }

                    @Override
                    public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {

                    }
                });
    }

    /**
     * Subclasses create lectureStreamManager here.
     */
    abstract protected void setup();

    abstract public void startStream();

    abstract public void stopStream();
}
