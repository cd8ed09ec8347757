/*
 * Wraps the lecture list-item layout: a LinearLayout root with sixteen typed child views, made up
 * of text views, image views, nested layouts, a plain View and one custom
 * HomeworkCommitHintTextView. inflate builds the tree and passes the root to bind. bind looks up
 * each child by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. A returned binding therefore has every field non-null. All fields are final, so
 * the binding keeps pointing at the views it found when bind ran.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.HomeworkCommitHintTextView;

public final class ItemLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView community;

  /**
   * Typed as the custom HomeworkCommitHintTextView. If the layout holds a different view type
   * under this id, bind fails with a ClassCastException at the lookup instead of the missing-view
   * error.
   */
  @NonNull
  public final HomeworkCommitHintTextView homeworkCommitCount;

  @NonNull
  public final TextView homeworkEndTime;

  @NonNull
  public final RelativeLayout homeworkLayout;

  /**
   * Held as a plain View, so any view type placed under homework_line will bind.
   */
  @NonNull
  public final View homeworkLine;

  @NonNull
  public final TextView homeworkName;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final LinearLayout homeworkTopLayout;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewVideoMark;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView pricePrompt;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView textviewLectureName;

  @NonNull
  public final TextView textviewSpeakerName;

  @NonNull
  public final TextView textviewTimeInfo;

  /**
   * Private: instances come only from bind, which has already checked every argument against null
   * before calling this.
   */
  private ItemLectureBinding(@NonNull LinearLayout rootView, @NonNull TextView community,
      @NonNull HomeworkCommitHintTextView homeworkCommitCount, @NonNull TextView homeworkEndTime,
      @NonNull RelativeLayout homeworkLayout, @NonNull View homeworkLine,
      @NonNull TextView homeworkName, @NonNull TextView homeworkText,
      @NonNull LinearLayout homeworkTopLayout, @NonNull ImageView imageviewLogo,
      @NonNull ImageView imageviewVideoMark, @NonNull LinearLayout priceLayout,
      @NonNull TextView pricePrompt, @NonNull TextView startTimeText,
      @NonNull TextView textviewLectureName, @NonNull TextView textviewSpeakerName,
      @NonNull TextView textviewTimeInfo) {
    this.rootView = rootView;
    this.community = community;
    this.homeworkCommitCount = homeworkCommitCount;
    this.homeworkEndTime = homeworkEndTime;
    this.homeworkLayout = homeworkLayout;
    this.homeworkLine = homeworkLine;
    this.homeworkName = homeworkName;
    this.homeworkText = homeworkText;
    this.homeworkTopLayout = homeworkTopLayout;
    this.imageviewLogo = imageviewLogo;
    this.imageviewVideoMark = imageviewVideoMark;
    this.priceLayout = priceLayout;
    this.pricePrompt = pricePrompt;
    this.startTimeText = startTimeText;
    this.textviewLectureName = textviewLectureName;
    this.textviewSpeakerName = textviewSpeakerName;
    this.textviewTimeInfo = textviewTimeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root gets no layout params
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the item root, not the parent. addView is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // The lookups run in a fixed order, and only the first failure is reported. For example, a
    // layout lacking both homework_name and priceLayout reports homework_name, because it is
    // checked earlier.
    missingId: {
      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.homework_commit_count;
      HomeworkCommitHintTextView homeworkCommitCount = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCommitCount == null) {
        break missingId;
      }

      id = R.id.homework_end_time;
      TextView homeworkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (homeworkEndTime == null) {
        break missingId;
      }

      id = R.id.homework_layout;
      RelativeLayout homeworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLayout == null) {
        break missingId;
      }

      id = R.id.homework_line;
      // Any View subclass satisfies this lookup, so only absence, not type, can make it fail.
      View homeworkLine = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLine == null) {
        break missingId;
      }

      id = R.id.homework_name;
      TextView homeworkName = ViewBindings.findChildViewById(rootView, id);
      if (homeworkName == null) {
        break missingId;
      }

      id = R.id.homework_text;
      TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.homework_top_layout;
      LinearLayout homeworkTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTopLayout == null) {
        break missingId;
      }

      id = R.id.imageview_logo;
      ImageView imageviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.imageview_video_mark;
      ImageView imageviewVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (imageviewVideoMark == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.pricePrompt;
      TextView pricePrompt = ViewBindings.findChildViewById(rootView, id);
      if (pricePrompt == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.textview_lecture_name;
      TextView textviewLectureName = ViewBindings.findChildViewById(rootView, id);
      if (textviewLectureName == null) {
        break missingId;
      }

      id = R.id.textview_speaker_name;
      TextView textviewSpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpeakerName == null) {
        break missingId;
      }

      id = R.id.textview_time_info;
      TextView textviewTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimeInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments must stay in constructor
      // order: many neighbours share the type TextView, and a swap between them would still
      // compile.
      return new ItemLectureBinding((LinearLayout) rootView, community, homeworkCommitCount,
          homeworkEndTime, homeworkLayout, homeworkLine, homeworkName, homeworkText,
          homeworkTopLayout, imageviewLogo, imageviewVideoMark, priceLayout, pricePrompt,
          startTimeText, textviewLectureName, textviewSpeakerName, textviewTimeInfo);
    }
    // id holds the resource of the first failed lookup; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
