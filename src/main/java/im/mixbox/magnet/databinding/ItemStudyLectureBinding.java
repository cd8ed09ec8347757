/*
 * Gives typed access to the six views of a lecture list item: cover, video mark, lecture name,
 * speaker name, start time and time info, all under a RelativeLayout root. Both inflate overloads
 * produce the tree and hand it to bind. bind resolves the children one by one in field order and
 * throws on the first that is absent. Instances come only from bind, so all six fields are set on
 * any binding a caller receives.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

@SuppressWarnings("all")
public final class ItemStudyLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final ImageView videoMark;

  private ItemStudyLectureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView lectureName, @NonNull TextView speakerName,
      @NonNull TextView startTime, @NonNull TextView timeInfo, @NonNull ImageView videoMark) {
    this.rootView = rootView;
    this.cover = cover;
    this.lectureName = lectureName;
    this.speakerName = speakerName;
    this.startTime = startTime;
    this.timeInfo = timeInfo;
    this.videoMark = videoMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root rather than the parent; the parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.item_study_lecture, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyLectureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is reassigned before every lookup; breaking out of this block leaves it
    // naming the child that was not found.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = ViewBindings.findChildViewById(rootView, id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_info;
      TextView timeInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only video_mark still fails after the other
      // five lookups have succeeded.
      id = R.id.video_mark;
      ImageView videoMark = ViewBindings.findChildViewById(rootView, id);
      if (videoMark == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; if the layout's root type changes, this cast throws
      // ClassCastException.
      return new ItemStudyLectureBinding((RelativeLayout) rootView, cover, lectureName, speakerName,
          startTime, timeInfo, videoMark);
    }
    // The message carries the resource name, not the number, and reports only the first missing
    // child even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
