/*
 * Binds the cell_audio_content_right_blue layout, exposing its content, duration and play children
 * as typed fields. Inflation and binding are split: inflate creates the view tree and optionally
 * attaches it, and bind searches the tree for the three required children. A complete set yields a
 * binding; a missing child aborts with a NullPointerException that names it.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.view.AudioAnimView;

public final class CellAudioContentRightBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AudioAnimView play;

  private CellAudioContentRightBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView duration, @NonNull AudioAnimView play) {
    this.rootView = rootView;
    this.content = content;
    this.duration = duration;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAudioContentRightBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudioContentRightBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so that adding to parent is controlled solely by
    // attachToParent.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.cell_audio_content_right_blue, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so the two must be supplied
      // together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudioContentRightBlueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, duration, then play, each recording its ID in id first. The first null
    // breaks out with id still holding that view's ID. For example, a tree lacking duration
    // reports duration and never searches for play.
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

      // The root is cast to RelativeLayout, so bind only accepts a tree whose root is one.
      return new CellAudioContentRightBlueBinding((RelativeLayout) rootView, content, duration,
          play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
