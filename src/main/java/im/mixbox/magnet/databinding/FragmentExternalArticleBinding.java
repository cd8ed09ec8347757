/*
 * Wraps the fragment_external_article layout: a LoadView and a DRecyclerView under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the result to bind. bind
 * returns a holder only when both children are present and throws otherwise.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentExternalArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerview;

  private FragmentExternalArticleBinding(@NonNull RelativeLayout rootView, @NonNull LoadView load,
      @NonNull DRecyclerView recyclerview) {
    this.rootView = rootView;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_external_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalArticleBinding bind(@NonNull View rootView) {
    int id;
    // load is checked before recyclerview. If both are missing, id still equals R.id.load when the
    // block is left, so only load is reported.
    missingId: {
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      DRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentExternalArticleBinding((RelativeLayout) rootView, load, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the id being looked up when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
