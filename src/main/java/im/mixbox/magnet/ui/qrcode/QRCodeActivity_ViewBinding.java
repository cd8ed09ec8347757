/*
 * Binds the QR code screen's views into the activity's fields and wires its four share buttons to
 * the activity's single onClick handler, then undoes all of it on unbind. The constructor must run
 * after the activity's layout is set, because each lookup searches the given root and fails if a
 * required view is missing or has the wrong type. unbind nulls every field it filled and detaches
 * each click listener, and a second unbind throws.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public class QRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null value marks the binding as already released.
   */
  private QRCodeActivity target;

  /**
   * Kept only so unbind can remove this button's click listener; the other three view fields do
   * the same for their buttons.
   */
  private View view7f0a0651;

  private View view7f0a0656;

  private View view7f0a0652;

  private View view7f0a0655;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.layoutQRCodeForSave = Utils.findRequiredViewAsType(source, R.id.layout_qr_code_for_save, "field 'layoutQRCodeForSave'", LinearLayout.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewFrom = Utils.findRequiredViewAsType(source, R.id.textview_from, "field 'textViewFrom'", TextView.class);
    target.imageViewQRCode = Utils.findRequiredViewAsType(source, R.id.imageview_qr_code, "field 'imageViewQRCode'", ImageView.class);
    // Fetched as a plain view first because it is needed twice: cast into the typed field and kept
    // to receive the listener.
    view = Utils.findRequiredView(source, R.id.shareCommunityBtn, "field 'mShareCommunityBtn' and method 'onClick'");
    target.mShareCommunityBtn = Utils.castView(view, R.id.shareCommunityBtn, "field 'mShareCommunityBtn'", TextView.class);
    view7f0a0651 = view;
    // The debouncing listener drops clicks that arrive in quick succession. All four buttons call
    // the same target.onClick, so that method has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWechatBtn, "field 'mShareWechatBtn' and method 'onClick'");
    target.mShareWechatBtn = Utils.castView(view, R.id.shareWechatBtn, "field 'mShareWechatBtn'", TextView.class);
    view7f0a0656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFriendsBtn, "field 'mShareFriendsBtn' and method 'onClick'");
    target.mShareFriendsBtn = Utils.castView(view, R.id.shareFriendsBtn, "field 'mShareFriendsBtn'", TextView.class);
    view7f0a0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareMoreBtn, "field 'mShareMoreBtn' and method 'onClick'");
    target.mShareMoreBtn = Utils.castView(view, R.id.shareMoreBtn, "field 'mShareMoreBtn'", TextView.class);
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewPrompt = Utils.findRequiredViewAsType(source, R.id.textview_prompt, "field 'textViewPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target before anything else makes a repeated call fail at the check
    // below instead of touching views again.
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.layoutQRCodeForSave = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewFrom = null;
    target.imageViewQRCode = null;
    target.mShareCommunityBtn = null;
    target.mShareWechatBtn = null;
    target.mShareFriendsBtn = null;
    target.mShareMoreBtn = null;
    target.textViewPrompt = null;

    // Removing the listeners stops the buttons from calling back into the activity after the
    // binding is released.
    view7f0a0651.setOnClickListener(null);
    view7f0a0651 = null;
    view7f0a0656.setOnClickListener(null);
    view7f0a0656 = null;
    view7f0a0652.setOnClickListener(null);
    view7f0a0652 = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
  }
}
