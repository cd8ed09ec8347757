/*
 * Fills one lecture list row from a Lecture model. Either constructor runs init, which inflates
 * the row layout into this view and then binds its child fields, so setLecture is safe to call
 * once construction returns. setLecture builds the title (test marker plus search highlight),
 * loads the cover, and then sets the state badge, speaker, start time, price prompt, community
 * line, media mark and homework panel from the lecture's fields. Every optional part is set to
 * VISIBLE or GONE on each call, so binding a new lecture leaves nothing visible from the previous
 * one. searchKey is read only inside setLecture.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.ui.homework.HomeworkDetailActivity;
import im.mixbox.magnet.ui.lecture.LectureVisibility;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.view.HomeworkCommitHintTextView;

import com.binaryfork.spanny.Spanny;

public class LectureItemView extends LinearLayout {

  @BindView(R.id.imageview_logo)
  ImageView imageViewLogo;

  @BindView(R.id.textview_lecture_name)
  TextView textViewLectureName;

  @BindView(R.id.textview_speaker_name)
  TextView textViewSpeakerName;

  @BindView(R.id.start_time_text)
  TextView startTimeText;

  @BindView(R.id.textview_time_info)
  TextView textViewTimeInfo;

  @BindView(R.id.imageview_video_mark)
  ImageView imageViewVideoMark;

  @BindView(R.id.community_text)
  TextView communityText;

  @BindView(R.id.homework_layout)
  ViewGroup homeworkLayout;

  @BindView(R.id.homework_name)
  TextView homeworkName;

  @BindView(R.id.homework_end_time)
  TextView homeworkEndTime;

  @BindView(R.id.homework_commit_count)
  HomeworkCommitHintTextView homeworkCommitCount;

  @BindView(R.id.pricePrompt)
  TextView pricePromot;

  /**
   * Null or empty turns highlighting off; a change shows only on the next setLecture call.
   */
  public String searchKey;

  public LectureItemView(Context context) {
    super(context);
    init();
  }

  /**
   * Binding must come after inflation because it looks up the inflated children by id; a missing
   * or mistyped child makes the bind throw.
   */
  public void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.item_lecture, this);
    ButterKnife.bind(this, this);
  }

  /**
   * isShowCommunityName only gates the community line; showType is passed on to the price prompt
   * helper and is not read here.
   */
  public void setLecture(Lecture lecture, boolean isShowCommunityName, LectureItemShowType showType) {
    Spanny builder = new Spanny();
    if (lecture.getLectureVisibility() == LectureVisibility.TEST) {
      Drawable testDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_test_lecture_mark);
      // A freshly loaded drawable has empty bounds, and an image span draws within those bounds,
      // so without this the test marker would not appear.
      testDrawable.setBounds(0, 0, testDrawable.getIntrinsicWidth(), testDrawable.getIntrinsicHeight());
      // The marker is spanned over a single space, and a second plain space separates it from the
      // title.
      builder.append(" ", new BetterImageSpan(testDrawable, 2))
          .append(" ");
    }

    builder.append(lecture.title);
    // The lambda creates a new span for each match because one span object can be attached to a
    // Spannable at only one range.
    if (!TextUtils.isEmpty(searchKey)) {
      // highlight every occurrence of the search key
      builder.findAndSpan(searchKey, () -> new ForegroundColorSpan(ResourceHelper.getColor(R.color.orangish)));
    }

    textViewLectureName.setText(builder);

    // The cover URL is rewritten to a 330 by 390 center crop before it is loaded with 4-radius
    // rounded corners.
    ImageLoaderHelper.displayRoundRadius4(
      imageViewLogo, Qiniu.INSTANCE.centerCropWH(lecture.getCoverUrl(), 330, 390)
    );

    switch (lecture.getEnumState()) {
      case BEFORE:
        textViewTimeInfo.setVisibility(VISIBLE);
        // start_time is in milliseconds and the prompt helper takes seconds, so 90,000 ms becomes
        // 90.
        textViewTimeInfo.setText(DateTimeUtils.getLectureBeforePrompt(lecture.start_time.getTime() / 1000));
        textViewTimeInfo.setBackgroundResource(R.drawable.bg_greenish_teal_five_topleft_bottomright_radius4);
        break;
      case START:
        textViewTimeInfo.setVisibility(VISIBLE);
        textViewTimeInfo.setText(R.string.state_started_prompt);
        textViewTimeInfo.setBackgroundResource(R.drawable.bg_greenish_teal_five_topleft_bottomright_radius4);
        break;
      case END:
      case ARCHIVING:
        // END and ARCHIVING still set text and a grey background but hide the badge, so those
        // values only matter if this visibility is changed.
        textViewTimeInfo.setVisibility(GONE);
        textViewTimeInfo.setText(R.string.state_end_prompt);
        textViewTimeInfo.setBackgroundResource(R.drawable.bg_black_20_top_left_bottom_right_radius4);
        break;
      default:
        textViewTimeInfo.setVisibility(GONE);
        break;
    }

    textViewSpeakerName.setText(
      ResourceHelper.getString(R.string.lecture_list_speaker_name, lecture.getPresenterNickname())
    );
    startTimeText.setText(
      ResourceHelper.getString(R.string.lecture_list_start_time, DateTimeUtils.getLectureTime(lecture.start_time))
    );

    // Stays null for platform lectures, so the price helper gets no expiry status; for community
    // lectures it is read from the local community store by group_id.
    Boolean isExperiUser = null;
    if (!lecture.isPlatform()) {
      //社团获取过期状态
      isExperiUser = Boolean.valueOf(RealmCommunityHelper.isCommunityExpiredUser(lecture.group_id));
    }

    pricePromot.setText(LecturePriceShowHelper.INSTANCE.getShowPrompt(lecture, showType, isExperiUser));

    // Needs both the caller's flag and a non-null group, because the prompt reads group.name.
    if (isShowCommunityName && lecture.group != null) {
      communityText.setVisibility(VISIBLE);
      communityText.setText(
        ResourceHelper.getString(R.string.lecture_list_community_prompt, lecture.group.name)
      );
    } else {
      communityText.setVisibility(GONE);
    }

    // Video is checked first, so a lecture that is both video and audio gets the video mark; any
    // other kind gets the voice mark.
    if (lecture.isVideoLecture()) {
      imageViewVideoMark.setImageResource(R.drawable.lecture_video_mark);
    } else if (lecture.isAudioLecture()) {
      imageViewVideoMark.setImageResource(R.drawable.lecture_audio_mark);
    } else {
      imageViewVideoMark.setImageResource(R.drawable.lecture_voice_mark);
    }

    // The panel needs a board, a joined user and state END exactly, so an ARCHIVING lecture with
    // homework keeps the panel hidden.
    if (lecture.homework_board != null && lecture.has_joined && lecture.getEnumState() == RealmLecture.State.END) {
      homeworkLayout.setVisibility(VISIBLE);
      homeworkName.setText(lecture.homework_board.title);
      homeworkEndTime.setText(ResourceHelper.getString(R.string.lecture_item_homework_end_time,
          DateTimeUtils.getHomeworkEndTime(lecture.homework_board.end_time)));
      homeworkCommitCount.setCommitCount(lecture.homework_board.current_user_moments_count);
      // The listener captures this lecture, so a view bound again gets a new listener for its new
      // board id.
      homeworkLayout.setOnClickListener(view1 -> HomeworkDetailActivity.start(getContext(), lecture.homework_board.id));
    } else {
      homeworkLayout.setVisibility(GONE);
    }
  }

  /**
   * Only stores the key; call setLecture again to apply it to a title already shown.
   */
  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  /**
   * Used when the row is inflated from XML; it runs the same init as the code constructor.
   */
  public LectureItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
}
