/*
 * Holds typed references to the views of the activity_create_moment layout, so callers reach each
 * view without doing their own id lookups. A caller gets an instance from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a root that is already inflated.
 * bind looks up all thirty-one child views by id and only then calls the private constructor, so
 * every public field of a returned instance is set once and is non-null. If any one view is
 * absent, bind throws instead of returning a partial binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public final class ActivityCreateMomentBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot. It is typed RelativeLayout because bind casts the
   * root to that class, so a layout whose root is another class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView autoLinkImage;

  @NonNull
  public final LinearLayout autoLinkLayout;

  @NonNull
  public final TextView autoLinkText;

  @NonNull
  public final ImageView clearLocationBtn;

  @NonNull
  public final EditText createMomentContentText;

  @NonNull
  public final ImageView createMomentLink;

  @NonNull
  public final TextView createMomentLinkDesc;

  @NonNull
  public final ImageView createMomentLinkIcon;

  @NonNull
  public final RelativeLayout createMomentLinkLayout;

  @NonNull
  public final TextView createMomentLinkTitle;

  @NonNull
  public final TextView createMomentMention;

  @NonNull
  public final AppCompatCheckBox createMomentRecommend;

  @NonNull
  public final AppCompatCheckBox createMomentReward;

  @NonNull
  public final ImageView createMomentTag;

  @NonNull
  public final ImageView deletePic;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final FrameLayout momentRecommendLayout;

  @NonNull
  public final FrameLayout momentRewardLayout;

  @NonNull
  public final SwitchCompat publicSwitch;

  @NonNull
  public final LinearLayout questionInfoLayout;

  @NonNull
  public final RecyclerView questionTagRecycler;

  @NonNull
  public final TextView questionText;

  /**
   * Despite its name, this field holds the app's SelectImageGridView, not a plain RecyclerView;
   * the name comes from the id recyclerview.
   */
  @NonNull
  public final SelectImageGridView recyclerview;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView shareImageDeletePic;

  @NonNull
  public final ConstraintLayout shareImageLayout;

  /**
   * Private and reached only from bind, after every lookup has succeeded. Many parameters share a
   * type, for example the many ImageView and TextView arguments, so arguments passed in the wrong
   * order would still compile but bind the wrong views.
   */
  private ActivityCreateMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull ImageView addPic, @NonNull AppBar appbar,
      @NonNull ImageView autoLinkImage, @NonNull LinearLayout autoLinkLayout,
      @NonNull TextView autoLinkText, @NonNull ImageView clearLocationBtn,
      @NonNull EditText createMomentContentText, @NonNull ImageView createMomentLink,
      @NonNull TextView createMomentLinkDesc, @NonNull ImageView createMomentLinkIcon,
      @NonNull RelativeLayout createMomentLinkLayout, @NonNull TextView createMomentLinkTitle,
      @NonNull TextView createMomentMention, @NonNull AppCompatCheckBox createMomentRecommend,
      @NonNull AppCompatCheckBox createMomentReward, @NonNull ImageView createMomentTag,
      @NonNull ImageView deletePic, @NonNull View locationDivider,
      @NonNull RelativeLayout locationLayout, @NonNull TextView locationText,
      @NonNull FrameLayout momentRecommendLayout, @NonNull FrameLayout momentRewardLayout,
      @NonNull SwitchCompat publicSwitch, @NonNull LinearLayout questionInfoLayout,
      @NonNull RecyclerView questionTagRecycler, @NonNull TextView questionText,
      @NonNull SelectImageGridView recyclerview, @NonNull ImageView shareImage,
      @NonNull ImageView shareImageDeletePic, @NonNull ConstraintLayout shareImageLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPic = addPic;
    this.appbar = appbar;
    this.autoLinkImage = autoLinkImage;
    this.autoLinkLayout = autoLinkLayout;
    this.autoLinkText = autoLinkText;
    this.clearLocationBtn = clearLocationBtn;
    this.createMomentContentText = createMomentContentText;
    this.createMomentLink = createMomentLink;
    this.createMomentLinkDesc = createMomentLinkDesc;
    this.createMomentLinkIcon = createMomentLinkIcon;
    this.createMomentLinkLayout = createMomentLinkLayout;
    this.createMomentLinkTitle = createMomentLinkTitle;
    this.createMomentMention = createMomentMention;
    this.createMomentRecommend = createMomentRecommend;
    this.createMomentReward = createMomentReward;
    this.createMomentTag = createMomentTag;
    this.deletePic = deletePic;
    this.locationDivider = locationDivider;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.momentRecommendLayout = momentRecommendLayout;
    this.momentRewardLayout = momentRewardLayout;
    this.publicSwitch = publicSwitch;
    this.questionInfoLayout = questionInfoLayout;
    this.questionTagRecycler = questionTagRecycler;
    this.questionText = questionText;
    this.recyclerview = recyclerview;
    this.shareImage = shareImage;
    this.shareImageDeletePic = shareImageDeletePic;
    this.shareImageLayout = shareImageLayout;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout by the covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout_* attributes get no
   * parent to build layout params from. The caller places the root itself.
   */
  @NonNull
  public static ActivityCreateMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. The false keeps
    // the inflater from attaching the root; that is done explicitly below.
    View root = inflater.inflate(R.layout.activity_create_moment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException,
      // so a caller asking to attach must supply a parent.
      parent.addView(root);
    }
    // All lookups and the missing-view failure live in bind, so both inflate paths fail the same
    // way on an incomplete layout.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere. Each child is found with
   * ViewBindings.findChildViewById, which searches the views beneath the root.
   */
  @NonNull
  public static ActivityCreateMomentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves the labeled block with a single break. Falling out of the block
    // skips the return and reaches the throw below, while success returns from inside the block.
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, if create_moment_tag is missing, the views up to create_moment_reward
      // were found, id equals R.id.create_moment_tag, and the later ids are never looked up.
      id = R.id.add_layout;
      // The generic result is cast to the local's declared type, so a view of a different class
      // under this id throws ClassCastException here rather than taking the missing-view branch.
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.auto_link_image;
      ImageView autoLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (autoLinkImage == null) {
        break missingId;
      }

      id = R.id.auto_link_layout;
      LinearLayout autoLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLinkLayout == null) {
        break missingId;
      }

      id = R.id.auto_link_text;
      TextView autoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (autoLinkText == null) {
        break missingId;
      }

      id = R.id.clear_location_btn;
      ImageView clearLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearLocationBtn == null) {
        break missingId;
      }

      id = R.id.create_moment_content_text;
      EditText createMomentContentText = ViewBindings.findChildViewById(rootView, id);
      if (createMomentContentText == null) {
        break missingId;
      }

      id = R.id.create_moment_link;
      ImageView createMomentLink = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLink == null) {
        break missingId;
      }

      id = R.id.create_moment_link_desc;
      TextView createMomentLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkDesc == null) {
        break missingId;
      }

      id = R.id.create_moment_link_icon;
      ImageView createMomentLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkIcon == null) {
        break missingId;
      }

      id = R.id.create_moment_link_layout;
      RelativeLayout createMomentLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkLayout == null) {
        break missingId;
      }

      id = R.id.create_moment_link_title;
      TextView createMomentLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLinkTitle == null) {
        break missingId;
      }

      id = R.id.create_moment_mention;
      TextView createMomentMention = ViewBindings.findChildViewById(rootView, id);
      if (createMomentMention == null) {
        break missingId;
      }

      id = R.id.create_moment_recommend;
      AppCompatCheckBox createMomentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (createMomentRecommend == null) {
        break missingId;
      }

      id = R.id.create_moment_reward;
      AppCompatCheckBox createMomentReward = ViewBindings.findChildViewById(rootView, id);
      if (createMomentReward == null) {
        break missingId;
      }

      id = R.id.create_moment_tag;
      ImageView createMomentTag = ViewBindings.findChildViewById(rootView, id);
      if (createMomentTag == null) {
        break missingId;
      }

      id = R.id.delete_pic;
      ImageView deletePic = ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.location_divider;
      // Typed as plain View, so a view of any class under location_divider passes this lookup.
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.moment_recommend_layout;
      FrameLayout momentRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentRecommendLayout == null) {
        break missingId;
      }

      id = R.id.moment_reward_layout;
      FrameLayout momentRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentRewardLayout == null) {
        break missingId;
      }

      id = R.id.public_switch;
      SwitchCompat publicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.question_info_layout;
      LinearLayout questionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionInfoLayout == null) {
        break missingId;
      }

      id = R.id.question_tag_recycler;
      RecyclerView questionTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionTagRecycler == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SelectImageGridView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The id is share_Image, with a capital letter, while the field is shareImage, so renaming
      // the id in the layout means changing this line.
      id = R.id.share_Image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_image_delete_pic;
      ImageView shareImageDeletePic = ViewBindings.findChildViewById(rootView, id);
      if (shareImageDeletePic == null) {
        break missingId;
      }

      id = R.id.share_image_layout;
      ConstraintLayout shareImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareImageLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups return non-null. The cast of rootView to
      // RelativeLayout is where a root of another class fails.
      return new ActivityCreateMomentBinding((RelativeLayout) rootView, addLayout, addPic, appbar,
          autoLinkImage, autoLinkLayout, autoLinkText, clearLocationBtn, createMomentContentText,
          createMomentLink, createMomentLinkDesc, createMomentLinkIcon, createMomentLinkLayout,
          createMomentLinkTitle, createMomentMention, createMomentRecommend, createMomentReward,
          createMomentTag, deletePic, locationDivider, locationLayout, locationText,
          momentRecommendLayout, momentRewardLayout, publicSwitch, questionInfoLayout,
          questionTagRecycler, questionText, recyclerview, shareImage, shareImageDeletePic,
          shareImageLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the error names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces to the caller as this NullPointerException, with the resource
    // name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
