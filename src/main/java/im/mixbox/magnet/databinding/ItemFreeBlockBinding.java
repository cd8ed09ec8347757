/*
 * Binds the item_free_block layout: a ConstraintLayout root with three FreeBlockItemView children,
 * content1 to content3. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves each child by id before building the binding, so a constructed binding holds all three.
 * A layout missing any of them fails at bind time with a NullPointerException that names the
 * missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.app.discovery.FreeBlockItemView;

public final class ItemFreeBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * content1 to content3 are the app's own FreeBlockItemView type. The layout must declare these
   * ids with that class, or the assignment from findChildViewById fails at runtime.
   */
  @NonNull
  public final FreeBlockItemView content1;

  @NonNull
  public final FreeBlockItemView content2;

  @NonNull
  public final FreeBlockItemView content3;

  private ItemFreeBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FreeBlockItemView content1, @NonNull FreeBlockItemView content2,
      @NonNull FreeBlockItemView content3) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the ConstraintLayout root itself, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.item_free_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeBlockBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the shared error below.
    int id;
    // The three children are checked in order. If content2 and content3 are both missing, only
    // content2 is reported.
    missingId: {
      FreeBlockItemView content1 = ViewBindings.findChildViewById(rootView, R.id.content1);
      if (content1 == null) {
        id = R.id.content1;
        break missingId;
      }

      FreeBlockItemView content2 = ViewBindings.findChildViewById(rootView, R.id.content2);
      if (content2 == null) {
        id = R.id.content2;
        break missingId;
      }

      FreeBlockItemView content3 = ViewBindings.findChildViewById(rootView, R.id.content3);
      if (content3 == null) {
        id = R.id.content3;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new ItemFreeBlockBinding((ConstraintLayout) rootView, content1, content2, content3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
