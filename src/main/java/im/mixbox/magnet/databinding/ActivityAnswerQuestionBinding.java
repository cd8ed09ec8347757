/*
 * Binds the answer-question screen to typed fields: an AppBar, an EditText, four ImageViews, an
 * AppCompatCheckBox, a FrameLayout, a LinearLayout and a SelectImageGridView. inflate builds
 * R.layout.activity_answer_question and optionally adds it to a parent. bind resolves the ten
 * children by ID in field order and stops at the first one absent with a NullPointerException that
 * names its resource. The root must be a RelativeLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

/**
 * Immutable holder: every field is final and set once in the private constructor, so instances
 * come only from bind, directly or through inflate.
 */
public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText createMomentContentText;

  @NonNull
  public final ImageView createMomentFile;

  @NonNull
  public final ImageView createMomentLink;

  @NonNull
  public final AppCompatCheckBox createMomentReward;

  @NonNull
  public final ImageView createMomentTag;

  @NonNull
  public final FrameLayout momentRewardLayout;

  /**
   * Declared as SelectImageGridView, so the view with ID recyclerview must be that class or a
   * subclass; the lookup's generic result is cast on assignment, and another type throws
   * ClassCastException.
   */
  @NonNull
  public final SelectImageGridView recyclerview;

  private ActivityAnswerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull ImageView addPic, @NonNull AppBar appbar,
      @NonNull EditText createMomentContentText, @NonNull ImageView createMomentFile,
      @NonNull ImageView createMomentLink, @NonNull AppCompatCheckBox createMomentReward,
      @NonNull ImageView createMomentTag, @NonNull FrameLayout momentRewardLayout,
      @NonNull SelectImageGridView recyclerview) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addPic = addPic;
    this.appbar = appbar;
    this.createMomentContentText = createMomentContentText;
    this.createMomentFile = createMomentFile;
    this.createMomentLink = createMomentLink;
    this.createMomentReward = createMomentReward;
    this.createMomentTag = createMomentTag;
    this.momentRewardLayout = momentRewardLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false; the caller is left to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only informs layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the remaining lookups and the constructor, leaving
    // id at the ID that failed.
    missingId: {
      id = R.id.add_layout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.create_moment_content_text;
      EditText createMomentContentText = ViewBindings.findChildViewById(rootView, id);
      if (createMomentContentText == null) {
        break missingId;
      }

      id = R.id.create_moment_file;
      ImageView createMomentFile = ViewBindings.findChildViewById(rootView, id);
      if (createMomentFile == null) {
        break missingId;
      }

      id = R.id.create_moment_link;
      ImageView createMomentLink = ViewBindings.findChildViewById(rootView, id);
      if (createMomentLink == null) {
        break missingId;
      }

      id = R.id.create_moment_reward;
      // A view under this ID that is a plain CheckBox rather than an AppCompatCheckBox fails the
      // cast instead of yielding null.
      AppCompatCheckBox createMomentReward = ViewBindings.findChildViewById(rootView, id);
      if (createMomentReward == null) {
        break missingId;
      }

      id = R.id.create_moment_tag;
      ImageView createMomentTag = ViewBindings.findChildViewById(rootView, id);
      if (createMomentTag == null) {
        break missingId;
      }

      id = R.id.moment_reward_layout;
      FrameLayout momentRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentRewardLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SelectImageGridView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; the cast of the root to RelativeLayout is the last
      // check.
      return new ActivityAnswerQuestionBinding((RelativeLayout) rootView, addLayout, addPic, appbar,
          createMomentContentText, createMomentFile, createMomentLink, createMomentReward,
          createMomentTag, momentRewardLayout, recyclerview);
    }
    // Example: without create_moment_tag in the layout, the first seven lookups pass, the eighth
    // breaks out, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
