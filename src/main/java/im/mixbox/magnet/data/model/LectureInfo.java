/*
 * Flattens a lecture into one serializable record, built from either a stored RealmLecture or a
 * network Lecture, so later code reads the same fields whichever source supplied them.
 */
package im.mixbox.magnet.data.model;

import androidx.annotation.Nullable;

import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.util.DateTimeUtils;

import java.io.Serializable;

public class LectureInfo implements Serializable {
    public String lecture_id;
    @Nullable
    public String communityId;
    public String lecture_speaker_name;
    public long lecture_start_time;
    public String name;
    public String intro;
    public String avatar;
    public String qrcode;

    /**
     * Neither constructor assigns code, so it stays 0 after construction.
     */
    public int code;
    @Nullable
    public String communityName;
    public boolean hasJoinLecture;
    public boolean hasJoinCommunity;

    public LectureInfo(RealmLecture lecture) {
        lecture_id = lecture.getId();
        communityId = lecture.getCommunityId();
        lecture_speaker_name = lecture.getPresenterName();
        // getTime() is in milliseconds, and the division keeps whole seconds and drops the rest,
        // so 1500 ms becomes 1.
        lecture_start_time = lecture.getStartTime().getTime() / 1000L;
        name = lecture.getTitle();
        intro = lecture.getDesc();
        avatar = lecture.getCover();
        qrcode = lecture.getQrCode();
        communityName = lecture.getCommunityName();
        hasJoinLecture = lecture.hasJoined();
        hasJoinCommunity = lecture.isHasJoinCommunity();
    }

    public LectureInfo(Lecture lecture) {
        this.lecture_id = lecture.id;
        this.communityId = lecture.group_id;
        // presenter must be non-null here, or this line throws NullPointerException.
        this.lecture_speaker_name = lecture.presenter.nickname;
        this.lecture_start_time = DateTimeUtils.getTimestamp(lecture.start_time);
        this.name = lecture.title;
        this.intro = lecture.desc;
        this.avatar = lecture.cover_url;
        this.qrcode = lecture.qrcode;

        this.hasJoinLecture = lecture.has_joined;
        // A lecture without a group gets no community name and counts as not joined to any
        // community.
        if (lecture.group == null) {
            communityName = null;
            hasJoinCommunity = false;
        } else {
            communityName = lecture.group.name;
            hasJoinCommunity = lecture.group.has_joined;
        }

    }
}
