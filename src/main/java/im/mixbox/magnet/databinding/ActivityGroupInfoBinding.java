/*
 * Holds the five required child views of the group info layout, under a LinearLayout root. inflate
 * creates the tree, and bind looks up each id and passes every view to the private constructor. A
 * binding is built only after every lookup succeeds, so its fields never need null checks.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.InfoItemView;

public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText desc;

  @NonNull
  public final ImageView groupavatar;

  @NonNull
  public final EditText name;

  @NonNull
  public final InfoItemView tagitem;

  /**
   * Only bind calls this, after each argument has passed a null check.
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText desc, @NonNull ImageView groupavatar, @NonNull EditText name,
      @NonNull InfoItemView tagitem) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.desc = desc;
    this.groupavatar = groupavatar;
    this.name = name;
    this.tagitem = tagitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root. Attaching happens in the next
    // step when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw below with id set to the failing view. For example,
    // an absent groupavatar leaves id equal to R.id.groupavatar, and name and tagitem are never
    // looked up.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.groupavatar;
      ImageView groupavatar = ViewBindings.findChildViewById(rootView, id);
      if (groupavatar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tagitem;
      InfoItemView tagitem = ViewBindings.findChildViewById(rootView, id);
      if (tagitem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type raises ClassCastException.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, appbar, desc, groupavatar, name,
          tagitem);
    }
    // The message joins a fixed prefix with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
