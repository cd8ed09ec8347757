/*
 * Binds the homework detail header layout. It takes a RelativeLayout root, either inflated here or
 * passed in, looks up nine child views by resource ID and keeps them in public final fields, so
 * callers reach them without repeated findViewById calls. The constructor is private, so bind is
 * the only place an instance is built, and both inflate overloads end in it. bind fails fast with
 * a NullPointerException naming the first ID it cannot find, so a returned binding never has a
 * null field.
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

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.view.ShowImageView;

import io.rong.imlib.R;

public final class LayoutHomeworkDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView homeworkTitle;

  @NonNull
  public final ShowImageView showImageView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submitPrompt;

  @NonNull
  public final TextView submitStatus;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutHomeworkDetailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull View divider, @NonNull TextView from, @NonNull TextView homeworkTitle,
      @NonNull ShowImageView showImageView, @NonNull TextView submit,
      @NonNull TextView submitPrompt, @NonNull TextView submitStatus,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.desc = desc;
    this.divider = divider;
    this.from = from;
    this.homeworkTitle = homeworkTitle;
    this.showImageView = showImageView;
    this.submit = submit;
    this.submitPrompt = submitPrompt;
    this.submitStatus = submitStatus;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeworkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-generated layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeworkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root. Attaching is left
    // false and done by hand below, so bind always receives the inflated root and not the parent.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.layout_homework_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeworkDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first missing view.
    // For example, if desc is found but the divider is not, id is the divider ID when the message
    // is built and the later lookups never run.
    missingId: {
      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.homework_title;
      TextView homeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTitle == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.show_image_view;
      ShowImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.submit_prompt;
      TextView submitPrompt = ViewBindings.findChildViewById(rootView, id);
      if (submitPrompt == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.submit_status;
      TextView submitStatus = ViewBindings.findChildViewById(rootView, id);
      if (submitStatus == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeworkDetailHeaderBinding((RelativeLayout) rootView, desc, divider, from,
          homeworkTitle, showImageView, submit, submitPrompt, submitStatus, tabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
