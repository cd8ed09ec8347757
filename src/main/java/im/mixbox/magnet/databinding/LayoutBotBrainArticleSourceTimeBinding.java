/*
 * Binds the layout_bot_brain_article_source_time layout, a LinearLayout with a source label and a
 * time label, to typed fields. inflate builds the tree, and bind finds both labels by id, source
 * first. If either is absent, bind throws with that view's resource name.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutBotBrainArticleSourceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  private LayoutBotBrainArticleSourceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView source, @NonNull TextView time) {
    this.rootView = rootView;
    this.source = source;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotBrainArticleSourceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotBrainArticleSourceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bot_brain_article_source_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotBrainArticleSourceTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The time id constant comes from the butterknife library's R class. Matching is by integer
      // value, so the layout's time view must have that same id for this lookup to succeed.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // both labels were found.
      return new LayoutBotBrainArticleSourceTimeBinding((LinearLayout) rootView, source, time);
    }
    // With source missing, id still holds R.id.source here, and time was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
