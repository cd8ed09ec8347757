/*
 * Binds the item_user_intro layout to typed fields. Either inflate overload creates the view tree
 * and passes its root to bind. bind looks up ten child views by id and stores them, with the root,
 * in one instance whose fields are final. Callers then fill the intro through the public fields,
 * such as the profile items, the medal row and the tag flow layout. A layout that lacks any of the
 * ten ids makes bind throw instead of returning a partial binding, and a root that is not a
 * LinearLayout fails the cast in bind.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.main.community.home.moments.MedalsView;
import im.mixbox.magnet.view.ProfileItemView;

public final class ItemUserIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MedalsView achieveMedal;

  @NonNull
  public final RelativeLayout achieveMedalLayout;

  @NonNull
  public final ProfileItemView articleItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ProfileItemView episodePointItem;

  @NonNull
  public final ProfileItemView growthPointItem;

  @NonNull
  public final ProfileItemView lectureItem;

  @NonNull
  public final ImageView medalArrow;

  @NonNull
  public final TextView medalProfileName;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemUserIntroBinding(@NonNull LinearLayout rootView, @NonNull MedalsView achieveMedal,
      @NonNull RelativeLayout achieveMedalLayout, @NonNull ProfileItemView articleItem,
      @NonNull View divider, @NonNull ProfileItemView episodePointItem,
      @NonNull ProfileItemView growthPointItem, @NonNull ProfileItemView lectureItem,
      @NonNull ImageView medalArrow, @NonNull TextView medalProfileName,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.achieveMedal = achieveMedal;
    this.achieveMedalLayout = achieveMedalLayout;
    this.articleItem = articleItem;
    this.divider = divider;
    this.episodePointItem = episodePointItem;
    this.growthPointItem = growthPointItem;
    this.lectureItem = lectureItem;
    this.medalArrow = medalArrow;
    this.medalProfileName = medalProfileName;
    this.tagLayout = tagLayout;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given; callers add this view to a
   * parent or a list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is left to the addView
    // call below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_user_intro, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, including one inflated elsewhere.
   */
  @NonNull
  public static ItemUserIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this block on the first null, leaving id set to that view's
    // id. Lookups run in field order, so if both articleItem and tagLayout are absent, only
    // articleItem is reported.
    missingId: {
      id = R.id.achieveMedal;
      MedalsView achieveMedal = ViewBindings.findChildViewById(rootView, id);
      if (achieveMedal == null) {
        break missingId;
      }

      id = R.id.achieveMedalLayout;
      RelativeLayout achieveMedalLayout = ViewBindings.findChildViewById(rootView, id);
      if (achieveMedalLayout == null) {
        break missingId;
      }

      id = R.id.articleItem;
      ProfileItemView articleItem = ViewBindings.findChildViewById(rootView, id);
      if (articleItem == null) {
        break missingId;
      }

      // This id constant comes from the io.rong.imlib R class instead of the app's own. The lookup
      // matches by integer value, so the layout's divider must carry that same id.
      id = io.rong.imlib.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.episodePointItem;
      ProfileItemView episodePointItem = ViewBindings.findChildViewById(rootView, id);
      if (episodePointItem == null) {
        break missingId;
      }

      id = R.id.growthPointItem;
      ProfileItemView growthPointItem = ViewBindings.findChildViewById(rootView, id);
      if (growthPointItem == null) {
        break missingId;
      }

      id = R.id.lectureItem;
      ProfileItemView lectureItem = ViewBindings.findChildViewById(rootView, id);
      if (lectureItem == null) {
        break missingId;
      }

      id = R.id.medalArrow;
      ImageView medalArrow = ViewBindings.findChildViewById(rootView, id);
      if (medalArrow == null) {
        break missingId;
      }

      id = R.id.medalProfileName;
      TextView medalProfileName = ViewBindings.findChildViewById(rootView, id);
      if (medalProfileName == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemUserIntroBinding((LinearLayout) rootView, achieveMedal, achieveMedalLayout,
          articleItem, divider, episodePointItem, growthPointItem, lectureItem, medalArrow,
          medalProfileName, tagLayout);
    }
    // getResourceName returns the package:id/name form, so a missing medalArrow yields a message
    // ending in id/medalArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
