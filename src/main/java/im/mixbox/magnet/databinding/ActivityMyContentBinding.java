/*
 * Binds the views of the activity_my_content layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up seven child views by id in a fixed
 * order and hands them, with the root, to the private constructor. The first lookup that returns
 * null ends the search, and that id's resource name goes into a NullPointerException, so an
 * instance is only created when every field was found. The root is cast to RelativeLayout, so the
 * layout's top view must be one.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.ProfileItemView;

public final class ActivityMyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProfileItemView bookClub;

  @NonNull
  public final ProfileItemView camp;

  @NonNull
  public final ProfileItemView course;

  @NonNull
  public final ProfileItemView event;

  @NonNull
  public final ProfileItemView group;

  @NonNull
  public final TextView invitation;

  @NonNull
  public final ProfileItemView lecture;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a view it has
   * already checked for null.
   */
  private ActivityMyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProfileItemView bookClub, @NonNull ProfileItemView camp,
      @NonNull ProfileItemView course, @NonNull ProfileItemView event,
      @NonNull ProfileItemView group, @NonNull TextView invitation,
      @NonNull ProfileItemView lecture) {
    this.rootView = rootView;
    this.bookClub = bookClub;
    this.camp = camp;
    this.course = course;
    this.event = event;
    this.group = group;
    this.invitation = invitation;
    this.lecture = lecture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, the inflater would return
    // the parent instead of the layout's own top view, and bind expects the layout's top view. The
    // parent still supplies layout params, and the attach step is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception path below.
    missingId: {
      id = R.id.book_club;
      ProfileItemView bookClub = ViewBindings.findChildViewById(rootView, id);
      if (bookClub == null) {
        break missingId;
      }

      id = R.id.camp;
      ProfileItemView camp = ViewBindings.findChildViewById(rootView, id);
      if (camp == null) {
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

      id = R.id.group;
      ProfileItemView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.invitation;
      TextView invitation = ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.lecture;
      ProfileItemView lecture = ViewBindings.findChildViewById(rootView, id);
      if (lecture == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed in is not a RelativeLayout,
      // even when all seven children were found.
      return new ActivityMyContentBinding((RelativeLayout) rootView, bookClub, camp, course, event,
          group, invitation, lecture);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the book_club id if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
