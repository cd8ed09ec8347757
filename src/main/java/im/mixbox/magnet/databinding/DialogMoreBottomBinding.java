/*
 * Binds the dialog_more_bottom layout to typed fields for two RecyclerViews, a divider view and
 * two text views under a LinearLayout root. inflate builds the tree and always ends in bind, which
 * finds each child by id and throws if one is absent. bind also works alone on a view a caller
 * inflated itself. Once built, the object only hands out these final references, and getRoot
 * returns the root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class DialogMoreBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView shareInviteTip;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView shareTitle;

  private DialogMoreBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionRecyclerView, @NonNull View divider,
      @NonNull TextView shareInviteTip, @NonNull RecyclerView shareRecyclerView,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.divider = divider;
    this.shareInviteTip = shareInviteTip;
    this.shareRecyclerView = shareRecyclerView;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, which gives the root layout params for that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_more_bottom, parent, false);
    if (attachToParent) {
      // Adding here instead of in inflate means bind always receives the layout root itself; a
      // null parent with attachToParent true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    // Lookups run in field order, and id tracks whichever lookup ran last.
    missingId: {
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from io.rong.imlib.R, so the lookup only succeeds
      // if the layout's divider view carries that same id.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.share_invite_tip;
      TextView shareInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (shareInviteTip == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type in the layout.
      return new DialogMoreBottomBinding((LinearLayout) rootView, actionRecyclerView, divider,
          shareInviteTip, shareRecyclerView, shareTitle);
    }
    // The int id is mapped back to its resource name so the exception names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
