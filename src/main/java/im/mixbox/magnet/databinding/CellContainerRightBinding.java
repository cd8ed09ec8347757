/*
 * Binds the right-hand chat message container, a RelativeLayout holding avatar, username, a
 * selection checkbox, retry and status indicators, and three ViewStubs for content and hints.
 * inflate builds the layout and passes its root to bind. bind resolves nine children by id in a
 * fixed order and aborts on the first absent one. It mirrors CellContainerLeftBinding except that
 * it neither looks up nor exposes a role view, so a right layout without a role id still binds.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

/**
 * A view binding implementation for cell_container_right.xml.
 */
public final class CellContainerRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Both contentLeftHintStub and contentRightHintStub are required even in this container; a
   * layout with only one hint stub fails in bind.
   */
  @NonNull
  public final ViewStub contentLeftHintStub;

  @NonNull
  public final ViewStub contentRightHintStub;

  /**
   * After the stub is inflated it leaves the hierarchy, but this field still refers to the
   * ViewStub, so inflated content has to be taken from the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ImageView imageRetry;

  @NonNull
  public final ProgressBar status;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView username;

  private CellContainerRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull AppCompatCheckBox checkbox, @NonNull ViewStub contentLeftHintStub,
      @NonNull ViewStub contentRightHintStub, @NonNull ViewStub contentStub,
      @NonNull ImageView imageRetry, @NonNull ProgressBar status,
      @NonNull FrameLayout statusContainer, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.contentLeftHintStub = contentLeftHintStub;
    this.contentRightHintStub = contentRightHintStub;
    this.contentStub = contentStub;
    this.imageRetry = imageRetry;
    this.status = status;
    this.statusContainer = statusContainer;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContainerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContainerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the cell's own root and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_container_right, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContainerRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_left_hint_stub;
      ViewStub contentLeftHintStub = ViewBindings.findChildViewById(rootView, id);
      if (contentLeftHintStub == null) {
        break missingId;
      }

      id = R.id.content_right_hint_stub;
      ViewStub contentRightHintStub = ViewBindings.findChildViewById(rootView, id);
      if (contentRightHintStub == null) {
        break missingId;
      }

      id = R.id.content_stub;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.image_retry;
      ImageView imageRetry = ViewBindings.findChildViewById(rootView, id);
      if (imageRetry == null) {
        break missingId;
      }

      // Here status follows image_retry directly, because there is no role lookup between them.
      id = R.id.status;
      ProgressBar status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new CellContainerRightBinding((RelativeLayout) rootView, avatar, checkbox,
          contentLeftHintStub, contentRightHintStub, contentStub, imageRetry, status, statusContainer,
          username);
    }
    // Example: with every view present except username, all eight earlier lookups succeed and the
    // message names username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
