/*
 * Gives typed access to the ten named views of the activity_file_detail layout, including the
 * download and open controls, file icon and name, and download progress views. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child in a fixed
 * order and builds a holder from them, or stops at the first absent one and throws with its
 * resource name. The holder only stores references; nothing here shows, hides or updates these
 * views.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;

public final class ActivityFileDetailBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final Button beganDownload;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView cancelDownload;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final RelativeLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final TextView progressPrompt;

  @NonNull
  public final ProgressBar progressbarDownload;

  private ActivityFileDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull Button beganDownload, @NonNull Button btnOpen, @NonNull ImageView cancelDownload,
      @NonNull ImageView fileIcon, @NonNull TextView fileName,
      @NonNull RelativeLayout layoutDownload, @NonNull LinearLayout layoutOpen,
      @NonNull TextView progressPrompt, @NonNull ProgressBar progressbarDownload) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.beganDownload = beganDownload;
    this.btnOpen = btnOpen;
    this.cancelDownload = cancelDownload;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.layoutDownload = layoutDownload;
    this.layoutOpen = layoutOpen;
    this.progressPrompt = progressPrompt;
    this.progressbarDownload = progressbarDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's own root even when a parent is given, so bind always
    // receives the view whose children it searches.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the child just tried; e.g.
    // a layout lacking only layout_open passes the first seven lookups and throws with the
    // resource name for R.id.layout_open.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.began_download;
      Button beganDownload = ViewBindings.findChildViewById(rootView, id);
      if (beganDownload == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.cancel_download;
      ImageView cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.layout_download;
      RelativeLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_open;
      LinearLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.progress_prompt;
      TextView progressPrompt = ViewBindings.findChildViewById(rootView, id);
      if (progressPrompt == null) {
        break missingId;
      }

      id = R.id.progressbar_download;
      ProgressBar progressbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownload == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were looked up, and the root must
      // be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFileDetailBinding((LinearLayout) rootView, appbar, beganDownload, btnOpen,
          cancelDownload, fileIcon, fileName, layoutDownload, layoutOpen, progressPrompt,
          progressbarDownload);
    }
    // getResourceName yields the package-qualified name for id, giving a readable message instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
