/*
 * Binds the screen's app bar, member list, selected-guest list and search box fields by id lookup,
 * and clears them on unbind.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LectureSelectedGuestRecyclerView;

public class LectureSelectGuestActivity_ViewBinding implements Unbinder {
  private LectureSelectGuestActivity target;

  @UiThread
  public LectureSelectGuestActivity_ViewBinding(LectureSelectGuestActivity target) {
    // When only the activity is given, lookups run from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureSelectGuestActivity_ViewBinding(LectureSelectGuestActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBar.class);
    target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecycler'", DRecyclerView.class);
    target.selectedGuestRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_recycler, "field 'selectedGuestRecyclerView'", LectureSelectedGuestRecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureSelectGuestActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.memberRecycler = null;
    target.selectedGuestRecyclerView = null;
    target.search = null;
  }
}
