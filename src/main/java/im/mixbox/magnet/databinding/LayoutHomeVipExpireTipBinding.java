/*
 * Binds the home VIP expiry tip layout, a LinearLayout holding the expiry text and a renew button.
 * inflate loads R.layout.layout_home_vip_expire_tip and passes the root to bind. bind finds both
 * children by ID, or throws a NullPointerException naming the one that is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutHomeVipExpireTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final Button renewalsBtn;

  private LayoutHomeVipExpireTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expireText, @NonNull Button renewalsBtn) {
    this.rootView = rootView;
    this.expireText = expireText;
    this.renewalsBtn = renewalsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVipExpireTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVipExpireTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_vip_expire_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVipExpireTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so a break reports the failing ID. If both children are
      // missing, expire_text is reported because it is checked first.
      id = R.id.expire_text;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.renewals_btn;
      Button renewalsBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewalsBtn == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutHomeVipExpireTipBinding((LinearLayout) rootView, expireText, renewalsBtn);
    }
    // getResourceName turns the missing int ID into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
