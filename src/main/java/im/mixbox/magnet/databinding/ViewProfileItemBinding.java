/*
 * Gives typed access to the six child views of the profile item layout once they sit inside a
 * caller's parent. inflate fills that parent with the layout and then binds the parent itself.
 * bind can also run on any view that already holds these children. It looks the ids up in a fixed
 * order and builds an instance only when all six are found, so each public field is non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewProfileItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView profileArrow;

  @NonNull
  public final TextView profileDesc;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final View profileLine;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView redDot;

  private ViewProfileItemBinding(@NonNull View rootView, @NonNull ImageView profileArrow,
      @NonNull TextView profileDesc, @NonNull ImageView profileIcon, @NonNull View profileLine,
      @NonNull TextView profileName, @NonNull ImageView redDot) {
    this.rootView = rootView;
    this.profileArrow = profileArrow;
    this.profileDesc = profileDesc;
    this.profileIcon = profileIcon;
    this.profileLine = profileLine;
    this.profileName = profileName;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is refused here with a named
    // exception before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the layout's content into
    // parent, which is why bind then runs on parent itself.
    inflater.inflate(R.layout.view_profile_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_arrow;
      ImageView profileArrow = ViewBindings.findChildViewById(rootView, id);
      if (profileArrow == null) {
        break missingId;
      }

      id = R.id.profile_desc;
      TextView profileDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileDesc == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_line;
      View profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new ViewProfileItemBinding(rootView, profileArrow, profileDesc, profileIcon,
          profileLine, profileName, redDot);
    }
    // For example, with the arrow and description found but profile_icon absent, id still holds
    // R.id.profile_icon, the name and red dot are never looked up, and the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
