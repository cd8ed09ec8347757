/*
 * Binds R.layout.activity_ask_question, whose RelativeLayout root contains an AppBar, an EditText,
 * a RecyclerView and a TextView, to public final fields. The static inflate methods build the tree
 * and call bind. bind checks each required id in order and either returns a fully populated
 * instance or throws a NullPointerException with the resource name of the first view it could not
 * find. The fields never hold null, since construction happens only after every check passes.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView textCount;

  private ActivityAskQuestionBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull EditText editText, @NonNull RecyclerView tagRecycler, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editText = editText;
    this.tagRecycler = tagRecycler;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself; if attaching was asked for, addView does it next.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run appbar, edit_text, tag_recycler, text_count, and one failure skips the rest.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivityAskQuestionBinding((RelativeLayout) rootView, appbar, editText,
          tagRecycler, textCount);
    }
    // id here is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
