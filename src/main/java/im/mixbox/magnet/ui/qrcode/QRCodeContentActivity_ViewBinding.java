/*
 * Binds the content activity's single text view from the window's view tree and clears it on
 * unbind. The lookup fails if that view is absent or not a TextView, and unbinding twice throws.
 */
package im.mixbox.magnet.ui.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class QRCodeContentActivity_ViewBinding implements Unbinder {
  private QRCodeContentActivity target;

  @UiThread
  public QRCodeContentActivity_ViewBinding(QRCodeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeContentActivity_ViewBinding(QRCodeContentActivity target, View source) {
    this.target = target;

    target.textViewQRCodeContent = Utils.findRequiredViewAsType(source, R.id.textview_qrcode_content, "field 'textViewQRCodeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeContentActivity target = this.target;
    // Clearing target before the field means a second unbind throws rather than nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQRCodeContent = null;
  }
}
