/*
 * Shows a menu for an address in which item 0 opens the location in a maps app and item 1 copies
 * it as text.
 */
package im.mixbox.magnet.common;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.util.IntentUtil;

public class OpenMapHelper {
  public static void openMap(Context context, String location) {
    new MaterialDialog.Builder(context)
      .items(R.array.event_address_click_menu)
      .itemsCallback((dialog, itemView, position, text) -> {
        // Positions follow the order of the event_address_click_menu array; any other position
        // does nothing.
        switch (position) {
          case 0:
            IntentUtil.startMaps(context, location);
            break;
          case 1:
            IMHelper.copyText(location);
            break;
          default:
            break;
        }
      }).show();
  }
}
