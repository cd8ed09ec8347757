/*
 * Binds the activity_comment_input layout, whose root is a RelativeLayout, to typed fields: the
 * input box, a send text, a check box with its frame, and the surrounding layouts. inflate builds
 * the view tree and delegates to bind. bind looks up each child by id in a fixed order and throws
 * naming the first id it cannot find. The root is held twice: privately as rootLayout, which
 * getRoot returns, and publicly as rootView.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.InterceptBackPressEditText;

public final class ActivityCommentInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final InterceptBackPressEditText input;

  @NonNull
  public final LinearLayout layout;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView send;

  @NonNull
  public final AppCompatCheckBox synchToMoment;

  @NonNull
  public final FrameLayout synchToMomentLayout;

  private ActivityCommentInputBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout actionLayout, @NonNull InterceptBackPressEditText input,
      @NonNull LinearLayout layout, @NonNull RelativeLayout rootView, @NonNull TextView send,
      @NonNull AppCompatCheckBox synchToMoment, @NonNull FrameLayout synchToMomentLayout) {
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.input = input;
    this.layout = layout;
    this.rootView = rootView;
    this.send = send;
    this.synchToMoment = synchToMoment;
    this.synchToMomentLayout = synchToMomentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards with addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.input;
      InterceptBackPressEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The id constant for this lookup is read from the com.luck.picture.lib R class; the lookup
      // itself works like the others.
      id = com.luck.picture.lib.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.synchToMoment;
      AppCompatCheckBox synchToMoment = ViewBindings.findChildViewById(rootView, id);
      if (synchToMoment == null) {
        break missingId;
      }

      id = R.id.synchToMomentLayout;
      FrameLayout synchToMomentLayout = ViewBindings.findChildViewById(rootView, id);
      if (synchToMomentLayout == null) {
        break missingId;
      }

      // The same root object fills both the rootLayout and rootView parameters.
      return new ActivityCommentInputBinding((RelativeLayout) rootView, actionLayout, input, layout,
          rootView1, send, synchToMoment, synchToMomentLayout);
    }
    // If input and send are both absent, the break happens at input, so the message names input
    // and never reaches send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
