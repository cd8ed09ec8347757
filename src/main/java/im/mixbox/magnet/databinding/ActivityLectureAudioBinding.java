/*
 * Binds the lecture audio layout, whose RelativeLayout root holds a LectureAudioView. Only that
 * one child is looked up. The root is exposed both through getRoot and the public root field, and
 * both refer to the same object. inflate produces the tree and hands it to bind, which throws
 * naming the audio view's id if that view is absent.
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
import im.mixbox.magnet.view.LectureAudioView;

public final class ActivityLectureAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LectureAudioView audioAppbar;

  @NonNull
  public final RelativeLayout root;

  /**
   * Reached only from bind, with rootView and root being the same instance.
   */
  private ActivityLectureAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LectureAudioView audioAppbar, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.audioAppbar = audioAppbar;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureAudioBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required lookup, so a failure message can only name audio_appbar.
      id = R.id.audio_appbar;
      LectureAudioView audioAppbar = ViewBindings.findChildViewById(rootView, id);
      if (audioAppbar == null) {
        break missingId;
      }

      // No lookup is needed: the root is the view passed in, cast to its layout class.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityLectureAudioBinding((RelativeLayout) rootView, audioAppbar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
