/*
 * Binds the activity_community_member layout, a LinearLayout root with a FrameLayout, a TextView
 * and an androidx Toolbar, to typed fields. inflate inflates the layout and calls bind, which
 * finds content, qrCodeMenu and toolbar in that order and builds the binding only when all three
 * exist. The content ID comes from the imported com.yalantis.ucrop.R. The layout ID and the other
 * two IDs are spelled out as im.mixbox.magnet.R, so a change to the import affects content only.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class ActivityCommunityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView qrCodeMenu;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCommunityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView qrCodeMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.qrCodeMenu = qrCodeMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value as the inflated root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_community_member, parent,
        false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks here with id set to its ID; for example, a missing qr_code_menu
    // stops the search before toolbar is tried.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.qr_code_menu;
      TextView qrCodeMenu = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMenu == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new ActivityCommunityMemberBinding((LinearLayout) rootView, content, qrCodeMenu,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
