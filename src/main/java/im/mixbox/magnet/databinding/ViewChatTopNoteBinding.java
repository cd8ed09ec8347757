/*
 * Gives typed access to the view_chat_top_note layout: a RelativeLayout root with an arrow, a note
 * icon, note text, a title, and containers for the note and no-note states. Inflation builds a
 * detached tree, adds it to a parent if asked, and passes the new root to bind. bind fills each
 * final field from the root's children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The root is exposed twice, through getRoot and through the rootview
 * field.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewChatTopNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout noNoteLayout;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final RelativeLayout noteLayout;

  /**
   * The same object as the private rootView. bind takes it from the root itself rather than
   * searching the children for it.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TextView title;

  private ViewChatTopNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout noNoteLayout, @NonNull TextView noteContent,
      @NonNull ImageView noteIcon, @NonNull RelativeLayout noteLayout,
      @NonNull RelativeLayout rootview, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.noNoteLayout = noNoteLayout;
    this.noteContent = noteContent;
    this.noteIcon = noteIcon;
    this.noteLayout = noteLayout;
    this.rootview = rootview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTopNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTopNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires, rather
    // than parent.
    View root = inflater.inflate(R.layout.view_chat_top_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTopNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.no_note_layout;
      LinearLayout noNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNoteLayout == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note_layout;
      RelativeLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only below the
      // view it is given. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootview = (RelativeLayout) rootView;

      // This id comes from butterknife's R class rather than the app's, so the title view is found
      // only if it carries that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewChatTopNoteBinding((RelativeLayout) rootView, arrow, noNoteLayout, noteContent,
          noteIcon, noteLayout, rootview, title);
    }
    // Reached only through break, with id still holding the last id tried, such as R.id.note_icon
    // when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
