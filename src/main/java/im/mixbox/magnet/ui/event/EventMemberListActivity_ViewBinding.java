/*
 * Binds EventMemberListActivity's volunteer link, search box and member list by id, and clears
 * them on unbind.
 */
package im.mixbox.magnet.ui.event;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public class EventMemberListActivity_ViewBinding implements Unbinder {
  private EventMemberListActivity target;

  @UiThread
  public EventMemberListActivity_ViewBinding(EventMemberListActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventMemberListActivity_ViewBinding(EventMemberListActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent from the layout or the
    // view's type does not match.
    target.setVolunteer = Utils.findRequiredViewAsType(source, R.id.set_volunteer, "field 'setVolunteer'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.memberRecyclerView = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecyclerView'", DRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventMemberListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setVolunteer = null;
    target.search = null;
    target.memberRecyclerView = null;
  }
}
