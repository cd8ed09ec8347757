/*
 * Binds the view_subject_content layout, adding its LinkTextView and a full-text view straight
 * into a given container. The container then serves as the binding's root. Because bind searches
 * that container, any view below the parent that has a matching ID can be the one bound.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.LinkTextView;

public final class ViewSubjectContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinkTextView content;

  @NonNull
  public final TextView fullText;

  private ViewSubjectContentBinding(@NonNull View rootView, @NonNull LinkTextView content,
      @NonNull TextView fullText) {
    this.rootView = rootView;
    this.content = content;
    this.fullText = fullText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a required parent, since the layout's views are inflated into
   * it rather than into a root of their own.
   */
  @NonNull
  public static ViewSubjectContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(im.mixbox.magnet.R.layout.view_subject_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubjectContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is looked up before full_text. If content is missing, full_text is never searched
      // and the message names content.
      id = R.id.content;
      LinkTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.full_text;
      TextView fullText = ViewBindings.findChildViewById(rootView, id);
      if (fullText == null) {
        break missingId;
      }

      return new ViewSubjectContentBinding(rootView, content, fullText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
