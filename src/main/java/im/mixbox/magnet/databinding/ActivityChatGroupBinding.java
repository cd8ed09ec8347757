/*
 * Binds the group chat screen's layout: bind looks up the app bar, chat list, note area, tip
 * button, plugin list and bottom input by id and builds one holder, and both inflate overloads end
 * in bind. The note area is an included layout, so it is wrapped in its own nested binding rather
 * than kept as a plain view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.chat.ChatListView;

public final class ActivityChatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final ViewChatTopNoteBinding chatNoteLayout;

  @NonNull
  public final Button newApplyTipBtn;

  @NonNull
  public final RecyclerView pluginRecycler;

  /**
   * Same object as rootView, held a second time under the public name root so callers can reach
   * the top layout as a field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BottomInputView toolbar;

  private ActivityChatGroupBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ChatListView chatList, @NonNull ViewChatTopNoteBinding chatNoteLayout,
      @NonNull Button newApplyTipBtn, @NonNull RecyclerView pluginRecycler,
      @NonNull RelativeLayout root, @NonNull BottomInputView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chatList = chatList;
    this.chatNoteLayout = chatNoteLayout;
    this.newApplyTipBtn = newApplyTipBtn;
    this.pluginRecycler = pluginRecycler;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // with attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so leaving this block by break reports the first
    // missing view in the order listed here.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chat_list;
      ChatListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_note_layout;
      View chatNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoteLayout == null) {
        break missingId;
      }
      // Wraps the found note view in its own binding; the field keeps this nested binding, not the
      // raw view.
      ViewChatTopNoteBinding binding_chatNoteLayout = ViewChatTopNoteBinding.bind(chatNoteLayout);

      id = R.id.new_apply_tip_btn;
      Button newApplyTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (newApplyTipBtn == null) {
        break missingId;
      }

      id = R.id.plugin_recycler;
      RecyclerView pluginRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pluginRecycler == null) {
        break missingId;
      }

      // No id lookup is needed for root: it is the view passed in, cast, so this step never breaks
      // out and throws ClassCastException if that view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BottomInputView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChatGroupBinding((RelativeLayout) rootView, appbar, chatList,
          binding_chatNoteLayout, newApplyTipBtn, pluginRecycler, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
