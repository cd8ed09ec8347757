/*
 * Holds the root LinearLayout of item_empty_community together with its empty_text label and
 * find_more_btn button. inflate produces the view tree and calls bind. bind looks up both views
 * and either returns the holder or throws, naming the first one it did not find.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ItemEmptyCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button findMoreBtn;

  private ItemEmptyCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull Button findMoreBtn) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.findMoreBtn = findMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get fitting layout params but does not attach. Attachment happens
    // through addView only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCommunityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // empty_text is checked before find_more_btn, so when both are absent the error names
    // empty_text.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.find_more_btn;
      Button findMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (findMoreBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemEmptyCommunityBinding((LinearLayout) rootView, emptyText, findMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
