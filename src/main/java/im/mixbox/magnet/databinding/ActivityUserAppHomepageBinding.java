/*
 * Binds the activity_user_app_homepage layout: a ConstraintLayout root with ten required children.
 * They are four text views, two image views, a RecyclerView, a plain divider view, an app bar and
 * a loading view. inflate builds the tree and passes it to bind, which resolves the children in
 * field order and throws on the first one that is missing. Ids come from two R classes: the short
 * name R refers to an imported library class, so the app's own ids are written fully qualified.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LoadView;

import io.rong.imlib.R;

public final class ActivityUserAppHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityCommunityPrompt;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView chat;

  @NonNull
  public final RecyclerView communityRecycler;

  /**
   * Typed as a plain View, so any widget declared with this id satisfies the lookup. No cast to a
   * subclass happens.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final LoadView load;

  @NonNull
  public final TextView magnetId;

  @NonNull
  public final TextView name;

  private ActivityUserAppHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityCommunityPrompt, @NonNull AppBar appbar, @NonNull ImageView avatar,
      @NonNull TextView chat, @NonNull RecyclerView communityRecycler, @NonNull View divider,
      @NonNull ImageView genderMark, @NonNull LoadView load, @NonNull TextView magnetId,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.activityCommunityPrompt = activityCommunityPrompt;
    this.appbar = appbar;
    this.avatar = avatar;
    this.chat = chat;
    this.communityRecycler = communityRecycler;
    this.divider = divider;
    this.genderMark = genderMark;
    this.load = load;
    this.magnetId = magnetId;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAppHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAppHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named through the app's fully qualified R, because the short R in
    // this file is the imported library class.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_user_app_homepage, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAppHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = im.mixbox.magnet.R.id.activity_community_prompt;
      TextView activityCommunityPrompt = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunityPrompt == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.community_recycler;
      RecyclerView communityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (communityRecycler == null) {
        break missingId;
      }

      // Unlike every other lookup in this method, this id comes from the imported library R rather
      // than the app's R. The divider is therefore found by whatever value that constant holds.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.genderMark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.magnetId;
      TextView magnetId = ViewBindings.findChildViewById(rootView, id);
      if (magnetId == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // TextView or ImageView type, so a swap would still compile but would wire the wrong view to
      // a field.
      return new ActivityUserAppHomepageBinding((ConstraintLayout) rootView,
          activityCommunityPrompt, appbar, avatar, chat, communityRecycler, divider, genderMark,
          load, magnetId, name);
    }
    // Names the first missing view. For example, if only genderMark is absent, the six lookups
    // before it succeed and the message names the genderMark id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
