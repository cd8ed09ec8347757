/*
 * Binds the item_search_group_chat_or_lecture layout, a RelativeLayout root holding two ImageViews
 * and three TextViews. The inflate methods build the view tree and hand the root to bind. bind
 * looks up each child by id in a fixed order, then passes all of them to the private constructor.
 * The public fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemSearchGroupChatOrLectureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAvatar;

  @NonNull
  public final ImageView imageviewVideoMark;

  @NonNull
  public final TextView textviewCount;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewName;

  private ItemSearchGroupChatOrLectureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAvatar, @NonNull ImageView imageviewVideoMark,
      @NonNull TextView textviewCount, @NonNull TextView textviewMessage,
      @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.imageviewAvatar = imageviewAvatar;
    this.imageviewVideoMark = imageviewVideoMark;
    this.textviewCount = textviewCount;
    this.textviewMessage = textviewMessage;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupChatOrLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupChatOrLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; it is attached by addView below
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_group_chat_or_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupChatOrLectureBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that wasn't found.
    int id;
    missingId: {
      // The five lookups run in this order, so if several children are missing, the error names
      // the first of them.
      id = R.id.imageview_avatar;
      ImageView imageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAvatar == null) {
        break missingId;
      }

      id = R.id.imageview_video_mark;
      ImageView imageviewVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (imageviewVideoMark == null) {
        break missingId;
      }

      id = R.id.textview_count;
      TextView textviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCount == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ItemSearchGroupChatOrLectureBinding((RelativeLayout) rootView, imageviewAvatar,
          imageviewVideoMark, textviewCount, textviewMessage, textviewName);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
