/*
 * Gives typed access to the views of the activity_moment_list layout: an app bar, a LoadView, a
 * PromptView, a TextView and a DRecyclerView under a RelativeLayout root. The inflate methods
 * inflate the layout, attach it only when asked, and hand its root to bind. bind looks up each
 * view by id in a fixed order and throws a NullPointerException naming the first missing one, so a
 * returned binding never contains a null view.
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
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final PromptView prompt;

  @NonNull
  public final TextView publishMoment;

  @NonNull
  public final DRecyclerView recyclerview;

  private ActivityMomentListBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull LoadView load, @NonNull PromptView prompt, @NonNull TextView publishMoment,
      @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.load = load;
    this.prompt = prompt;
    this.publishMoment = publishMoment;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout parameters; attaching is the explicit
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search runs appbar, load, prompt, publish_moment, recyclerview; the first null ends
      // it, and later ids are never looked up.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.prompt;
      PromptView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.publish_moment;
      // publish_moment is bound as a plain TextView; the field gives callers direct access to that
      // view.
      TextView publishMoment = ViewBindings.findChildViewById(rootView, id);
      if (publishMoment == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires a RelativeLayout root.
      return new ActivityMomentListBinding((RelativeLayout) rootView, appbar, load, prompt,
          publishMoment, recyclerview);
    }
    // id is the id of the lookup that returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
