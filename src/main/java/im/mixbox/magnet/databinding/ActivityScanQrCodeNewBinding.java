/*
 * Binds activity_scan_qr_code_new: a RelativeLayout root holding an app bar, a FrameLayout
 * container and a ViewfinderView from the com.king viewfinderview library. inflate creates the
 * tree, and bind looks up the three children by id. bind returns a binding only when all three are
 * present. The container is handed out as found in the layout; what goes inside it is up to
 * callers.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityScanQrCodeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanQrCodeNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout container, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // root. The addView below adds it only when asked.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in the order appbar, container, viewfinderView, and the block is left
    // at the first null. If container is missing, viewfinderView is never looked up.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different top element throws ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityScanQrCodeNewBinding((RelativeLayout) rootView, appbar, container,
          viewfinderView);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
