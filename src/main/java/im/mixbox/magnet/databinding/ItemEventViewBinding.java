/*
 * Holds the root RelativeLayout of item_event_view and its seven required children: the certified
 * image, an AspectRatioImageView cover and five TextViews. inflate builds the tree and calls bind.
 * bind looks the children up in field order and constructs the holder only if every one is found;
 * otherwise it throws, naming the first absent id.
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
import im.mixbox.magnet.view.AspectRatioImageView;

public final class ItemEventViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView certified;

  /**
   * The lookup assigns to AspectRatioImageView, so the view with id cover must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView cover;

  @NonNull
  public final TextView endMark;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemEventViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView certified,
      @NonNull AspectRatioImageView cover, @NonNull TextView endMark,
      @NonNull TextView memberInfo, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.certified = certified;
    this.cover = cover;
    this.endMark = endMark;
    this.memberInfo = memberInfo;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if certified and cover are found but end_mark
    // is not, id is R.id.end_mark and the error names end_mark.
    missingId: {
      id = R.id.certified;
      ImageView certified = ViewBindings.findChildViewById(rootView, id);
      if (certified == null) {
        break missingId;
      }

      id = R.id.cover;
      AspectRatioImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.end_mark;
      TextView endMark = ViewBindings.findChildViewById(rootView, id);
      if (endMark == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Any root other than a RelativeLayout makes this cast throw ClassCastException.
      return new ItemEventViewBinding((RelativeLayout) rootView, certified, cover, endMark,
          memberInfo, time, title, type);
    }
    // getResourceName expands the recorded id, so the message ends in the missing view's name,
    // such as id/member_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
