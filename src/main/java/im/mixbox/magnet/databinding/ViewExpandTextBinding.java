/*
 * Binds the two children of R.layout.view_expand_text, a TextView and a LinkTextView, after
 * inflating the layout into a parent that must not be null. inflate attaches the layout to that
 * parent and binds the parent, which becomes the root. bind throws, naming the first id it cannot
 * find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public final class ViewExpandTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandOrCollapse;

  @NonNull
  public final LinkTextView expandTextContent;

  private ViewExpandTextBinding(@NonNull View rootView, @NonNull TextView expandOrCollapse,
      @NonNull LinkTextView expandTextContent) {
    this.rootView = rootView;
    this.expandOrCollapse = expandOrCollapse;
    this.expandTextContent = expandTextContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent because the two-argument inflate attaches the views to it and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_expand_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandTextBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // expand_or_collapse is checked before expand_text_content, so if both are absent the message
    // names expand_or_collapse.
    missingId: {
      id = R.id.expand_or_collapse;
      TextView expandOrCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandOrCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_content;
      LinkTextView expandTextContent = ViewBindings.findChildViewById(rootView, id);
      if (expandTextContent == null) {
        break missingId;
      }

      return new ViewExpandTextBinding(rootView, expandOrCollapse, expandTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
