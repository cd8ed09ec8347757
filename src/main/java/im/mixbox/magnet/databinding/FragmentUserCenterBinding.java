/*
 * Binds the user-center layout, rooted in a LinearLayout, to typed references for thirteen
 * children: eleven ProfileItemView rows, a settings text view and a toolbar. The inflate overloads
 * produce the view tree and pass its root to bind, and bind also works on a root inflated
 * elsewhere. bind resolves every child by ID in a fixed alphabetical order and stops at the first
 * miss. Only when all thirteen are present does it build the binding, so callers can use every
 * public field without null checks.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileItemView bookClub;

  @NonNull
  public final ProfileItemView buyHistory;

  @NonNull
  public final ProfileItemView camp;

  @NonNull
  public final ProfileItemView coupon;

  @NonNull
  public final ProfileItemView course;

  @NonNull
  public final ProfileItemView event;

  @NonNull
  public final ProfileItemView favorite;

  @NonNull
  public final ProfileItemView group;

  @NonNull
  public final ProfileItemView invitation;

  @NonNull
  public final ProfileItemView lecture;

  /**
   * The only TextView among the bound children; every other row here except the toolbar is a
   * ProfileItemView.
   */
  @NonNull
  public final TextView setting;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the platform
   * class under this ID fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileItemView wallet;

  /**
   * Eleven parameters share the type ProfileItemView, so the argument order must match the field
   * order exactly; a swap would compile but attach rows to the wrong fields.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileItemView bookClub, @NonNull ProfileItemView buyHistory,
      @NonNull ProfileItemView camp, @NonNull ProfileItemView coupon,
      @NonNull ProfileItemView course, @NonNull ProfileItemView event,
      @NonNull ProfileItemView favorite, @NonNull ProfileItemView group,
      @NonNull ProfileItemView invitation, @NonNull ProfileItemView lecture,
      @NonNull TextView setting, @NonNull Toolbar toolbar, @NonNull ProfileItemView wallet) {
    this.rootView = rootView;
    this.bookClub = bookClub;
    this.buyHistory = buyHistory;
    this.camp = camp;
    this.coupon = coupon;
    this.course = course;
    this.event = event;
    this.favorite = favorite;
    this.group = group;
    this.invitation = invitation;
    this.lecture = lecture;
    this.setting = setting;
    this.toolbar = toolbar;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next lines add the root only when asked, and they need parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The thirteen lookups run in the order below, and only the first missing view is reported
    // even if later ones are absent too.
    missingId: {
      id = R.id.bookClub;
      ProfileItemView bookClub = ViewBindings.findChildViewById(rootView, id);
      if (bookClub == null) {
        break missingId;
      }

      id = R.id.buyHistory;
      ProfileItemView buyHistory = ViewBindings.findChildViewById(rootView, id);
      if (buyHistory == null) {
        break missingId;
      }

      id = R.id.camp;
      ProfileItemView camp = ViewBindings.findChildViewById(rootView, id);
      if (camp == null) {
        break missingId;
      }

      id = R.id.coupon;
      ProfileItemView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.course;
      ProfileItemView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.event;
      ProfileItemView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.favorite;
      ProfileItemView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.group;
      ProfileItemView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.invitation;
      ProfileItemView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.lecture;
      ProfileItemView lecture = ViewBindings.findChildViewById(rootView, id);
      if (lecture == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Each found view is cast to the declared type on assignment, so a view of a different class
      // under this ID throws ClassCastException instead of the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet;
      ProfileItemView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; reaching this line means all
      // thirteen lookups succeeded.
      return new FragmentUserCenterBinding((LinearLayout) rootView, bookClub, buyHistory, camp,
          coupon, course, event, favorite, group, invitation, lecture, setting, toolbar, wallet);
    }
    // For example, if every row through lecture is found but setting is not, id holds R.id.setting
    // and getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
