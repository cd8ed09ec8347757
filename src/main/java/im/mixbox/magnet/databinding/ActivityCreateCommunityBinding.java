/*
 * Binds the activity_create_community layout. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up each required descendant by ID and stores it in a public
 * final field, and keeps the root for getRoot. Lookups run in a fixed order and stop at the first
 * view not found, which bind reports by resource name in a NullPointerException, so a returned
 * binding has every field set. The root must be a LinearLayout, because bind casts it to one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityCreateCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicDescTip1;

  @NonNull
  public final TextView basicDescTip2;

  @NonNull
  public final TextView basicText;

  @NonNull
  public final ConstraintLayout freeLayout;

  @NonNull
  public final TextView plusDescTip1;

  @NonNull
  public final TextView plusDescTip2;

  @NonNull
  public final ConstraintLayout plusLayout;

  @NonNull
  public final TextView plusText;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityCreateCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basicDescTip1, @NonNull TextView basicDescTip2,
      @NonNull TextView basicText, @NonNull ConstraintLayout freeLayout,
      @NonNull TextView plusDescTip1, @NonNull TextView plusDescTip2,
      @NonNull ConstraintLayout plusLayout, @NonNull TextView plusText) {
    this.rootView = rootView;
    this.basicDescTip1 = basicDescTip1;
    this.basicDescTip2 = basicDescTip2;
    this.basicText = basicText;
    this.freeLayout = freeLayout;
    this.plusDescTip1 = plusDescTip1;
    this.plusDescTip2 = plusDescTip2;
    this.plusLayout = plusLayout;
    this.plusText = plusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params generated from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here, so the call returns the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_create_community, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still set to the view that was missing.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the view that was not
      // found; views later in the order are never checked.
      id = R.id.basic_desc_tip1;
      TextView basicDescTip1 = ViewBindings.findChildViewById(rootView, id);
      if (basicDescTip1 == null) {
        break missingId;
      }

      id = R.id.basic_desc_tip2;
      TextView basicDescTip2 = ViewBindings.findChildViewById(rootView, id);
      if (basicDescTip2 == null) {
        break missingId;
      }

      id = R.id.basic_text;
      TextView basicText = ViewBindings.findChildViewById(rootView, id);
      if (basicText == null) {
        break missingId;
      }

      id = R.id.free_layout;
      ConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.plus_desc_tip1;
      TextView plusDescTip1 = ViewBindings.findChildViewById(rootView, id);
      if (plusDescTip1 == null) {
        break missingId;
      }

      id = R.id.plus_desc_tip2;
      TextView plusDescTip2 = ViewBindings.findChildViewById(rootView, id);
      if (plusDescTip2 == null) {
        break missingId;
      }

      id = R.id.plus_layout;
      ConstraintLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = R.id.plus_text;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up among its children, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityCreateCommunityBinding((LinearLayout) rootView, basicDescTip1,
          basicDescTip2, basicText, freeLayout, plusDescTip1, plusDescTip2, plusLayout, plusText);
    }
    // getResourceName gives the full package:type/entry form, so a missing plus_text yields a
    // message ending in :id/plus_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
