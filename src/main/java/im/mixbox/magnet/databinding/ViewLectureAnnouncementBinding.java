/*
 * Wraps an inflated announcement layout whose root is a RelativeLayout, and holds references to
 * its text entry field and the text view beside it. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and either returns a binding or throws.
 * The constructor is private, so no binding exists with an absent child.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * ViewBinding for R.layout.view_lecture_announcement
 */
public final class ViewLectureAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAnnouncement;

  @NonNull
  public final TextView remainTextCount;

  private ViewLectureAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAnnouncement, @NonNull TextView remainTextCount) {
    this.rootView = rootView;
    this.editAnnouncement = editAnnouncement;
    this.remainTextCount = remainTextCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take LayoutParams from, so the root gets
    // none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root picks up layout params from it, and attaching is done
    // separately below. Because of that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lecture_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureAnnouncementBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run edit_announcement first, then remain_text_count. If both are absent, only
    // edit_announcement is reported.
    missingId: {
      id = R.id.edit_announcement;
      EditText editAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.remain_text_count;
      TextView remainTextCount = ViewBindings.findChildViewById(rootView, id);
      if (remainTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ViewLectureAnnouncementBinding((RelativeLayout) rootView, editAnnouncement,
          remainTextCount);
    }
    // id still holds the lookup that failed. If only the text view is absent, the message names
    // remain_text_count, because the first check passed and id was reassigned before the second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
