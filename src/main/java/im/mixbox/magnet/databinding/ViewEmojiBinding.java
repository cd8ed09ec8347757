/*
 * Binds an emoji panel made of a dot row with four dot images and a ViewPager, giving callers a
 * typed field for each. Unlike a binding with its own root, inflate always attaches the layout
 * into the given parent and then binds that parent. As a result, getRoot returns the parent. bind
 * checks all six children before the private constructor stores them, so every field is non-null
 * once an instance exists.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import im.mixbox.magnet.R;

public final class ViewEmojiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ImageView idBottomBarDot1;

  @NonNull
  public final ImageView idBottomBarDot2;

  @NonNull
  public final ImageView idBottomBarDot3;

  @NonNull
  public final ImageView idBottomBarDot4;

  @NonNull
  public final ViewPager idChatEmojiVpager;

  private ViewEmojiBinding(@NonNull View rootView, @NonNull LinearLayout dotLayout,
      @NonNull ImageView idBottomBarDot1, @NonNull ImageView idBottomBarDot2,
      @NonNull ImageView idBottomBarDot3, @NonNull ImageView idBottomBarDot4,
      @NonNull ViewPager idChatEmojiVpager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.idBottomBarDot1 = idBottomBarDot1;
    this.idBottomBarDot2 = idBottomBarDot2;
    this.idBottomBarDot3 = idBottomBarDot3;
    this.idBottomBarDot4 = idBottomBarDot4;
    this.idChatEmojiVpager = idChatEmojiVpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, because attaching needs a real parent and this layout has no
    // detached inflate overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent right away, so parent keeps the new
    // children even if the bind that follows throws.
    inflater.inflate(R.layout.view_emoji, parent);
    // Binds parent rather than the inflated result, so ids are looked up among everything under
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEmojiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // No cast of the root is made here, so any View is accepted. A root with no matching
      // descendants fails at dot_layout, the first id checked.
      id = R.id.dot_layout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.id_bottom_bar_dot1;
      ImageView idBottomBarDot1 = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBarDot1 == null) {
        break missingId;
      }

      id = R.id.id_bottom_bar_dot2;
      ImageView idBottomBarDot2 = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBarDot2 == null) {
        break missingId;
      }

      id = R.id.id_bottom_bar_dot3;
      ImageView idBottomBarDot3 = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBarDot3 == null) {
        break missingId;
      }

      id = R.id.id_bottom_bar_dot4;
      ImageView idBottomBarDot4 = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBarDot4 == null) {
        break missingId;
      }

      id = R.id.id_chat_emoji_vpager;
      ViewPager idChatEmojiVpager = ViewBindings.findChildViewById(rootView, id);
      if (idChatEmojiVpager == null) {
        break missingId;
      }

      return new ViewEmojiBinding(rootView, dotLayout, idBottomBarDot1, idBottomBarDot2,
          idBottomBarDot3, idBottomBarDot4, idChatEmojiVpager);
    }
    // Reports only the first absent child in the order above. For example, a missing
    // id_bottom_bar_dot2 is reported even if the ViewPager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
