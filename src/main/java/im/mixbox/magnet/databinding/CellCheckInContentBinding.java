/*
 * Wraps a check-in content cell, a FrameLayout with a title TextView, a LinkTextView for the body
 * and a ShowImageView for images. inflate builds the layout and passes its root to bind. bind
 * resolves the three children in order and throws if any of them is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

/**
 * A view binding implementation for cell_check_in_content.xml.
 */
public final class CellCheckInContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be the app's LinkTextView type; a plain TextView under check_in_content would fail the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinkTextView checkInContent;

  /**
   * Likewise must be a ShowImageView, resolved from check_in_images after the content view.
   */
  @NonNull
  public final ShowImageView checkInImages;

  @NonNull
  public final TextView checkInTitle;

  private CellCheckInContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinkTextView checkInContent, @NonNull ShowImageView checkInImages,
      @NonNull TextView checkInTitle) {
    this.rootView = rootView;
    this.checkInContent = checkInContent;
    this.checkInImages = checkInImages;
    this.checkInTitle = checkInTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCheckInContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCheckInContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_check_in_content, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCheckInContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_in_content;
      LinkTextView checkInContent = ViewBindings.findChildViewById(rootView, id);
      if (checkInContent == null) {
        break missingId;
      }

      id = R.id.check_in_images;
      ShowImageView checkInImages = ViewBindings.findChildViewById(rootView, id);
      if (checkInImages == null) {
        break missingId;
      }

      id = R.id.check_in_title;
      TextView checkInTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout.
      return new CellCheckInContentBinding((FrameLayout) rootView, checkInContent, checkInImages,
          checkInTitle);
    }
    // Reached only when a lookup returned null; e.g. if content and images are both found but the
    // title is not, id is check_in_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
