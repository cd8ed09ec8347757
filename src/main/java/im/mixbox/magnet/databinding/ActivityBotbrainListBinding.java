/*
 * Binds the activity_botbrain_list layout's root, app bar and content frame to final fields.
 * inflate creates the tree and calls bind, and bind looks up appbar then content. It throws a
 * NullPointerException naming the first one it cannot find, so a returned instance always has both
 * views. The layout and appbar ids come from the app's own R class, while content comes from the
 * imported ucrop R class.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AppBar;

public final class ActivityBotbrainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout content;

  private ActivityBotbrainListBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotbrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotbrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id uses the app's fully qualified R class, because the short name R here refers
    // to the ucrop import.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_botbrain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBotbrainListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Also qualified with the app's R class, for the same reason as the layout id.
      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Read from the ucrop R class, not the app's own. The lookup succeeds only if a child of the
      // root carries that id value.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for the cast to pass.
      return new ActivityBotbrainListBinding((LinearLayout) rootView, appbar, content);
    }
    // Converts whichever id failed, app or ucrop, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
