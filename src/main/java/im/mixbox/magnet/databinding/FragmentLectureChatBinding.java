/*
 * Gives typed access to the views of the fragment_lecture_chat layout. That layout is a
 * ConstraintLayout holding a chat list, a bottom input, an action button, an end tip and two info
 * areas: a large one with icon, name, short info and more text, and a small one with icon and
 * name. The inflate overloads produce the root view and pass it to bind, which resolves twelve
 * children by id and throws on the first one missing. The constructor only stores references, so
 * an instance holds every found view plus the root.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.BottomInputView;
import im.mixbox.magnet.view.chat.ChatListView;

public final class FragmentLectureChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ChatListView chatList;

  @NonNull
  public final TextView endTipBtn;

  @NonNull
  public final BottomInputView inputView;

  @NonNull
  public final ImageView largeInfoIcon;

  @NonNull
  public final ConstraintLayout largeInfoLayout;

  @NonNull
  public final TextView largeInfoName;

  @NonNull
  public final TextView largeMore;

  @NonNull
  public final TextView largeShortInfo;

  @NonNull
  public final Button lectureActionBtn;

  /**
   * Not a separate child: bind fills it with the cast root, so it equals rootLayout and gives
   * callers public access to the root under this name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView smallInfoIcon;

  @NonNull
  public final LinearLayout smallInfoLayout;

  @NonNull
  public final TextView smallInfoName;

  private FragmentLectureChatBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ChatListView chatList, @NonNull TextView endTipBtn,
      @NonNull BottomInputView inputView, @NonNull ImageView largeInfoIcon,
      @NonNull ConstraintLayout largeInfoLayout, @NonNull TextView largeInfoName,
      @NonNull TextView largeMore, @NonNull TextView largeShortInfo,
      @NonNull Button lectureActionBtn, @NonNull ConstraintLayout rootView,
      @NonNull ImageView smallInfoIcon, @NonNull LinearLayout smallInfoLayout,
      @NonNull TextView smallInfoName) {
    this.rootLayout = rootLayout;
    this.chatList = chatList;
    this.endTipBtn = endTipBtn;
    this.inputView = inputView;
    this.largeInfoIcon = largeInfoIcon;
    this.largeInfoLayout = largeInfoLayout;
    this.largeInfoName = largeInfoName;
    this.largeMore = largeMore;
    this.largeShortInfo = largeShortInfo;
    this.lectureActionBtn = lectureActionBtn;
    this.rootView = rootView;
    this.smallInfoIcon = smallInfoIcon;
    this.smallInfoLayout = smallInfoLayout;
    this.smallInfoName = smallInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLectureChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the parent's layout
    // params on the root and returns the inflated root itself rather than the parent. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_lecture_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only path to a binding. Any null lookup breaks out with id still
    // set to the view just searched, and the code after the block turns that id into a resource
    // name for the exception message.
    missingId: {
      id = R.id.chat_list;
      ChatListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.end_tip_btn;
      TextView endTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (endTipBtn == null) {
        break missingId;
      }

      id = R.id.input_view;
      BottomInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.large_info_icon;
      ImageView largeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeInfoIcon == null) {
        break missingId;
      }

      id = R.id.large_info_layout;
      ConstraintLayout largeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeInfoLayout == null) {
        break missingId;
      }

      id = R.id.large_info_name;
      TextView largeInfoName = ViewBindings.findChildViewById(rootView, id);
      if (largeInfoName == null) {
        break missingId;
      }

      id = R.id.large_more;
      TextView largeMore = ViewBindings.findChildViewById(rootView, id);
      if (largeMore == null) {
        break missingId;
      }

      id = R.id.large_short_info;
      TextView largeShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (largeShortInfo == null) {
        break missingId;
      }

      id = R.id.lecture_action_btn;
      Button lectureActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (lectureActionBtn == null) {
        break missingId;
      }

      // The root cast sits between the lookups but does not change search order. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the small info views are
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.small_info_icon;
      ImageView smallInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallInfoIcon == null) {
        break missingId;
      }

      id = R.id.small_info_layout;
      LinearLayout smallInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallInfoLayout == null) {
        break missingId;
      }

      id = R.id.small_info_name;
      TextView smallInfoName = ViewBindings.findChildViewById(rootView, id);
      if (smallInfoName == null) {
        break missingId;
      }

      // The root is passed twice, once cast here for rootLayout and once as rootView_ for the
      // public rootView field.
      return new FragmentLectureChatBinding((ConstraintLayout) rootView, chatList, endTipBtn,
          inputView, largeInfoIcon, largeInfoLayout, largeInfoName, largeMore, largeShortInfo,
          lectureActionBtn, rootView_, smallInfoIcon, smallInfoLayout, smallInfoName);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // small_info_name view yields a message ending in id/small_info_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
