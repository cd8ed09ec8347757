/*
 * Assigns PrivateChatActivity's root, app bar, input and chat list fields from views found under a
 * root, by default the window's decor view. unbind nulls them again.
 */
package im.mixbox.magnet.ui.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.chat.ChatListView;

public class PrivateChatActivity_ViewBinding implements Unbinder {
  private PrivateChatActivity target;

  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target, View source) {
    this.target = target;

    // The root view is bound as a plain View, so only the id is checked here, not the view type.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBar.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", BottomInputView.class);
    target.mChatListView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mChatListView'", ChatListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChatActivity target = this.target;
    // unbind can run once: target is cleared first, so a second call throws, and the activity's
    // fields are null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mAppBar = null;
    target.mInputView = null;
    target.mChatListView = null;
  }
}
