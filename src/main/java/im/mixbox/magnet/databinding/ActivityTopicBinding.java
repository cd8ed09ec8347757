/*
 * Binds the activity_topic layout, whose RelativeLayout root holds an app bar, an audio progress
 * view, a topic input view, a list, a loading view and a prompt view. Inflation and binding run as
 * one pipeline: inflate creates the tree and may add it to a parent, then bind resolves all six
 * children in a fixed order and fails on the first one it cannot find. The returned object keeps
 * direct references to these views for as long as the caller holds it.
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
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.AudioPlayProgressView;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.PromptView;
import im.mixbox.magnet.view.TopicInputView;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AudioPlayProgressView audioPlayProgress;

  @NonNull
  public final TopicInputView inputview;

  @NonNull
  public final DRecyclerView listView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final PromptView prompt;

  /**
   * Receives views that bind has already checked. The constructor itself does no validation.
   */
  private ActivityTopicBinding(@NonNull RelativeLayout rootView, @NonNull AppBar appbar,
      @NonNull AudioPlayProgressView audioPlayProgress, @NonNull TopicInputView inputview,
      @NonNull DRecyclerView listView, @NonNull LoadView loadView, @NonNull PromptView prompt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioPlayProgress = audioPlayProgress;
    this.inputview = inputview;
    this.listView = listView;
    this.loadView = loadView;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in declaration order, so when several views are absent only the earliest
    // one is reported. For example, if both list_view and prompt are missing, the exception names
    // list_view.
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

      id = R.id.inputview;
      TopicInputView inputview = ViewBindings.findChildViewById(rootView, id);
      if (inputview == null) {
        break missingId;
      }

      id = R.id.list_view;
      DRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.prompt;
      PromptView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new ActivityTopicBinding((RelativeLayout) rootView, appbar, audioPlayProgress,
          inputview, listView, loadView, prompt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws on its own if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
