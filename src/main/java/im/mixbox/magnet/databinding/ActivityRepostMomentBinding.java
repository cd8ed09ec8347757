/*
 * Binds the activity_repost_moment layout: a LinearLayout root containing an app bar, an EditText
 * for input, two TextViews and an ImageView. Instances come from inflate, which builds the views,
 * or from bind, which takes an existing tree. bind looks up the five children in a fixed order and
 * throws on the first id it cannot find. Once a binding is returned, every public field is
 * non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityRepostMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickname;

  private ActivityRepostMomentBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText contentInput, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentInput = contentInput;
    this.desc = desc;
    this.icon = icon;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepostMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepostMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // adding it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_repost_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepostMomentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order appbar, content_input, desc, icon, nickname. If both desc and icon
    // were missing, only desc would be reported, because the block is left at the first null.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ActivityRepostMomentBinding((LinearLayout) rootView, appbar, contentInput, desc,
          icon, nickname);
    }
    // getResourceName gives the readable name of the failed id, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
