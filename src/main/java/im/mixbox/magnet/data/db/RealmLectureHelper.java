/*
 * Stores lectures fetched from the server in Realm and keeps them in sync. The server models
 * Lecture, LectureMember and Slide are converted into Realm objects. insertOrUpdate is the main
 * entry point: inside one transaction it looks a lecture up by id, then either inserts it or
 * updates the stored lecture in place. An insert also creates a two-way link to a Conversation and
 * a slide. The small update methods each open their own transaction to change one or two fields.
 * When a slide's images are replaced, the old image objects are deleted first, because new images
 * are always created fresh with copyToRealm.
 */
package im.mixbox.magnet.data.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.data.db.model.RealmSlideImage;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.model.lecture.Slide;
import im.mixbox.magnet.data.model.lecture.SlideImage;
import im.mixbox.magnet.im.message.lecturentf.Image;
import im.mixbox.magnet.util.JsonUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class RealmLectureHelper {
  /**
   * Each member is upserted so its details refresh. It is appended to the lecture's list only when
   * no member with that userId is listed, so repeated calls add no duplicates. The lecture must be
   * managed by this realm.
   */
  public static void addMemberToLecture(Realm realm, RealmLecture lecture, List<LectureMember> lectureMembers) {
    realm.executeTransaction(transactionRealm -> {
      for (LectureMember member : lectureMembers) {
        RealmLectureMember realmLectureMember = transactionRealm.copyToRealmOrUpdate(convertLectureMemberToRealmLectureMember(member));
        if (!memberExists(lecture, realmLectureMember.getUserId())) {
          lecture.getMembers().add(realmLectureMember);
        }
      }
    });
  }

  /**
   * Only copies fields into an unmanaged object; the caller puts it into Realm.
   */
  private static RealmLectureMember convertLectureMemberToRealmLectureMember(LectureMember lectureMember) {
    RealmLectureMember realmLectureMember = new RealmLectureMember();
    realmLectureMember.setId(lectureMember.id);
    realmLectureMember.setUserId(lectureMember.user_id);
    realmLectureMember.setRole(lectureMember.role);
    realmLectureMember.setNickname(lectureMember.nickname);
    realmLectureMember.setAvatar(lectureMember.avatar);
    realmLectureMember.setGender(lectureMember.gender);
    realmLectureMember.setGroupMember(lectureMember.is_group_member);
    realmLectureMember.setIntegerId(lectureMember.integer_id);
    return realmLectureMember;
  }

  /**
   * The images are copied into Realm before the slide, and the playlist is stored as Gson JSON.
   * The managed copy is returned for linking.
   */
  private static RealmSlide createOrUpdateRealmSlide(Realm realm, String lectureId, @NonNull Slide slide) {
    RealmSlide realmSlide = new RealmSlide(lectureId);
    realmSlide.setCurrentId(slide.current_id);
    realmSlide.setImages(createRealmSlideImageList(realm, slide.images));
    realmSlide.setPlayListJson(JsonUtils.getGson().toJson(slide.playlist));
    return realm.copyToRealmOrUpdate(realmSlide);
  }

  /**
   * Each image goes through copyToRealm, so every call creates new image objects; callers delete
   * the previous ones. Needs an open write transaction. An empty input gives an empty list.
   */
  public static RealmList<RealmSlideImage> createRealmSlideImageList(Realm realm, List<SlideImage> list) {
    RealmList<RealmSlideImage> result = new RealmList<>();
    RealmSlideImage realmSlideImage;
    for (SlideImage slideImage : list) {
      realmSlideImage = new RealmSlideImage(slideImage);
      result.add(realm.copyToRealm(realmSlideImage));
    }
    return result;
  }

  /**
   * Deletion order matters: the slide and its images are reached through lectureRemove, so they
   * must be deleted before the lecture object itself becomes invalid. A missing lecture is a
   * no-op.
   */
  private static void deleteLecture(Realm realm, String lectureId) {
    RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<Void>() {
      @Override
      public Void action() {
        RealmLecture lectureRemove = findById(realm, lectureId);
        if (lectureRemove != null) {
          ConversationHelper.INSTANCE.delete(realm, lectureRemove.getConversationId());
          lectureRemove.getMembers().deleteAllFromRealm();
          // insert always attaches a slide, so a stored lecture is expected to have one.
          lectureRemove.getSlide().getImages().deleteAllFromRealm();
          lectureRemove.getSlide().deleteFromRealm();
          lectureRemove.deleteFromRealm();
        }
        return null;
      }
    });
  }

  public static boolean exists(Realm realm, String id) {
    return findById(realm, id) != null;
  }

  public static RealmLecture findByConversationId(Realm realm, @NonNull String conversationId) {
    return realm.where(RealmLecture.class).equalTo("conversationId", conversationId).findFirst();
  }

  /**
   * findFirst gives null when nothing matches, which exists and insertOrUpdate rely on.
   */
  public static RealmLecture findById(Realm realm, @NonNull String id) {
    return realm.where(RealmLecture.class).equalTo("id", id).findFirst();
  }

  /**
   * Returns the live managed list; changes to it need a write transaction.
   */
  public static RealmList<RealmSlideImage> getRealmSlideImageByLectureId(Realm realm, String lectureId) {
    RealmLecture realmLecture = findById(realm, lectureId);
    return realmLecture.getSlide().getImages();
  }

  /**
   * Runs inside insertOrUpdate's transaction. The conversation is upserted and tagged as a lecture
   * conversation of the lecture's community. The lecture is copied into Realm before it is linked,
   * because the links need managed objects. A slide is always created, either from the server data
   * or as an empty placeholder, so update and updateLectureSlide can call getSlide safely.
   */
  private static RealmLecture insert(Realm realm, Lecture lecture) {
    processLectureInfo(lecture);
    RealmLecture result = new RealmLecture();
    result.setId(lecture.id);
    updateRealmLecturePrimitiveField(result, lecture);

    Conversation conversation = ConversationHelper.INSTANCE.insertOrUpdate(realm, lecture.conversation);
    conversation.setReferenceType("lecture");
    conversation.setCommunityId(lecture.group_id);

    // From here on, setters must act on the managed copy; changes to the unmanaged object would
    // not be saved.
    result = realm.copyToRealmOrUpdate(result);

    result.setConversation(conversation);
    conversation.setLecture(result);

    Slide slide = lecture.slide;
    if (slide != null) {
      result.setSlide(createOrUpdateRealmSlide(realm, lecture.id, slide));
    } else {
      RealmSlide realmSlide = new RealmSlide(lecture.id);
      result.setSlide(realm.copyToRealmOrUpdate(realmSlide));
    }
    return result;
  }

  /**
   * Because this uses autoTransaction, a caller that is already in a transaction can batch several
   * lectures into one commit.
   */
  public static RealmLecture insertOrUpdate(Realm realm, Lecture lecture) {
    return RealmHelper.autoTransaction(realm, new RealmHelper.RealmAction<RealmLecture>() {
      @Override
      public RealmLecture action() {
        RealmLecture realmLecture = findById(realm, lecture.id);
        if (realmLecture == null) {
          return insert(realm, lecture);
        } else {
          return update(realm, realmLecture, lecture);
        }
      }
    });
  }

  /**
   * Searches only this lecture's member list, so the same user in another lecture does not count.
   */
  private static boolean memberExists(RealmLecture lecture, String userId) {
    return lecture.getMembers().where().equalTo("userId", userId).findAll().size() > 0;
  }

  /**
   * Replaces any server-sent conversation with one built from the lecture id and min_speech_words;
   * insert and update both depend on this.
   */
  private static void processLectureInfo(Lecture lecture) {
    lecture.conversation = new ConversationInfo(lecture.id, lecture.min_speech_words);
  }

  /**
   * The lecture row is kept but marked as not joined and as having no history. Its conversation is
   * hidden and its messages are deleted, so history is loaded again after rejoining.
   */
  public static void quit(Realm realm, RealmLecture lecture) {
    RealmHelper.autoTransaction(realm, () -> {
      lecture.setHasJoined(false);
      lecture.setHistoryMessageReceived(false);
      ConversationHelper.INSTANCE.hideConversationAndDeleteMessages(realm, lecture.getConversation());
      return null;
    });
  }

  /**
   * Writes through a newly opened default instance, closed by try-with-resources; the lecture must
   * come from the default configuration on this thread.
   */
  public static void setVideoStreamGrade(RealmLecture lecture, String videoStreamGrade) {
    try (Realm realm = Realm.getDefaultInstance()) {
      RealmHelper.autoTransaction(realm, () -> {
        lecture.setVideoStreamGrade(videoStreamGrade);
        return null;
      });
    }
  }

  /**
   * The slide is replaced only when the server sent one; otherwise the stored slide and images
   * stay. Members are not touched.
   */
  private static RealmLecture update(Realm realm, RealmLecture realmLecture, Lecture lecture) {
    processLectureInfo(lecture);
    ConversationHelper.INSTANCE.update(realm, realmLecture.getConversation(), lecture.conversation);
    updateRealmLecturePrimitiveField(realmLecture, lecture);
    if (lecture.slide != null) {
      realmLecture.getSlide().getImages().deleteAllFromRealm();
      realmLecture.getSlide().setCurrentId(lecture.slide.current_id);
      realmLecture.getSlide().setImages(createRealmSlideImageList(realm, lecture.slide.images));
      realmLecture.getSlide().setPlayListJson(JsonUtils.getGson().toJson(lecture.slide.playlist));
    }
    return realmLecture;
  }

  public static void updateLectureMaxUserCount(Realm realm, RealmLecture lecture, int maxUserCount) {
    realm.executeTransaction(transactionRealm -> lecture.setAttendeesCountLimit(maxUserCount));
  }

  /**
   * Unlike update, this leaves the playlist JSON unchanged.
   */
  public static void updateLectureSlide(Realm realm, RealmLecture lecture, Slide slide) {
    realm.executeTransaction(transactionRealm -> {
      lecture.getSlide().setCurrentId(slide.current_id);
      lecture.getSlide().getImages().deleteAllFromRealm();
      lecture.getSlide().setImages(createRealmSlideImageList(transactionRealm, slide.images));
    });
  }

  public static void updateNotice(Realm realm, RealmLecture lecture, String notice) {
    realm.executeTransaction(transactionRealm -> lecture.setNotice(notice));
  }

  public static void updatePlaybackPosition(Realm realm, RealmLecture lecture, long position) {
    realm.executeTransaction(transactionRealm -> lecture.setPlaybackPosition(position));
  }

  /**
   * Some fields are overwritten only when the server sends a value, such as end_time and most
   * live-stream fields, so a response without them keeps the earlier value. The chatroom group id
   * and homework fields are reset to null when absent. lecture.presenter is dereferenced, so it
   * must be present.
   */
  private static void updateRealmLecturePrimitiveField(RealmLecture realmLecture, Lecture lecture) {
    realmLecture.setCommunityId(lecture.group_id);
    realmLecture.setOwnerId(lecture.owner_id);
    realmLecture.setPresenterId(lecture.presenter_id);
    realmLecture.setPresenterName(lecture.presenter.nickname);
    realmLecture.setTitle(lecture.title);
    realmLecture.setDesc(lecture.desc);
    realmLecture.setDesktopMode(lecture.desktop_mode);
    realmLecture.setCover(lecture.cover_url);
    realmLecture.setNotice(lecture.notice);
    realmLecture.setMediaType(lecture.media_type);
    realmLecture.setState(lecture.state);
    realmLecture.setAttendeesCount(lecture.attendees_count);
    realmLecture.setAttendeesCountLimit(lecture.attendees_count_limit);
    realmLecture.setHasJoined(lecture.has_joined);
    realmLecture.setHasGranted(lecture.has_granted);
    realmLecture.setStartTime(lecture.start_time);
    if (lecture.end_time != null) {
      realmLecture.setEndTime(lecture.end_time);
    }
    realmLecture.setUpdatedAt(lecture.updated_at);
    realmLecture.setDuration(lecture.duration);
    realmLecture.setVisibility(lecture.visibility);
    // For example, an entry_fee of 0 marks the lecture free, and 1 marks it paid.
    realmLecture.setFree(lecture.entry_fee <= 0);
    realmLecture.setQrCode(lecture.qrcode);
    realmLecture.setCommunityName(lecture.group != null ? lecture.group.name : null);
    realmLecture.setHasJoinCommunity(lecture.group != null && lecture.group.has_joined);
    realmLecture.setTags(JsonUtils.stringListToJson(lecture.tags_array));
    realmLecture.setShareUrl(lecture.share_url);
    realmLecture.setGuideUrl(lecture.guide_url);
    realmLecture.setAttachment(lecture.attachment);
    realmLecture.setGuestIdListJson(JsonUtils.stringListToJson(lecture.guest_ids));
    realmLecture.setResourceUri(lecture.resource_uri);
    realmLecture.setDisabledLinkImage(lecture.disabled_link_image);
    // Without live_stream, every stream field keeps its stored value.
    if (lecture.live_stream != null) {
      realmLecture.setCanDownload(lecture.live_stream.can_download);
      realmLecture.setCanPlayback(lecture.live_stream.can_playback);
      if (!TextUtils.isEmpty(lecture.live_stream.rtmp_live_url)) {
        realmLecture.setRtmpLiveUrl(lecture.live_stream.rtmp_live_url);
      }
      if (!TextUtils.isEmpty(lecture.live_stream.download_playback_url)) {
        realmLecture.setDownloadUrl(lecture.live_stream.download_playback_url);
      }
      if (!TextUtils.isEmpty(lecture.live_stream.hls_playback_https_url)) {
        realmLecture.setPlayUrl(lecture.live_stream.hls_playback_https_url);
      }
      if (lecture.live_stream.multi_format_urls != null) {
        realmLecture.setMultiFormatUrlsJson(JsonUtils.getGson().toJson(lecture.live_stream.multi_format_urls));
      }
      // Written even when the list is null; Gson turns null into the text "null".
      realmLecture.setRtmpLiveUrlsJson(JsonUtils.getGson().toJson(lecture.live_stream.rtmp_live_urls));
      if (lecture.live_stream.rtmp_publish_urls != null) {
        realmLecture.setRtmpPublishUrlsJson(JsonUtils.getGson().toJson(lecture.live_stream.rtmp_publish_urls));
      }
      if (!TextUtils.isEmpty(lecture.live_stream.default_line_id)) {
        realmLecture.setDefaultPublishLineId(lecture.live_stream.default_line_id);
      }
    }
    if (lecture.join_condition != null && lecture.join_condition.chatroom != null) {
      realmLecture.setGroupId(lecture.join_condition.chatroom.id);
    } else {
      realmLecture.setGroupId(null);
    }
    if (lecture.homework_board != null) {
      realmLecture.setHomeworkId(lecture.homework_board.id);
      realmLecture.setHomeworkEndTime(lecture.homework_board.end_time);
    } else {
      realmLecture.setHomeworkId(null);
      realmLecture.setHomeworkEndTime(null);
    }
  }

  /**
   * Opens no transaction: the caller must already be in a write transaction on the slide's realm,
   * which is the realm used for the copies.
   */
  public static void updateSlideImages(RealmLecture realmLecture, List<Image> list) {
    realmLecture.getSlide().getImages().deleteAllFromRealm();
    RealmList<RealmSlideImage> managedList = new RealmList<>();
    for (Image image : list) {
      managedList.add(realmLecture.getSlide().getRealm().copyToRealm(new RealmSlideImage(image)));
    }
    realmLecture.getSlide().setImages(managedList);
  }
}
