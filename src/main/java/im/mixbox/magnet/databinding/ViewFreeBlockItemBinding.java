/*
 * Binds six children of R.layout.view_free_block_item, one ImageView and five TextViews, under a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument form. That form
 * inflates without attaching, optionally adds the root to parent, then calls bind on that root.
 * bind checks each child id in turn and throws, naming the first one missing. It also casts the
 * root to ConstraintLayout so getRoot can return that type.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewFreeBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView seeCountPrompt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ViewFreeBlockItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView desc, @NonNull TextView label, @NonNull TextView seeCountPrompt,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.label = label;
    this.seeCountPrompt = seeCountPrompt;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root takes no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params. Attaching is done
    // separately below, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_free_block_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreeBlockItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.see_count_prompt;
      TextView seeCountPrompt = ViewBindings.findChildViewById(rootView, id);
      if (seeCountPrompt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a
      // ConstraintLayout, even when all six children exist.
      return new ViewFreeBlockItemBinding((ConstraintLayout) rootView, cover, desc, label,
          seeCountPrompt, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
