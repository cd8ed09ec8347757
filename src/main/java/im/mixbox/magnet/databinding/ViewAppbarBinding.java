/*
 * Gives typed access to the eighteen child views of the view_appbar layout, which is inflated
 * straight into a caller's parent instead of into a root of its own. inflate adds the layout's
 * children to that parent and then hands the same parent to bind, so getRoot returns the parent.
 * bind resolves each child by id in a fixed order and either builds the binding with all of them
 * or throws as soon as one is absent, naming it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.rong.imlib.R;

public final class ViewAppbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView leftTitleIcon;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final RelativeLayout right2Container;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final ImageView rightRedPoint;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as given with no further checks.
   */
  private ViewAppbarBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull RelativeLayout leftContainer, @NonNull ImageView leftIcon,
      @NonNull TextView leftText, @NonNull ImageView leftTitleIcon, @NonNull ImageView redPoint,
      @NonNull RelativeLayout right2Container, @NonNull RelativeLayout rightContainer,
      @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull ImageView rightRedPoint, @NonNull Space rightSpace, @NonNull TextView rightText,
      @NonNull TextView rightText2, @NonNull TextView subTitleText,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.leftTitleIcon = leftTitleIcon;
    this.redPoint = redPoint;
    this.right2Container = right2Container;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rightRedPoint = rightRedPoint;
    this.rightSpace = rightSpace;
    this.rightText = rightText;
    this.rightText2 = rightText2;
    this.subTitleText = subTitleText;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root as a plain View, since the layout's children sit inside the caller's
   * container rather than under a root type of their own.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's children are placed directly into it; this class
   * offers no overload without a parent or with an attach flag.
   */
  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, so a missing parent fails with the message "parent" instead
    // of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // kept because the binding is built from parent itself.
    inflater.inflate(im.mixbox.magnet.R.layout.view_appbar, parent);
    // The lookups then run over everything under parent, including any children it already had
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores the id before looking it up, and a null result leaves the block with break,
    // so after the block id is the first id not found and no later id has been tried. For example,
    // if right_icon is absent, the eight lookups before it succeed, id stays at right_icon, and
    // the exception names that entry.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.left_title_icon;
      ImageView leftTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleIcon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right2_container;
      RelativeLayout right2Container = ViewBindings.findChildViewById(rootView, id);
      if (right2Container == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_container;
      RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_icon2;
      ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_red_point;
      ImageView rightRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (rightRedPoint == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_space;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.right_text2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ViewAppbarBinding(rootView, divider, leftContainer, leftIcon, leftText,
          leftTitleIcon, redPoint, right2Container, rightContainer, rightIcon, rightIcon2,
          rightRedPoint, rightSpace, rightText, rightText2, subTitleText, titleContainer, titleIcon,
          titleText);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: a tree that lacks any expected child fails here with a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
