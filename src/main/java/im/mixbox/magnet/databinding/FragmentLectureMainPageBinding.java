/*
 * Wraps the fragment_lecture_main_page layout: a ConstraintLayout root with a gift purchase
 * RelativeLayout, a LectureDetailView and a LoadView. Either inflate overload inflates the layout
 * and delegates to bind, which is also the entry point for a view inflated elsewhere. bind checks
 * the three children by id in declaration order and throws NullPointerException for the first
 * absent one, so callers can use the public fields of a returned binding without null checks.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.lecture.LectureDetailView;
import im.mixbox.magnet.view.LoadView;

public final class FragmentLectureMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout giftPurchaseLayout;

  @NonNull
  public final LectureDetailView lectureDetailView;

  @NonNull
  public final LoadView loadView;

  private FragmentLectureMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout giftPurchaseLayout, @NonNull LectureDetailView lectureDetailView,
      @NonNull LoadView loadView) {
    this.rootView = rootView;
    this.giftPurchaseLayout = giftPurchaseLayout;
    this.lectureDetailView = lectureDetailView;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lecture_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureMainPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftPurchaseLayout;
      RelativeLayout giftPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.lectureDetailView;
      LectureDetailView lectureDetailView = ViewBindings.findChildViewById(rootView, id);
      if (lectureDetailView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentLectureMainPageBinding((ConstraintLayout) rootView, giftPurchaseLayout,
          lectureDetailView, loadView);
    }
    // Here id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
