/*
 * Binds the lecture tips layout, a LinearLayout root with a divider view and three text views, and
 * holds each of them in a final field. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the four children in a fixed order and builds the binding only when all
 * of them are present. Otherwise it throws.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lectureTipsDividerLine;

  @NonNull
  public final TextView lectureTipsEndTextview;

  @NonNull
  public final TextView lectureTipsOnlySpeakerTextview;

  @NonNull
  public final TextView lectureTipsTextview;

  private ViewLectureTipsBinding(@NonNull LinearLayout rootView,
      @NonNull View lectureTipsDividerLine, @NonNull TextView lectureTipsEndTextview,
      @NonNull TextView lectureTipsOnlySpeakerTextview, @NonNull TextView lectureTipsTextview) {
    this.rootView = rootView;
    this.lectureTipsDividerLine = lectureTipsDividerLine;
    this.lectureTipsEndTextview = lectureTipsEndTextview;
    this.lectureTipsOnlySpeakerTextview = lectureTipsOnlySpeakerTextview;
    this.lectureTipsTextview = lectureTipsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens on the next lines so that the
    // returned root is the inflated LinearLayout, not parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.view_lecture_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureTipsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each one overwrites id before it is checked. If, for
    // example, the divider and end text view are found but the speaker text view is not, the
    // exception names lecture_tips_only_speaker_textview and the last lookup is never tried.
    missingId: {
      id = R.id.lecture_tips_divider_line;
      View lectureTipsDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (lectureTipsDividerLine == null) {
        break missingId;
      }

      id = R.id.lecture_tips_end_textview;
      TextView lectureTipsEndTextview = ViewBindings.findChildViewById(rootView, id);
      if (lectureTipsEndTextview == null) {
        break missingId;
      }

      id = R.id.lecture_tips_only_speaker_textview;
      TextView lectureTipsOnlySpeakerTextview = ViewBindings.findChildViewById(rootView, id);
      if (lectureTipsOnlySpeakerTextview == null) {
        break missingId;
      }

      id = R.id.lecture_tips_textview;
      TextView lectureTipsTextview = ViewBindings.findChildViewById(rootView, id);
      if (lectureTipsTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null. The root must be a LinearLayout, or
      // the cast throws.
      return new ViewLectureTipsBinding((LinearLayout) rootView, lectureTipsDividerLine,
          lectureTipsEndTextview, lectureTipsOnlySpeakerTextview, lectureTipsTextview);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which then
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
