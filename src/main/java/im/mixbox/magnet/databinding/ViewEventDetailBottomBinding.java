/*
 * Binds the views of R.layout.view_event_detail_bottom to typed fields after inflating that layout
 * into a parent the caller supplies. inflate adds the layout to that parent and hands the parent
 * to bind, so the parent becomes the root this binding reports. bind looks up each required child
 * by id beneath the root. It either builds the binding or throws, naming the first id it could not
 * find. Instances come only from bind, so every field is set once and is non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.CommentInputView;

public final class ViewEventDetailBottomBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when the binding is created through inflate, this is the
   * caller's parent rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final CommentInputView commentInput;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final LinearLayout layoutOther;

  private ViewEventDetailBottomBinding(@NonNull View rootView, @NonNull TextView apply,
      @NonNull RelativeLayout comment, @NonNull CommentInputView commentInput,
      @NonNull View divider, @NonNull RelativeLayout group, @NonNull LinearLayout layoutOther) {
    this.rootView = rootView;
    this.apply = apply;
    this.comment = comment;
    this.commentInput = commentInput;
    this.divider = divider;
    this.group = group;
    this.layoutOther = layoutOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation, because the
    // views are attached to it and then looked up beneath it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so its
    // return value is not needed and parent itself is passed to bind.
    inflater.inflate(R.layout.view_event_detail_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEventDetailBottomBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // The checks run in the order apply, comment, commentInput, divider, group, layoutOther. For
    // example, with comment and group both absent, the message names R.id.comment.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.comment;
      RelativeLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_input;
      CommentInputView commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      RelativeLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      return new ViewEventDetailBottomBinding(rootView, apply, comment, commentInput, divider,
          group, layoutOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
