/*
 * Binds the one-to-one chat layout: a RelativeLayout root with an app bar, a chat list and a
 * bottom input view stored in a field named toolbar. bind resolves the three children by id in
 * that order and exposes the root both through getRoot and through the public root field. If a
 * child is absent, it throws an exception naming the first one missing.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.chat.ChatListView;

public final class ActivityPrivateChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ChatListView chatList;

  /**
   * Alias for rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * The view with the toolbar id must be a BottomInputView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BottomInputView toolbar;

  private ActivityPrivateChatBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull ChatListView chatList, @NonNull RelativeLayout root,
      @NonNull BottomInputView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chatList = chatList;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true the root is then added
    // to it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error path.
    int id;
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

      // The root needs no lookup. The cast throws ClassCastException if the view passed in is not
      // a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BottomInputView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivateChatBinding((RelativeLayout) rootView, appbar, chatList, root,
          toolbar);
    }
    // For example, if appbar is present but chat_list is missing, id equals R.id.chat_list, the
    // root cast and toolbar lookup are skipped, and the message names chat_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
