/*
 * Binds the left-hand chat message container, a RelativeLayout holding the avatar, username and
 * role labels, a selection checkbox, retry and status indicators, and three ViewStubs for content
 * and hints. inflate builds the layout and passes its root to bind. bind resolves all ten children
 * by id in a fixed order, and the first absent id aborts the bind. Compared with
 * CellContainerRightBinding, it also requires and exposes a role TextView; the other nine lookups
 * use the same ids in the same order.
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
 * A view binding implementation for cell_container_left.xml.
 */
public final class CellContainerLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This and the two stubs below are held as ViewStub. Once a stub is inflated it removes itself
   * from the hierarchy, but these fields keep pointing at the stub objects, not at the inflated
   * content.
   */
  @NonNull
  public final ViewStub contentLeftHintStub;

  @NonNull
  public final ViewStub contentRightHintStub;

  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final ImageView imageRetry;

  /**
   * Exists only in the left container; bind fails on a layout that has no role id.
   */
  @NonNull
  public final TextView role;

  @NonNull
  public final ProgressBar status;

  /**
   * Both status and statusContainer are required. status is looked up first, so a layout missing
   * both reports status.
   */
  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final TextView username;

  private CellContainerLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull AppCompatCheckBox checkbox, @NonNull ViewStub contentLeftHintStub,
      @NonNull ViewStub contentRightHintStub, @NonNull ViewStub contentStub,
      @NonNull ImageView imageRetry, @NonNull TextView role, @NonNull ProgressBar status,
      @NonNull FrameLayout statusContainer, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.contentLeftHintStub = contentLeftHintStub;
    this.contentRightHintStub = contentRightHintStub;
    this.contentStub = contentStub;
    this.imageRetry = imageRetry;
    this.role = role;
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
  public static CellContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the cell's own root and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_container_left, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellContainerLeftBinding bind(@NonNull View rootView) {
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

      // role is checked after image_retry and before status. Because lookup stops at the first
      // miss, a missing role is reported even when every later view exists.
      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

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
      return new CellContainerLeftBinding((RelativeLayout) rootView, avatar, checkbox,
          contentLeftHintStub, contentRightHintStub, contentStub, imageRetry, role, status,
          statusContainer, username);
    }
    // Example: a layout lacking checkbox stops right after avatar is found, so id is checkbox and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
