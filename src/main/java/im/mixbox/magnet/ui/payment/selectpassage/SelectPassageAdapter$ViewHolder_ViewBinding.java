/*
 * Fills the six TextView fields of a SelectPassageAdapter row holder from the inflated item view.
 * On unbind it nulls those fields and the holder reference, so a second unbind is rejected.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class SelectPassageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPassageAdapter.ViewHolder target;

  @UiThread
  public SelectPassageAdapter$ViewHolder_ViewBinding(SelectPassageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or is not a TextView, with the
    // field name in the message; the buyButton field is bound to the buy_text id.
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.passageName = Utils.findRequiredViewAsType(source, R.id.passage_name, "field 'passageName'", TextView.class);
    target.passageDesc = Utils.findRequiredViewAsType(source, R.id.passage_desc, "field 'passageDesc'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
    target.originalAmountText = Utils.findRequiredViewAsType(source, R.id.original_amount_text, "field 'originalAmountText'", TextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buy_text, "field 'buyButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPassageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.priceText = null;
    target.passageName = null;
    target.passageDesc = null;
    target.discountText = null;
    target.originalAmountText = null;
    target.buyButton = null;
  }
}
