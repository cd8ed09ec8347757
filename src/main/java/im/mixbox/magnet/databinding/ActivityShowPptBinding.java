/*
 * Binds the slide list screen: a RecyclerView named allPPT and an AppBar under a ConstraintLayout
 * root. inflate reads the layout and passes its root to bind. bind finds both views by id and
 * builds the binding only when both exist; otherwise it throws, naming the missing id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityShowPptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allPPT;

  @NonNull
  public final AppBar appBar;

  /**
   * Reached only through bind, so both view arguments are already known to be non-null.
   */
  private ActivityShowPptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allPPT, @NonNull AppBar appBar) {
    this.rootView = rootView;
    this.allPPT = allPPT;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is checked before the app bar; if both are missing, only allPPT is reported
    // because id still holds its value at the break.
    missingId: {
      id = R.id.allPPT;
      RecyclerView allPPT = ViewBindings.findChildViewById(rootView, id);
      if (allPPT == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
      return new ActivityShowPptBinding((ConstraintLayout) rootView, allPPT, appBar);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
