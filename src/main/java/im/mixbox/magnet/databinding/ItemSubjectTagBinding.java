/*
 * Gives typed access to a subject-tag item whose whole layout is one TextView. inflate builds it
 * and defers to bind. bind exposes that single view both as the root and as the tag field.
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
public final class ItemSubjectTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tag;

  private ItemSubjectTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView is returned, not the parent; any attaching happens in
    // addView below.
    View root = inflater.inflate(R.layout.item_subject_tag, parent, false);
    // Passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTagBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check is what stops a binding from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tag and the root are the same TextView object; changing one changes what getRoot() shows.
    TextView tag = (TextView) rootView;

    // A root of any type other than TextView fails here with ClassCastException.
    return new ItemSubjectTagBinding((TextView) rootView, tag);
  }
}
