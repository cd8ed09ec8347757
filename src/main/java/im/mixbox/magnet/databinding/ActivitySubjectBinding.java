/*
 * Wraps the inflated activity_subject layout and keeps a typed reference to each of its eighteen
 * required child views, plus the CoordinatorLayout root. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every child by id in a fixed order and builds the
 * holder only when all of them are found. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * view.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.subject.SubjectContentView;
import im.mixbox.magnet.ui.subject.SubjectMemberListView;
import im.mixbox.magnet.view.LoadView;

/**
 * The constructor is private, so bind is the only way to get an instance; callers reach the views
 * through the public fields and the root through getRoot.
 */
public final class ActivitySubjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to CoordinatorLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is non-null and never reassigned, because bind checks each
   * lookup before it calls the constructor.
   */
  @NonNull
  public final ImageView allTag;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView discussPeopleCount;

  @NonNull
  public final View divider;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final SubjectMemberListView memberList;

  @NonNull
  public final ConstraintLayout momentBannerContent;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView relevanceTopic;

  @NonNull
  public final SubjectContentView subjectDesc;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores its arguments; the null checks happen in bind, its one caller.
   */
  private ActivitySubjectBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView allTag,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView cover, @NonNull TextView discussPeopleCount, @NonNull View divider,
      @NonNull LoadView loadView, @NonNull SubjectMemberListView memberList,
      @NonNull ConstraintLayout momentBannerContent, @NonNull TextView publish,
      @NonNull TextView relevanceTopic, @NonNull SubjectContentView subjectDesc,
      @NonNull TextView subjectTitle, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tagRecycler, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.allTag = allTag;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.discussPeopleCount = discussPeopleCount;
    this.divider = divider;
    this.loadView = loadView;
    this.memberList = memberList;
    this.momentBannerContent = momentBannerContent;
    this.publish = publish;
    this.relevanceTopic = relevanceTopic;
    this.subjectDesc = subjectDesc;
    this.subjectTitle = subjectTitle;
    this.tabLayout = tabLayout;
    this.tagRecycler = tagRecycler;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller places it somewhere.
   */
  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    // Attaching after inflation gives the same tree as attachToRoot true, but the value handed to
    // bind stays the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether it came from inflate or from
   * an existing hierarchy.
   */
  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // failed. Example: if cover and divider are both absent, the checks stop at cover and the
    // message names cover, never divider.
    missingId: {
      id = R.id.all_tag;
      ImageView allTag = ViewBindings.findChildViewById(rootView, id);
      if (allTag == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.discuss_people_count;
      TextView discussPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (discussPeopleCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.member_list;
      SubjectMemberListView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.moment_banner_content;
      ConstraintLayout momentBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (momentBannerContent == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.relevance_topic;
      TextView relevanceTopic = ViewBindings.findChildViewById(rootView, id);
      if (relevanceTopic == null) {
        break missingId;
      }

      id = R.id.subject_desc;
      SubjectContentView subjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (subjectDesc == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires rootView to be a
      // CoordinatorLayout.
      return new ActivitySubjectBinding((CoordinatorLayout) rootView, allTag, appBar, contentLayout,
          cover, discussPeopleCount, divider, loadView, memberList, momentBannerContent, publish,
          relevanceTopic, subjectDesc, subjectTitle, tabLayout, tagRecycler, toolbar, toolbarLayout,
          viewpager);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
