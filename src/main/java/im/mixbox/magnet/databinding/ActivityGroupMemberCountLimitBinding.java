/*
 * Binds the member count limit layout, a LinearLayout holding an AppBar, an EditText and a
 * TextView. Calls flow from inflate to bind to the private constructor. bind checks each of the
 * three ids and throws NullPointerException naming the first one it cannot find, so a returned
 * binding always has every field set.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityGroupMemberCountLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText memberLimitInput;

  @NonNull
  public final TextView memberMaxCountPrompt;

  /**
   * Private, so the only way to obtain an instance is through bind's null-checked lookups.
   */
  private ActivityGroupMemberCountLimitBinding(@NonNull LinearLayout rootView,
      @NonNull AppBar appbar, @NonNull EditText memberLimitInput,
      @NonNull TextView memberMaxCountPrompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.memberLimitInput = memberLimitInput;
    this.memberMaxCountPrompt = memberMaxCountPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberCountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberCountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind gets the layout root. Attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_member_count_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberCountLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order matters only for the error. With member_limit_input and member_max_count_prompt
    // both absent, the message names member_limit_input.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.member_limit_input;
      EditText memberLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (memberLimitInput == null) {
        break missingId;
      }

      id = R.id.member_max_count_prompt;
      TextView memberMaxCountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (memberMaxCountPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ActivityGroupMemberCountLimitBinding((LinearLayout) rootView, appbar,
          memberLimitInput, memberMaxCountPrompt);
    }
    // Reached only by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
