/*
 * Holds direct references to the views of the community profile layout, so callers can reach them
 * without repeated lookups. Both inflate overloads load R.layout.activity_community_profile and
 * pass its root to bind. bind looks up twelve child ids in a fixed order and either returns a
 * binding with every view present or throws, naming the first id it could not find. The root is
 * kept private and exposed through getRoot, which gives the view a caller uses as its content. All
 * fields are final and set once, so a binding always reflects the hierarchy it was built from.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityCommunityProfileBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to RelativeLayout, so a root
   * of another type fails there with ClassCastException, and only after all children were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTag;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final ProfileItemView eduItem;

  @NonNull
  public final ProfileItemView genderItem;

  @NonNull
  public final ProfileItemView industryItem;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ProfileItemView locationItem;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final ProfileItemView signItem;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Private, so every instance has come through the null checks in bind; the arguments are stored
   * as given.
   */
  private ActivityCommunityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTag,
      @NonNull AppBar appbar, @NonNull ImageView avatar, @NonNull TextView changeAvatar,
      @NonNull ProfileItemView eduItem, @NonNull ProfileItemView genderItem,
      @NonNull ProfileItemView industryItem, @NonNull LoadView loadView,
      @NonNull ProfileItemView locationItem, @NonNull EditText nicknameInput,
      @NonNull ProfileItemView signItem, @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.appbar = appbar;
    this.avatar = avatar;
    this.changeAvatar = changeAvatar;
    this.eduItem = eduItem;
    this.genderItem = genderItem;
    this.industryItem = industryItem;
    this.loadView = loadView;
    this.locationItem = locationItem;
    this.nicknameInput = nicknameInput;
    this.signItem = signItem;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the next step, so bind receives the layout's own root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_community_profile, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already holds this layout but was inflated elsewhere. Each id is
   * looked up beneath rootView in the order below, and the first absent one ends the search.
   */
  @NonNull
  public static ActivityCommunityProfileBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // The labelled block lets every null check jump to one shared error path below instead of
    // repeating the throw. Reaching the return means all twelve views were found.
    missingId: {
      id = R.id.addTag;
      // The result type comes from the local's declared type. A view that has this id but is of a
      // different class therefore fails with ClassCastException, not with the missing-view error
      // below.
      TextView addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.changeAvatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.eduItem;
      ProfileItemView eduItem = ViewBindings.findChildViewById(rootView, id);
      if (eduItem == null) {
        break missingId;
      }

      id = R.id.genderItem;
      ProfileItemView genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.industryItem;
      ProfileItemView industryItem = ViewBindings.findChildViewById(rootView, id);
      if (industryItem == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.locationItem;
      ProfileItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.nicknameInput;
      EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.signItem;
      ProfileItemView signItem = ViewBindings.findChildViewById(rootView, id);
      if (signItem == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // This cast assumes the layout's top view is a RelativeLayout.
      return new ActivityCommunityProfileBinding((RelativeLayout) rootView, addTag, appbar, avatar,
          changeAvatar, eduItem, genderItem, industryItem, loadView, locationItem, nicknameInput,
          signItem, tagLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if changeAvatar and
    // tagLayout are both absent, the search stops at changeAvatar, so the message names
    // id/changeAvatar and never reaches tagLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never
    // check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
