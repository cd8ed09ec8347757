/*
 * Binds the seven id'd children of the item_discover_hot_community layout to fields of a holder
 * rooted at a FrameLayout. Here the bare name R refers to the class imported from another package,
 * so the layout and six of the ids are written with the app's fully qualified R. bind searches
 * each id in order and builds the holder only when all are found; otherwise it throws naming the
 * first missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imlib.R;

public final class ItemDiscoverHotCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView simpleDesc;

  /**
   * The divider is typed as plain View, so any widget class declared for that id in the layout is
   * accepted.
   */
  private ItemDiscoverHotCommunityBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull TextView days, @NonNull TextView desc, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView people, @NonNull TextView simpleDesc) {
    this.rootView = rootView;
    this.cover = cover;
    this.days = days;
    this.desc = desc;
    this.divider = divider;
    this.name = name;
    this.people = people;
    this.simpleDesc = simpleDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHotCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHotCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's fully qualified R because the imported R belongs to a
    // different package. The false flag returns this layout's root, not parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_discover_hot_community, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHotCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fully qualified prefix selects the app's own id, not a same-named id in the imported R
      // class.
      id = im.mixbox.magnet.R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the imported R class, so the layout must
      // contain a child whose id matches that resource for the lookup to succeed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.simpleDesc;
      TextView simpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (simpleDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after all seven
      // lookups succeed.
      return new ItemDiscoverHotCommunityBinding((FrameLayout) rootView, cover, days, desc, divider,
          name, people, simpleDesc);
    }
    // id still holds whichever lookup failed, from either R class, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
