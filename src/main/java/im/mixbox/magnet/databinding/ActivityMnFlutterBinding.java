/*
 * Binds the activity_mn_flutter layout, whose RelativeLayout root contains a LoadView. Only the
 * LoadView is looked up by id. rootLayout is the root view itself, so rootView and rootLayout
 * refer to the same object. inflate follows the same path as the other bindings: inflate,
 * optionally attach, then bind, which throws a NullPointerException if the LoadView is absent.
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
import im.mixbox.magnet.view.LoadView;

public final class ActivityMnFlutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RelativeLayout rootLayout;

  private ActivityMnFlutterBinding(@NonNull RelativeLayout rootView, @NonNull LoadView loadView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMnFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMnFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only provides layout parameters, and the attach
    // step below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_mn_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMnFlutterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and id keeps the load_view id. The cast
      // fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityMnFlutterBinding((RelativeLayout) rootView, loadView, rootLayout);
    }
    // load_view is the only lookup, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
