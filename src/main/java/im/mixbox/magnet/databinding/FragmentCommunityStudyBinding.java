/*
 * Binds the fragment_community_study layout, whose root is a RelativeLayout, to a holder with one
 * typed, non-null reference for each required child. inflate creates the view tree and passes it
 * to bind, and bind can also take a tree inflated elsewhere. bind checks eleven ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a holder that is
 * returned never has a null field. The holder keeps only these final references and has no other
 * state.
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

public final class FragmentCommunityStudyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as a RelativeLayout.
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
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView learnHistory;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances are created only by bind, once every lookup has succeeded.
   */
  private FragmentCommunityStudyBinding(@NonNull RelativeLayout rootView, @NonNull Space anchor,
      @NonNull ImageView avatar, @NonNull ConstraintLayout bar,
      @NonNull LinearLayout channelLayout, @NonNull TextView learnHistory,
      @NonNull LoadView loadView, @NonNull ImageView messagePoint, @NonNull ImageView search,
      @NonNull TabLayout tabLayout, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.bar = bar;
    this.channelLayout = channelLayout;
    this.learnHistory = learnHistory;
    this.loadView = loadView;
    this.messagePoint = messagePoint;
    this.search = search;
    this.tabLayout = tabLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so callers attach the returned root themselves.
   */
  @NonNull
  public static FragmentCommunityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false. parent, if given, only supplies
    // layout params, and with attachToParent true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_community_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the break carries the failing id out. For example, a
    // layout that lacks load_view but has channel_layout and learn_history stops at the sixth
    // check and reports load_view.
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

      id = R.id.channel_layout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.learn_history;
      TextView learnHistory = ViewBindings.findChildViewById(rootView, id);
      if (learnHistory == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view being bound is not a RelativeLayout,
      // even after all eleven children were found.
      return new FragmentCommunityStudyBinding((RelativeLayout) rootView, anchor, avatar, bar,
          channelLayout, learnHistory, loadView, messagePoint, search, tabLayout, toolbarTitle,
          viewPager);
    }
    // Converts the failing id to its resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
