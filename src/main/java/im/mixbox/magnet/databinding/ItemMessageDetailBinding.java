/*
 * Binds the item_message_detail layout, a RelativeLayout with ten required views: two ImageViews,
 * a nested RelativeLayout, six TextViews and a plain divider View. inflate creates the tree and
 * passes it to bind. bind looks the views up one by one and constructs the holder only when every
 * one is present. The ids come from three R classes: the imported one for image, a fully qualified
 * butterknife.R for time, and the app's own R for the rest.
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

import com.yalantis.ucrop.R;

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewDivider;

  private ItemMessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layoutLink, @NonNull TextView linkTitle,
      @NonNull TextView replyContent, @NonNull TextView source, @NonNull TextView textContent,
      @NonNull TextView time, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.image = image;
    this.layoutLink = layoutLink;
    this.linkTitle = linkTitle;
    this.replyContent = replyContent;
    this.source = source;
    this.textContent = textContent;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's R because the imported R is another class. The
    // parent supplies layout parameters, and adding happens below only when attachToParent is
    // true.
    View root = inflater.inflate(im.mixbox.magnet.R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Ten lookups run in the order the fields are declared, stopping at the first null. For
    // example, if everything up to time is found but user_avatar is missing, id holds user_avatar,
    // and user_name and view_divider are never searched.
    missingId: {
      // This id is read from the R class imported at the top, not from the app's own R.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.layout_link;
      // findChildViewById is generic, so the type comes from this variable. A view with this id
      // that is not a RelativeLayout throws ClassCastException here instead of yielding null.
      RelativeLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.link_title;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }
      // This id is taken from the fully qualified butterknife.R class.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = im.mixbox.magnet.R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemMessageDetailBinding((RelativeLayout) rootView, image, layoutLink, linkTitle,
          replyContent, source, textContent, time, userAvatar, userName, viewDivider);
    }
    // Only the first missing view is named, turned from its numeric id into a resource name for
    // the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
