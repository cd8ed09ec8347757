/*
 * Holds typed references to the icon, length and name views of the cell_file_content layout, whose
 * root is a FrameLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and only then calls the private constructor, so every public field is
 * non-null once an instance exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class CellFileContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileLength;

  @NonNull
  public final TextView fileName;

  private CellFileContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView fileIcon,
      @NonNull TextView fileLength, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileLength = fileLength;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attaching
    // is left to the addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_file_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // on the first view that was not found. For example, if file_icon is found but file_length is
    // not, the exception names file_length.
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_length;
      TextView fileLength = ViewBindings.findChildViewById(rootView, id);
      if (fileLength == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      return new CellFileContentBinding((FrameLayout) rootView, fileIcon, fileLength, fileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
