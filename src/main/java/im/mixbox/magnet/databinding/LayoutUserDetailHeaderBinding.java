/*
 * Binds the user detail header layout, a LinearLayout root, to typed fields for its two
 * app-specific header views and a TabLayout. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also wrap a root inflated elsewhere. bind looks up the
 * three children in a fixed order and throws, naming the view, at the first one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.userdetail.UserDetailHeaderView;
import im.mixbox.magnet.ui.userdetail.UserIntroView;

public final class LayoutUserDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds and casts this view; it was already constructed when the layout was inflated.
   */
  @NonNull
  public final UserDetailHeaderView detailView;

  @NonNull
  public final UserIntroView introView;

  @NonNull
  public final TabLayout tabLayout;

  private LayoutUserDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UserDetailHeaderView detailView, @NonNull UserIntroView introView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.introView = introView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent only supplies
    // layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_user_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id still naming the failed lookup; e.g. a missing intro view leaves id at
    // R.id.intro_view.
    missingId: {
      id = R.id.detail_view;
      // The result is cast to UserDetailHeaderView at this assignment, so a different view class
      // under this id throws ClassCastException.
      UserDetailHeaderView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.intro_view;
      UserIntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutUserDetailHeaderBinding((LinearLayout) rootView, detailView, introView,
          tabLayout);
    }
    // Builds the message from the full resource name of the missing id, so the failing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
