/*
 * Wraps a hint cell whose whole layout is a single TextView, so the binding has no child fields
 * and getRoot returns that TextView. inflate builds the layout and hands its root to bind, which
 * only checks for null and casts.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.mixbox.magnet.R;

/**
 * A view binding implementation for cell_chat_common_content_hint.xml.
 */
public final class CellChatCommonContentHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellChatCommonContentHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatCommonContentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatCommonContentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_chat_common_content_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatCommonContentHintBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is rejected explicitly instead of being stored
    // and failing later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new CellChatCommonContentHintBinding((TextView) rootView);
  }
}
