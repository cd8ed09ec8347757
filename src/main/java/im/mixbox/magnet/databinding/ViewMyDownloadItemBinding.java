/*
 * Binds a download list row whose RelativeLayout root holds a checkbox, a thumbnail, name and time
 * texts, a status text and image, a progress bar with its text and a speed text, grouped in a left
 * container and a center layout. inflate builds the row unattached and optionally adds it to the
 * parent; bind then resolves eleven children in a fixed order and stops at the first missing one.
 * The fields are final, so a binding always refers to the views found at bind time.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewMyDownloadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerlayout;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView time;

  private ViewMyDownloadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerlayout, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView downloadStatus, @NonNull ImageView imageStatus,
      @NonNull RelativeLayout leftContainer, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTv, @NonNull TextView speedTv,
      @NonNull ImageView thumbnail, @NonNull TextView time) {
    this.rootView = rootView;
    this.centerlayout = centerlayout;
    this.checkbox = checkbox;
    this.downloadStatus = downloadStatus;
    this.imageStatus = imageStatus;
    this.leftContainer = leftContainer;
    this.name = name;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.speedTv = speedTv;
    this.thumbnail = thumbnail;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; with attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_my_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyDownloadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order runs from centerlayout to time as listed; the error reports the first id in
    // that order with no matching view, e.g. if checkbox and thumbnail are both missing only
    // checkbox is named.
    missingId: {
      id = R.id.centerlayout;
      LinearLayout centerlayout = ViewBindings.findChildViewById(rootView, id);
      if (centerlayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.download_status;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // Unlike the other lookups this one uses a literal integer id, so it matches only a view
      // whose id equals that exact value.
      id = 2131362960;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The time id is read from a different package's R class, so the row layout must use that
      // same id value.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if bind receives a root that is not a
      // RelativeLayout.
      return new ViewMyDownloadItemBinding((RelativeLayout) rootView, centerlayout, checkbox,
          downloadStatus, imageStatus, leftContainer, name, progressBar, progressTv, speedTv,
          thumbnail, time);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
