/*
 * Gives typed access to the four children of the cell_audio_content_left_white layout: content,
 * duration, play and status. Inflating goes through bind, which resolves every child in a fixed
 * order. It returns a binding only when all four exist and otherwise throws a NullPointerException
 * carrying the missing view's resource name. Fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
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

public final class CellAudioContentLeftWhiteBinding implements ViewBinding {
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

  private CellAudioContentLeftWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static CellAudioContentLeftWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so nothing is attached and the root's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudioContentLeftWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout param resolution; attachToRoot stays false so the
    // decision to attach rests on the flag below.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.cell_audio_content_left_white, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, because a null parent makes this addView
      // call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudioContentLeftWhiteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so that leaving the block early reports the right view. If
    // status alone is missing, the first three lookups succeed, id ends on status, and the message
    // names status.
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

      // All four children are non-null at this point; the cast assumes the root element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new CellAudioContentLeftWhiteBinding((RelativeLayout) rootView, content, duration,
          play, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
