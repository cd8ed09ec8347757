/*
 * Binds the fragment_question_tag layout, a FrameLayout root, to typed fields for its confirm
 * button, counter text, search box, search result list, tag flow layout and tag list. Both inflate
 * overloads end in bind, which resolves the six children by id in a fixed order and passes them to
 * the private constructor. Any absent child stops binding with a NullPointerException naming the
 * first missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

public final class FragmentQuestionTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final DRecyclerView searchRecyclerView;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  private FragmentQuestionTagBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView counterText, @NonNull DRecyclerView searchRecyclerView,
      @NonNull EditText searchText, @NonNull TagFlowLayout tagLayout,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.counterText = counterText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchText = searchText;
    this.tagLayout = tagLayout;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root;
    // addView below attaches only when asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_question_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is confirm_btn, counter_text, search_recyclerView, search_text, tag_layout,
    // tag_recyclerView; if counter_text and tag_layout are both absent, id is left at counter_text
    // and the error names only that one.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      DRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_recyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new FragmentQuestionTagBinding((FrameLayout) rootView, confirmBtn, counterText,
          searchRecyclerView, searchText, tagLayout, tagRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
