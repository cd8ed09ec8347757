/*
 * Binds the fragment_community_home_new layout to a holder that has the RelativeLayout root and
 * one typed, non-null reference for each required child view. Callers can inflate the layout
 * through either inflate method, both of which lead into bind, or they can pass an already
 * inflated view straight to bind. bind looks up twelve ids in a fixed order. It either builds the
 * holder through the private constructor or throws an exception naming the first id it could not
 * find, so a holder that is returned never has a null field. The holder has no other state, and
 * its fields are final and set once.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LoadView;

public final class FragmentCommunityHomeNewBinding implements ViewBinding {
  /**
   * The root is private and is handed out only through getRoot. Unlike the child fields, it is not
   * looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final LoadView load;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final ImageView momentType;

  @NonNull
  public final LinearLayout newcomerPrompt;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentCommunityHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull Space anchor,
      @NonNull ImageView avatar, @NonNull ConstraintLayout bar, @NonNull LoadView load,
      @NonNull ImageView message, @NonNull ImageView messagePoint, @NonNull ImageView momentType,
      @NonNull LinearLayout newcomerPrompt, @NonNull ImageView search,
      @NonNull TabLayout tabLayout, @NonNull TextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.bar = bar;
    this.load = load;
    this.message = message;
    this.messagePoint = messagePoint;
    this.momentType = momentType;
    this.newcomerPrompt = newcomerPrompt;
    this.search = search;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentCommunityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while setting attach to false lets the inflater build layout params from
    // it but still return the inflated view rather than the parent. Attaching is then done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was just found missing. For example, if both avatar and bar are absent, the lookups stop at
    // avatar and the message names avatar's resource, never bar's.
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

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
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

      id = R.id.moment_type;
      ImageView momentType = ViewBindings.findChildViewById(rootView, id);
      if (momentType == null) {
        break missingId;
      }

      id = R.id.newcomerPrompt;
      LinearLayout newcomerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (newcomerPrompt == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout, even though every child was found.
      return new FragmentCommunityHomeNewBinding((RelativeLayout) rootView, anchor, avatar, bar,
          load, message, messagePoint, momentType, newcomerPrompt, search, tabLayout, toolbarTitle,
          viewpager);
    }
    // getResourceName turns the int id into its package:type/entry name so that the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
