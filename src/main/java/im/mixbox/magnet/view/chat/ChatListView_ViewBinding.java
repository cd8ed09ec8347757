/*
 * Connects ChatListView's fields to child views looked up by id, and unbind releases them. The
 * one-argument constructor uses the target view itself as the lookup root. Each field must resolve
 * to a view of the declared type.
 */
package im.mixbox.magnet.view.chat;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AudioPlayProgressView;

public class ChatListView_ViewBinding implements Unbinder {

    private ChatListView target;

    @UiThread
    public ChatListView_ViewBinding(ChatListView target) {
        this(target, target);
    }

    @UiThread
    public ChatListView_ViewBinding(ChatListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name goes into that error message.
        target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecycler'", RecyclerView.class);
        target.chatEmptyText = Utils.findRequiredViewAsType(source, R.id.chat_empty_text, "field 'chatEmptyText'", TextView.class);
        target.chatUnreadMessageBtn = Utils.findRequiredViewAsType(source, R.id.chat_unread_message_btn, "field 'chatUnreadMessageBtn'", TextView.class);
        target.chatNewMessageBtn = Utils.findRequiredViewAsType(source, R.id.chat_new_message_btn, "field 'chatNewMessageBtn'", TextView.class);
        target.audioPlayProgressView = Utils.findRequiredViewAsType(source, R.id.audio_play_progress, "field 'audioPlayProgressView'", AudioPlayProgressView.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
        target.rightTopViewStub = Utils.findRequiredViewAsType(source, R.id.right_top_viewstub, "field 'rightTopViewStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatListView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding can never be reused.
        this.target = null;

        target.chatRecycler = null;
        target.chatEmptyText = null;
        target.chatUnreadMessageBtn = null;
        target.chatNewMessageBtn = null;
        target.audioPlayProgressView = null;
        target.viewStub = null;
        target.rightTopViewStub = null;
    }
}
