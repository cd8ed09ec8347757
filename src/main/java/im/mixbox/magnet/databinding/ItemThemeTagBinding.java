/*
 * Gives typed access to a theme-tag item whose entire layout is one TextView. It exposes no child
 * fields, only the root. inflate builds the view and bind wraps it after a null check.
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

@SuppressWarnings("all")
public final class ItemThemeTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemThemeTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_theme_tag, parent, false);
    // With attachToParent true, a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTagBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check makes a null root fail instead of
    // producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new ItemThemeTagBinding((TextView) rootView);
  }
}
