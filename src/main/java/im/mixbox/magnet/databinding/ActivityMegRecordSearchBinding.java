/*
 * Binds a search layout with a search field, a result list, a prompt text and a toolbar under a
 * LinearLayout root. inflate creates the tree from activity_meg_record_search and passes it to
 * bind. bind finds the four views by ID in a fixed order and either returns a binding or throws
 * naming the missing ID. bind can also be called alone on a root that is already inflated.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ActivityMegRecordSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public views all sit under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final RecyclerView recyclerviewResult;

  @NonNull
  public final TextView textviewPrompt;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMegRecordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextSearch, @NonNull RecyclerView recyclerviewResult,
      @NonNull TextView textviewPrompt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edittextSearch = edittextSearch;
    this.recyclerviewResult = recyclerviewResult;
    this.textviewPrompt = textviewPrompt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMegRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not turned into layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMegRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_meg_record_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMegRecordSearchBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // The lookup order, edittext_search, recyclerview_result, textview_prompt, toolbar, decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.edittext_search;
      EditText edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_result;
      RecyclerView recyclerviewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewResult == null) {
        break missingId;
      }

      id = R.id.textview_prompt;
      TextView textviewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityMegRecordSearchBinding((LinearLayout) rootView, edittextSearch,
          recyclerviewResult, textviewPrompt, toolbar);
    }
    // Maps the last tried ID to its name so the message identifies the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
