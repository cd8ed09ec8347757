/*
 * Binds a layout whose LinearLayout root holds one required LinkTextView named content. inflate
 * reads the layout and passes its root to bind, which finds the text view by id or throws. getRoot
 * returns the LinearLayout.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.LinkTextView;

public final class ActivitySubjectAllContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkTextView content;

  /**
   * Private, so the single field is set only by bind after a successful lookup.
   */
  private ActivitySubjectAllContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinkTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.activity_subject_all_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectAllContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As the only lookup, a break here always reports the content id.
      id = R.id.content;
      LinkTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the content view a LinkTextView; the cast and the
      // typed lookup both depend on the layout declaring them that way.
      return new ActivitySubjectAllContentBinding((LinearLayout) rootView, content);
    }
    // The name of the missing content id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
