/*
 * Looks up NoticeActivity's eight view fields by id and assigns them, then clears all of them on
 * unbind. With one argument, the search runs over the activity window's decor view. Each lookup is
 * required, so a missing id or a view of another type fails with a message naming the field.
 */
package im.mixbox.magnet.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.community.camps.CampItemView;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LinkTextView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBar.class);
    target.mNoteTitle = Utils.findRequiredViewAsType(source, R.id.id_notice_title, "field 'mNoteTitle'", TextView.class);
    // mNoteContent must be a LinkTextView, not a plain TextView, for the type check to pass.
    target.mNoteContent = Utils.findRequiredViewAsType(source, R.id.id_notice_desc, "field 'mNoteContent'", LinkTextView.class);
    target.mNoteLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'mNoteLayout'", LinearLayout.class);
    target.mNoNoteLayout = Utils.findRequiredViewAsType(source, R.id.no_note_layout, "field 'mNoNoteLayout'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.campLayout = Utils.findRequiredViewAsType(source, R.id.camp_layout, "field 'campLayout'", FrameLayout.class);
    target.campView = Utils.findRequiredViewAsType(source, R.id.camp_view, "field 'campView'", CampItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing nothing, because target
    // is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mNoteTitle = null;
    target.mNoteContent = null;
    target.mNoteLayout = null;
    target.mNoNoteLayout = null;
    target.mTime = null;
    target.campLayout = null;
    target.campView = null;
  }
}
