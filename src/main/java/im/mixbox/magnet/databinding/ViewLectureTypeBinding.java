/*
 * Binds the lecture type row, a RelativeLayout root with a bottom line view, a selection mark
 * image and two text views. The inflate overloads create the layout and pass its root to bind.
 * bind resolves the four children by id in a fixed order and throws as soon as one is missing, so
 * a binding built here has all four fields non-null.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewLectureTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView selectMark;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeDesc;

  private ViewLectureTypeBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView selectMark, @NonNull TextView type, @NonNull TextView typeDesc) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.selectMark = selectMark;
    this.type = type;
    this.typeDesc = typeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps parent's layout params but returns the row's own
    // RelativeLayout, and any attaching is done explicitly afterwards. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_lecture_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the view that was not found: a
    // missing type_desc, with the other three present, is reported as type_desc.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.select_mark;
      ImageView selectMark = ViewBindings.findChildViewById(rootView, id);
      if (selectMark == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      // Only reached after all four children are found. The root must really be a RelativeLayout
      // for this cast to succeed.
      return new ViewLectureTypeBinding((RelativeLayout) rootView, bottomLine, selectMark, type,
          typeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
