/*
 * Binds the fragment_community_member layout, whose root is a LinearLayout, to a holder with one
 * typed, non-null reference for each required child. Both inflate methods end in bind, which looks
 * up ten ids in a fixed order. At the first lookup that returns null, it stops and throws a
 * NullPointerException carrying that id's resource name. Otherwise it builds the holder through
 * the private constructor. The fields are final and set once, so a holder always refers to the
 * single view tree it was bound to.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class FragmentCommunityMemberBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final TextView qrCodeMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by its refresh_layout id in bind rather than taken from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that only bind, after its null checks, can create a holder.
   */
  private FragmentCommunityMemberBinding(@NonNull LinearLayout rootView, @NonNull Space anchor,
      @NonNull ImageView avatar, @NonNull ConstraintLayout bar, @NonNull ImageView message,
      @NonNull ImageView messagePoint, @NonNull TextView qrCodeMenu,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView search, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.bar = bar;
    this.message = message;
    this.messagePoint = messagePoint;
    this.qrCodeMenu = qrCodeMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned view is the inflated root. With
    // attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields, so if qr_code_menu and search are both absent, the
    // error names qr_code_menu.
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.qr_code_menu;
      TextView qrCodeMenu = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMenu == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new FragmentCommunityMemberBinding((LinearLayout) rootView, anchor, avatar, bar,
          message, messagePoint, qrCodeMenu, recyclerView, refreshLayout, search, toolbarTitle);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
