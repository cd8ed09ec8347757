/*
 * Links LectureItemView's annotated fields to its child views and clears them again. Construction
 * looks up each id under the source view and stores the result in the matching field on the
 * target. The one-argument constructor uses the view itself as the source, which is the same
 * pairing as the bind(this, this) call in init. unbind sets each of those fields back to null and
 * can run only once per binding.
 */
package im.mixbox.magnet.view.lecture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.HomeworkCommitHintTextView;

public class LectureItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is how a second unbind is detected.
   */
  private LectureItemView target;

  @UiThread
  public LectureItemView_ViewBinding(LectureItemView target) {
    this(target, target);
  }

  @UiThread
  public LectureItemView_ViewBinding(LectureItemView target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of the wrong class throws at once, and the
    // quoted field name goes into the error message.
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageview_logo, "field 'imageViewLogo'", ImageView.class);
    target.textViewLectureName = Utils.findRequiredViewAsType(source, R.id.textview_lecture_name, "field 'textViewLectureName'", TextView.class);
    target.textViewSpeakerName = Utils.findRequiredViewAsType(source, R.id.textview_speaker_name, "field 'textViewSpeakerName'", TextView.class);
    target.startTimeText = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    target.textViewTimeInfo = Utils.findRequiredViewAsType(source, R.id.textview_time_info, "field 'textViewTimeInfo'", TextView.class);
    target.imageViewVideoMark = Utils.findRequiredViewAsType(source, R.id.imageview_video_mark, "field 'imageViewVideoMark'", ImageView.class);
    target.communityText = Utils.findRequiredViewAsType(source, R.id.community_text, "field 'communityText'", TextView.class);
    // Typed as ViewGroup, so the layout may use any container for this id.
    target.homeworkLayout = Utils.findRequiredViewAsType(source, R.id.homework_layout, "field 'homeworkLayout'", ViewGroup.class);
    target.homeworkName = Utils.findRequiredViewAsType(source, R.id.homework_name, "field 'homeworkName'", TextView.class);
    target.homeworkEndTime = Utils.findRequiredViewAsType(source, R.id.homework_end_time, "field 'homeworkEndTime'", TextView.class);
    target.homeworkCommitCount = Utils.findRequiredViewAsType(source, R.id.homework_commit_count, "field 'homeworkCommitCount'", HomeworkCommitHintTextView.class);
    target.pricePromot = Utils.findRequiredViewAsType(source, R.id.pricePrompt, "field 'pricePromot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureItemView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLogo = null;
    target.textViewLectureName = null;
    target.textViewSpeakerName = null;
    target.startTimeText = null;
    target.textViewTimeInfo = null;
    target.imageViewVideoMark = null;
    target.communityText = null;
    target.homeworkLayout = null;
    target.homeworkName = null;
    target.homeworkEndTime = null;
    target.homeworkCommitCount = null;
    target.pricePromot = null;

  }
}
