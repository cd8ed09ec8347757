/*
 * Gives typed access to the app bar, audio playback progress view, loading view and list in the
 * activity_favorite_detail layout. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves all four children from the root and returns them in one holder, or throws when any
 * is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.LoadView;

public final class ActivityFavoriteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AudioPlayProgressView audioPlayProgress;

  @NonNull
  public final LoadView load;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFavoriteDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull AudioPlayProgressView audioPlayProgress, @NonNull LoadView load,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioPlayProgress = audioPlayProgress;
    this.load = load;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_play_progress;
      AudioPlayProgressView audioPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayProgress == null) {
        break missingId;
      }

      id = R.id.load;
      LoadView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root of the layout must be a RelativeLayout, matching the type getRoot returns;
      // another root type fails this cast with ClassCastException.
      return new ActivityFavoriteDetailBinding((RelativeLayout) rootView, appbar,
          audioPlayProgress, load, recyclerview);
    }
    // Only reached through a break, so id names the lookup that failed, and getResourceName turns
    // it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
