/*
 * Inflates or binds the item_user_detail_header layout and holds its ConstraintLayout root
 * together with twenty-two children. These include count and label texts for fans, follow, moment
 * and received likes, and profile texts such as industry, location, school and self intro. There
 * are also the avatar and gender images, a MedalsView, a FlexboxLayout around the nickname, a
 * LinearLayout and a divider. The inflate overloads inflate without attaching, add the root to
 * parent when asked, and hand it to bind. bind looks every child up in a fixed order, throws
 * naming the first one absent, and otherwise builds the holder through the private constructor.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;

public final class ItemUserDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final ImageView genderMark;

  @NonNull
  public final TextView industry;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView joinCommunityTime;

  @NonNull
  public final TextView lastSeen;

  @NonNull
  public final TextView location;

  /**
   * MedalsView is an app class; the layout element with this ID must be a MedalsView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MedalsView medalsView;

  @NonNull
  public final TextView moment;

  @NonNull
  public final TextView momentCount;

  @NonNull
  public final TextView nickname;

  /**
   * FlexboxLayout comes from the flexbox library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final FlexboxLayout nicknameLayout;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View profileDivider;

  @NonNull
  public final TextView receiveLike;

  @NonNull
  public final TextView receiveLikeCount;

  @NonNull
  public final TextView school;

  @NonNull
  public final TextView selfIntro;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list in
   * bind's final call, because many neighbouring parameters share the TextView type and a swap
   * would still compile.
   */
  private ItemUserDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView editProfile, @NonNull TextView fans,
      @NonNull TextView fansCount, @NonNull TextView follow, @NonNull TextView followCount,
      @NonNull ImageView genderMark, @NonNull TextView industry, @NonNull LinearLayout infoLayout,
      @NonNull TextView joinCommunityTime, @NonNull TextView lastSeen, @NonNull TextView location,
      @NonNull MedalsView medalsView, @NonNull TextView moment, @NonNull TextView momentCount,
      @NonNull TextView nickname, @NonNull FlexboxLayout nicknameLayout,
      @NonNull View profileDivider, @NonNull TextView receiveLike,
      @NonNull TextView receiveLikeCount, @NonNull TextView school, @NonNull TextView selfIntro) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editProfile = editProfile;
    this.fans = fans;
    this.fansCount = fansCount;
    this.follow = follow;
    this.followCount = followCount;
    this.genderMark = genderMark;
    this.industry = industry;
    this.infoLayout = infoLayout;
    this.joinCommunityTime = joinCommunityTime;
    this.lastSeen = lastSeen;
    this.location = location;
    this.medalsView = medalsView;
    this.moment = moment;
    this.momentCount = momentCount;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.profileDivider = profileDivider;
    this.receiveLike = receiveLike;
    this.receiveLikeCount = receiveLikeCount;
    this.school = school;
    this.selfIntro = selfIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only contributes layout params. When attachToParent is true,
    // addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; that root must already contain every
   * child looked up below.
   */
  @NonNull
  public static ItemUserDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run in field order, each overwriting id first. For a layout that has
    // avatar through follow_count but lacks genderMark, the sixth success is followed by a break
    // with id equal to R.id.genderMark, and that name reaches the exception.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.genderMark;
      ImageView genderMark = ViewBindings.findChildViewById(rootView, id);
      if (genderMark == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      // The generic findChildViewById returns whatever type the assignment asks for. A layout
      // whose info_layout is not a LinearLayout therefore fails with ClassCastException, not with
      // the missing-ID exception.
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.join_community_time;
      TextView joinCommunityTime = ViewBindings.findChildViewById(rootView, id);
      if (joinCommunityTime == null) {
        break missingId;
      }

      id = R.id.last_seen;
      TextView lastSeen = ViewBindings.findChildViewById(rootView, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.medals_view;
      MedalsView medalsView = ViewBindings.findChildViewById(rootView, id);
      if (medalsView == null) {
        break missingId;
      }

      id = R.id.moment;
      TextView moment = ViewBindings.findChildViewById(rootView, id);
      if (moment == null) {
        break missingId;
      }

      id = R.id.moment_count;
      TextView momentCount = ViewBindings.findChildViewById(rootView, id);
      if (momentCount == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      FlexboxLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.receiveLike;
      TextView receiveLike = ViewBindings.findChildViewById(rootView, id);
      if (receiveLike == null) {
        break missingId;
      }

      id = R.id.receiveLikeCount;
      TextView receiveLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (receiveLikeCount == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.self_intro;
      TextView selfIntro = ViewBindings.findChildViewById(rootView, id);
      if (selfIntro == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups succeed. The root itself is never checked by the
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemUserDetailHeaderBinding((ConstraintLayout) rootView, avatar, editProfile, fans,
          fansCount, follow, followCount, genderMark, industry, infoLayout, joinCommunityTime,
          lastSeen, location, medalsView, moment, momentCount, nickname, nicknameLayout,
          profileDivider, receiveLike, receiveLikeCount, school, selfIntro);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
