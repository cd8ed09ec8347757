/*
 * Wraps view_chat_entry_modify_tip, whose root is a RelativeLayout with no bound children; inflate
 * creates it detached and attaches on request, and bind only rejects null and casts.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ViewChatEntryModifyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private so that instances come only from bind, after the root has passed the null check.
   */
  private ViewChatEntryModifyTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEntryModifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEntryModifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_entry_modify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEntryModifyTipBinding bind(@NonNull View rootView) {
    // The only check bind makes; a non-null view of another type fails instead at the
    // RelativeLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatEntryModifyTipBinding((RelativeLayout) rootView);
  }
}
