/*
 * Vertical LinearLayout base for chat rows. The constructor inflates the shared cell_base layout
 * and keeps two stubs: one for an optional time header and one that subclasses fill with message
 * content. hide and show collapse or restore the row through its layout height.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.util.PixelUtils;

import io.realm.Realm;

/**
 * Base class of chat cell.
 */

public abstract class ChatBaseCell extends LinearLayout implements ChatCell {
    ViewStub containerStub;
    ViewStub timeStub;
    TextView timeView;

    public ChatBaseCell(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // 8 dp of top and bottom padding separates adjacent rows.
        setPadding(0, PixelUtils.dp2px(8f), 0, PixelUtils.dp2px(8f));
        LayoutInflater.from(context).inflate(R.layout.cell_base, this);
        timeStub = (ViewStub) findViewById(R.id.time_stub);
        containerStub = (ViewStub) findViewById(R.id.container_stub);
    }

    public final int getColor(@ColorRes int colorResId) {
        return ContextCompat.getColor(getContext(), colorResId);
    }

    public abstract void setMessage(Realm realm, final Conversation conversation, Message message);

    @Override
    public void hide() {
        // Needs layout params to be set already, as they are once the row is added to a parent. A
        // height of 0 collapses the row while keeping it in the list.
        getLayoutParams().height = 0;
    }

    public void setTime(String time) {
        if (time == null) {
            if (timeView != null) {
                timeView.setVisibility(GONE);
            }
            return;
        }
        // A ViewStub can inflate only once, so the time view is created on the first non-null time
        // and reused after that; a null time only hides it.
        if (timeView != null) {
            timeView.setVisibility(VISIBLE);
        } else {
            timeView = (TextView) timeStub.inflate();
        }
        timeView.setText(time);
    }

    @Override
    public void show() {
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
    }

    protected abstract void setupContainerView();
}
