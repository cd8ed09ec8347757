/*
 * Holds typed references to the five required views of item_drawer_community, including a Space
 * and a view typed only as View. inflate builds the tree and hands its root to bind. bind finds
 * anchor, community_icon, community_name, current_mark and message_point in that order. It builds
 * the holder only when all five exist; otherwise it throws, naming the first absent id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemDrawerCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityName;

  /**
   * Typed as plain View, so the lookup accepts any view class under current_mark, but callers get
   * only View methods through this field.
   */
  @NonNull
  public final View currentMark;

  @NonNull
  public final ImageView messagePoint;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private ItemDrawerCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull Space anchor,
      @NonNull ImageView communityIcon, @NonNull TextView communityName,
      @NonNull View currentMark, @NonNull ImageView messagePoint) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
    this.currentMark = currentMark;
    this.messagePoint = messagePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView and only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawer_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerCommunityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The block is exited on the first null lookup, leaving that view's id in id. For example, if
    // community_icon and message_point are both absent, id is R.id.community_icon and only that
    // view is named.
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.current_mark;
      View currentMark = ViewBindings.findChildViewById(rootView, id);
      if (currentMark == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemDrawerCommunityBinding((ConstraintLayout) rootView, anchor, communityIcon,
          communityName, currentMark, messagePoint);
    }
    // The message carries the full resource name of the first missing id, such as one ending in
    // id/anchor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
