/*
 * Turns the activity_visitor_community layout into a holder of typed references to its root and
 * nineteen views below it, so callers reach views through fields instead of repeated lookups.
 * Callers either use an inflate overload, which inflates the layout and hands the new root to
 * bind, or call bind directly on an already inflated root. bind resolves the children by id in a
 * fixed order and throws as soon as one is absent. It reaches the private constructor only after
 * that, so any instance that exists has every field filled. The root must be a DrawerLayout or the
 * casts in bind fail.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.NonSlipViewPager;
import im.mixbox.magnet.view.TabView;

public final class ActivityVisitorCommunityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as drawerLayout, since bind passes rootView
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView currency;

  /**
   * Not a child lookup: bind fills this with the root itself cast to DrawerLayout, so this field
   * and getRoot() return one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView expirationDesc;

  @NonNull
  public final TabView home;

  @NonNull
  public final RelativeLayout memberBar;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final NonSlipViewPager pager;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView publish;

  @NonNull
  public final ImageView publishPlaceholder;

  @NonNull
  public final TextView seeAllInterest;

  @NonNull
  public final TabView study;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private ActivityVisitorCommunityBinding(@NonNull DrawerLayout rootView, @NonNull Space anchor,
      @NonNull ImageView avatar, @NonNull ConstraintLayout bar, @NonNull TextView buy,
      @NonNull TextView currency, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView expirationDesc, @NonNull TabView home, @NonNull RelativeLayout memberBar,
      @NonNull ImageView messagePoint, @NonNull TextView name, @NonNull TextView originalPrice,
      @NonNull NonSlipViewPager pager, @NonNull TextView price, @NonNull ImageView publish,
      @NonNull ImageView publishPlaceholder, @NonNull TextView seeAllInterest,
      @NonNull TabView study, @NonNull ConstraintLayout tabLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.bar = bar;
    this.buy = buy;
    this.currency = currency;
    this.drawerLayout = drawerLayout;
    this.expirationDesc = expirationDesc;
    this.home = home;
    this.memberBar = memberBar;
    this.messagePoint = messagePoint;
    this.name = name;
    this.originalPrice = originalPrice;
    this.pager = pager;
    this.price = price;
    this.publish = publish;
    this.publishPlaceholder = publishPlaceholder;
    this.seeAllInterest = seeAllInterest;
    this.study = study;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root passed to bind, typed as DrawerLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout attributes have no parent
   * to build layout params from until it is added somewhere.
   */
  @NonNull
  public static ActivityVisitorCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityVisitorCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root rather
    // than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_visitor_community, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so bind below always receives the layout's own
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout; the child lookups search below rootView,
   * not rootView itself. Example: if price were absent, the lookups for anchor through pager
   * succeed, id is left at R.id.price, and the exception names that id.
   */
  @NonNull
  public static ActivityVisitorCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Labeled block: any break jumps past the return to the throw, with id still holding the id of
    // the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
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

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      // The drawer is the root itself, so nothing is looked up; a root of any other type throws
      // ClassCastException here, before the remaining children are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.expiration_desc;
      TextView expirationDesc = ViewBindings.findChildViewById(rootView, id);
      if (expirationDesc == null) {
        break missingId;
      }

      id = R.id.home;
      TabView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.member_bar;
      RelativeLayout memberBar = ViewBindings.findChildViewById(rootView, id);
      if (memberBar == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSlipViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.publish;
      ImageView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publish_placeholder;
      ImageView publishPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (publishPlaceholder == null) {
        break missingId;
      }

      id = R.id.see_all_interest;
      TextView seeAllInterest = ViewBindings.findChildViewById(rootView, id);
      if (seeAllInterest == null) {
        break missingId;
      }

      id = R.id.study;
      TabView study = ViewBindings.findChildViewById(rootView, id);
      if (study == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ActivityVisitorCommunityBinding((DrawerLayout) rootView, anchor, avatar, bar, buy,
          currency, drawerLayout, expirationDesc, home, memberBar, messagePoint, name,
          originalPrice, pager, price, publish, publishPlaceholder, seeAllInterest, study, tabLayout,
          toolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field; no partly
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
