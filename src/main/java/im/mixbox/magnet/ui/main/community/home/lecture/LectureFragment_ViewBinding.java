/*
 * Looks up the fragment's loading view, lecture list and tag list in the inflated layout and
 * assigns them to its fields, then nulls them on unbind. A missing or mistyped view fails when the
 * binding is constructed.
 */
package im.mixbox.magnet.ui.main.community.home.lecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public class LectureFragment_ViewBinding implements Unbinder {
  private LectureFragment target;

  @UiThread
  public LectureFragment_ViewBinding(LectureFragment target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadView.class);
    target.lecturesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_lectures, "field 'lecturesRecyclerView'", DRecyclerView.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerView, "field 'tagRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureFragment target = this.target;
    // The stored target is cleared just below, so calling unbind a second time ends in this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.lecturesRecyclerView = null;
    target.tagRecyclerView = null;
  }
}
