/*
 * Holds typed references to the avatar image and six text views of one inflated item layout, so
 * callers can fill them without repeated lookups. Every instance comes from bind, either called
 * directly or reached through one of the inflate overloads. bind looks up each child by id and
 * throws as soon as one is absent, so every public field of a returned object is non-null. The
 * root view is kept private and handed out through getRoot.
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

public final class ItemExcelHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  private ItemExcelHomeworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentCount, @NonNull TextView homeworkText, @NonNull TextView hot,
      @NonNull TextView likeCount, @NonNull TextView nickname, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentCount = commentCount;
    this.homeworkText = homeworkText;
    this.hot = hot;
    this.likeCount = likeCount;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_* attributes produce no LayoutParams and the
   * returned view is not attached to anything.
   */
  @NonNull
  public static ItemExcelHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcelHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent build LayoutParams from the root's
    // attributes. It also makes inflate return the layout root rather than parent, which is the
    // view bind needs. Attaching is done by hand afterwards, so attachToParent true with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_excel_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcelHomeworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so breaking out leaves it naming the first missing
    // view. For example, if avatar and comment_count are found but homework_text is not, the
    // message ends with a resource name of the form package:id/homework_text.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null instead of throwing. The null checks turn that into the single failure path below the
      // block.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.homework_text;
      TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ItemExcelHomeworkBinding((RelativeLayout) rootView, avatar, commentCount,
          homeworkText, hot, likeCount, nickname, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
