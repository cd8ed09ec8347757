/*
 * Wraps the view_lecture_notice layout: a RelativeLayout root with an edit button text view, a
 * notice title and a LinkTextView for the notice body. inflate creates the layout, optionally adds
 * it to a parent, and calls bind. bind finds the three ids in order, edit_btn, notice,
 * notice_content, and throws NullPointerException naming the first one it cannot find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public final class ViewLectureNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editBtn is typed as TextView; any click handling is attached by the caller.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView notice;

  /**
   * noticeContent is a LinkTextView.
   */
  @NonNull
  public final LinkTextView noticeContent;

  /**
   * The two TextView parameters sit next to each other. Swapping editBtn and notice at the call
   * site would compile and still bind the wrong views.
   */
  private ViewLectureNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView editBtn,
      @NonNull TextView notice, @NonNull LinkTextView noticeContent) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.notice = notice;
    this.noticeContent = noticeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attaching is not requested from the inflater; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.view_lecture_notice, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks stop at the first failure; the views looked up later are never searched.
      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_content;
      // A view under notice_content that is not a LinkTextView would fail with a
      // ClassCastException here, not with the missing-view exception.
      LinkTextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      return new ViewLectureNoticeBinding((RelativeLayout) rootView, editBtn, notice,
          noticeContent);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
