/*
 * Wraps the cell_audio_content_left_blue layout so callers reach its four child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, which finds each required child and builds the binding only once all four are
 * present. If any is absent it throws, naming the first missing ID. The binding holds nothing but
 * these references, fixed for its lifetime.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AudioAnimView;

public final class CellAudioContentLeftBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AudioAnimView play;

  @NonNull
  public final ImageView status;

  private CellAudioContentLeftBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView duration, @NonNull AudioAnimView play,
      @NonNull ImageView status) {
    this.rootView = rootView;
    this.content = content;
    this.duration = duration;
    this.play = play;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAudioContentLeftBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudioContentLeftBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it; attaching happens below only on request.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.cell_audio_content_left_blue, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudioContentLeftBlueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the child not
    // found. For example, if content and duration resolve but play does not, the exception reports
    // play's resource name and status is never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, im.mixbox.magnet.R.id.duration);
      if (duration == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.play;
      AudioAnimView play = ViewBindings.findChildViewById(rootView, im.mixbox.magnet.R.id.play);
      if (play == null) {
        break missingId;
      }

      id = im.mixbox.magnet.R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, im.mixbox.magnet.R.id.status);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root passed to bind
      // fails here with a ClassCastException.
      return new CellAudioContentLeftBlueBinding((RelativeLayout) rootView, content, duration,
          play, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
