/*
 * Gives typed access to the view_community_introduce_card layout: a ConstraintLayout root with
 * eleven required children, made up of seven TextViews, one ImageView and three plain Views.
 * Either inflate overload builds the tree and passes it to bind. bind looks up each child in a
 * fixed order, stops at the first one missing and throws NullPointerException naming it; otherwise
 * it returns a holder with every field filled. The fields are final and are set only through bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewCommunityIntroduceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countPrompt1;

  @NonNull
  public final TextView countPrompt2;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createdDays;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView lookCommunity;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final View secondDivider;

  private ViewCommunityIntroduceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countPrompt1, @NonNull TextView countPrompt2, @NonNull ImageView cover,
      @NonNull TextView createdDays, @NonNull TextView desc, @NonNull View divider,
      @NonNull View firstDivider, @NonNull TextView lookCommunity, @NonNull TextView memberCount,
      @NonNull TextView name, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.countPrompt1 = countPrompt1;
    this.countPrompt2 = countPrompt2;
    this.cover = cover;
    this.createdDays = createdDays;
    this.desc = desc;
    this.divider = divider;
    this.firstDivider = firstDivider;
    this.lookCommunity = lookCommunity;
    this.memberCount = memberCount;
    this.name = name;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityIntroduceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityIntroduceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that fit it, while attaching waits for
    // addView; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_community_introduce_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityIntroduceCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The eleven lookups run in field order: countPrompt1, countPrompt2, cover, createdDays, desc,
    // divider, firstDivider, lookCommunity, memberCount, name, secondDivider. When several are
    // missing only the earliest is reported; for example, with desc and name both absent, id last
    // holds R.id.desc, so desc is named.
    missingId: {
      id = R.id.countPrompt1;
      TextView countPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (countPrompt1 == null) {
        break missingId;
      }

      id = R.id.countPrompt2;
      TextView countPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (countPrompt2 == null) {
        break missingId;
      }

      id = R.id.cover;
      // The view with id cover must be an ImageView or a subclass; findChildViewById is generic,
      // so a different type throws ClassCastException on assignment.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.createdDays;
      TextView createdDays = ViewBindings.findChildViewById(rootView, id);
      if (createdDays == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider, firstDivider and secondDivider are typed as plain View, so any view class with
      // these ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.lookCommunity;
      TextView lookCommunity = ViewBindings.findChildViewById(rootView, id);
      if (lookCommunity == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the eleven children must be passed in the
      // constructor's parameter order; three of them share the View type, so swapping them would
      // compile but fill the wrong fields.
      return new ViewCommunityIntroduceCardBinding((ConstraintLayout) rootView, countPrompt1,
          countPrompt2, cover, createdDays, desc, divider, firstDivider, lookCommunity, memberCount,
          name, secondDivider);
    }
    // Reached only after a failed lookup; the message names the earliest missing id in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
