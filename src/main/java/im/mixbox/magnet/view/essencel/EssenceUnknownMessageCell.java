/*
 * Fallback cell for favorited messages of a type with no dedicated cell; it shows a fixed
 * "unsupported" layout and binds nothing beyond the base cell.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.view.ViewStub;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;

public class EssenceUnknownMessageCell extends EssenceMessageBaseCell {

    public EssenceUnknownMessageCell(Context context) {
        super(context);
    }

    @Override
    protected void setupContentView(ViewStub stub) {
        stub.setLayoutResource(R.layout.cell_unsupported_content);
        // The inflated view is not stored in contentView, because nothing in this cell is bound or
        // clicked afterwards.
        stub.inflate();
    }

    @Override
    public void bindContentView(FavoriteMessage favoriteMessage) {
        super.bindContentView(favoriteMessage);
    }
}
