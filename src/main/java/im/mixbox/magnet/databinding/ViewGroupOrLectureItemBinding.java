/*
 * Binds a RelativeLayout list item, inflated from view_group_or_lecture_item, that holds one
 * ImageView and two TextViews. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order. It either builds the binding with all three views or throws, naming the first
 * id it could not find. Callers then read the public final fields instead of calling findViewById
 * themselves.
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

public final class ViewGroupOrLectureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView conversationAvatar;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final TextView conversationNum;

  private ViewGroupOrLectureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView conversationAvatar, @NonNull TextView conversationName,
      @NonNull TextView conversationNum) {
    this.rootView = rootView;
    this.conversationAvatar = conversationAvatar;
    this.conversationName = conversationName;
    this.conversationNum = conversationNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupOrLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root stays detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupOrLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. A given parent only supplies layout params, and
    // attaching happens below, so one path serves both cases. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_group_or_lecture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupOrLectureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conversation_avatar;
      ImageView conversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatar == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = ViewBindings.findChildViewById(rootView, id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.conversation_num;
      TextView conversationNum = ViewBindings.findChildViewById(rootView, id);
      if (conversationNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ViewGroupOrLectureItemBinding((RelativeLayout) rootView, conversationAvatar,
          conversationName, conversationNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
