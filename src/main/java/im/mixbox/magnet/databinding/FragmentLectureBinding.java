/*
 * Binds the fragment_lecture layout, whose RelativeLayout root holds a LoadView, a DRecyclerView
 * and a plain RecyclerView, into one object with a final field per view. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the three children by id in field
 * order and either returns a populated binding or throws, naming the first id not found.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadView load;

  @NonNull
  public final DRecyclerView recyclerviewLectures;

  @NonNull
  public final RecyclerView tagRecyclerView;

  private FragmentLectureBinding(@NonNull RelativeLayout rootView, @NonNull LoadView load,
      @NonNull DRecyclerView recyclerviewLectures, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.load = load;
    this.recyclerviewLectures = recyclerviewLectures;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into the shared variable before searching, so a break out of this
    // labeled block leaves id holding the first missing view. For example, if load is found but
    // recyclerview_lectures is not, the message names recyclerview_lectures and tag_recyclerView
    // is never looked up.
    missingId: {
      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview_lectures;
      DRecyclerView recyclerviewLectures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLectures == null) {
        break missingId;
      }

      id = R.id.tag_recyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException here rather than as the missing-view
      // exception.
      return new FragmentLectureBinding((RelativeLayout) rootView, load, recyclerviewLectures,
          tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
