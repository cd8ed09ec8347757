/*
 * Wraps view_chat_entry_modify_guide_next, whose root is a LinearLayout with no bound children.
 * inflate creates it detached and attaches it only on request, and bind checks the view for null
 * and casts it to LinearLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

public final class ViewChatEntryModifyGuideNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewChatEntryModifyGuideNextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEntryModifyGuideNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEntryModifyGuideNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params for that parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_chat_entry_modify_guide_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEntryModifyGuideNextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatEntryModifyGuideNextBinding((LinearLayout) rootView);
  }
}
