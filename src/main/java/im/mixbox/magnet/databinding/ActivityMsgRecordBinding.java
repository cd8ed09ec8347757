/*
 * Gives typed access to the views of the activity_msg_record layout: an app bar, a RecyclerView
 * and a TextView, under a LinearLayout root. The inflate methods inflate the layout and pass its
 * root to bind. bind finds the three views by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. A binding is only returned when every
 * view was found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityMsgRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final RecyclerView recyclerviewResult;

  @NonNull
  public final TextView textviewMsgCount;

  private ActivityMsgRecordBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull RecyclerView recyclerviewResult, @NonNull TextView textviewMsgCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerviewResult = recyclerviewResult;
    this.textviewMsgCount = textviewMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent affects only layout parameters; addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_result;
      // The list is typed as the standard RecyclerView, and a missing list stops the binding
      // before the count TextView is searched.
      RecyclerView recyclerviewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewResult == null) {
        break missingId;
      }

      id = R.id.textview_msg_count;
      TextView textviewMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewMsgCount == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityMsgRecordBinding((LinearLayout) rootView, appbar, recyclerviewResult,
          textviewMsgCount);
    }
    // id keeps the id of the failed lookup, and getResourceName makes it readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
