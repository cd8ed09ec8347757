/*
 * Typed holder for the content, duration and play children of the cell_audio_content_right_white
 * layout. Inflate builds the tree and delegates to bind, which resolves the three children in
 * order. It fails fast with the resource name of whichever required child is absent. All
 * references are final and set once in the private constructor.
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

public final class CellAudioContentRightWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AudioAnimView play;

  private CellAudioContentRightWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static CellAudioContentRightWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent at all and is therefore left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAudioContentRightWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets layout params be computed without adding the view;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.cell_audio_content_right_white, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAudioContentRightWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, the reported name is that of the first absent child; a tree missing only
    // play reports play.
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

      // Reached only when all three children were found; the cast demands a RelativeLayout root.
      return new CellAudioContentRightWhiteBinding((RelativeLayout) rootView, content, duration,
          play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
