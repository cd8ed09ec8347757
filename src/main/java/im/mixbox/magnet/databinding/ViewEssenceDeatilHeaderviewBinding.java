/*
 * Gives typed access to a header layout: a creation-info text and a title LinkTextView under a
 * LinearLayout root. Both inflate overloads build the layout detached from any parent and pass the
 * root to bind. bind verifies the two children and stores them through the private constructor, so
 * both fields are non-null in any instance.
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
import im.mixbox.magnet.view.LinkTextView;

public final class ViewEssenceDeatilHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewCreateInfo;

  @NonNull
  public final LinkTextView textviewTitle;

  private ViewEssenceDeatilHeaderviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewCreateInfo, @NonNull LinkTextView textviewTitle) {
    this.rootView = rootView;
    this.textviewCreateInfo = textviewCreateInfo;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEssenceDeatilHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing can be attached, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEssenceDeatilHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView follows instead, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_essence_deatil_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEssenceDeatilHeaderviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.textview_create_info;
      TextView textviewCreateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreateInfo == null) {
        break missingId;
      }

      id = R.id.textview_title;
      // The generic lookup casts to LinkTextView at this assignment, so a view of another class
      // under textview_title throws ClassCastException.
      LinkTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-LinearLayout root that has
      // both ids throws ClassCastException here instead of the missing-view error.
      return new ViewEssenceDeatilHeaderviewBinding((LinearLayout) rootView, textviewCreateInfo,
          textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
