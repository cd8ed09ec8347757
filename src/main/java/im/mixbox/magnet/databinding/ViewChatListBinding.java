/*
 * Binds the views of the view_chat_list layout to typed final fields: an audio progress view, a
 * RecyclerView, three text views and two view stubs. inflate puts the views straight into a parent
 * that the caller must supply, and that parent then serves as the root. bind looks for each of the
 * seven children in a fixed order and builds the binding only when all seven are found. The first
 * id it cannot find ends the search and is named in a NullPointerException.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AudioPlayProgressView;

public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioPlayProgressView audioPlayProgress;

  @NonNull
  public final TextView chatEmptyText;

  @NonNull
  public final TextView chatNewMessageBtn;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final TextView chatUnreadMessageBtn;

  /**
   * Kept as a ViewStub, so this field keeps pointing at the stub object even after the stub is
   * inflated and replaced in the tree.
   */
  @NonNull
  public final ViewStub rightTopViewstub;

  @NonNull
  public final ViewStub viewstub;

  private ViewChatListBinding(@NonNull View rootView,
      @NonNull AudioPlayProgressView audioPlayProgress, @NonNull TextView chatEmptyText,
      @NonNull TextView chatNewMessageBtn, @NonNull RecyclerView chatRecycler,
      @NonNull TextView chatUnreadMessageBtn, @NonNull ViewStub rightTopViewstub,
      @NonNull ViewStub viewstub) {
    this.rootView = rootView;
    this.audioPlayProgress = audioPlayProgress;
    this.chatEmptyText = chatEmptyText;
    this.chatNewMessageBtn = chatNewMessageBtn;
    this.chatRecycler = chatRecycler;
    this.chatUnreadMessageBtn = chatUnreadMessageBtn;
    this.rightTopViewstub = rightTopViewstub;
    this.viewstub = viewstub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated children are added straight into parent, which also becomes the bound root, so
    // there is nothing to attach to or bind without it. The check fails early with an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so bind(parent) below finds
    // them among parent's children.
    inflater.inflate(R.layout.view_chat_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so on break id names the view that was not found. For
    // example, with no chat_recycler child, id holds R.id.chat_recycler when the block is left.
    missingId: {
      id = R.id.audio_play_progress;
      AudioPlayProgressView audioPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayProgress == null) {
        break missingId;
      }

      id = R.id.chat_empty_text;
      TextView chatEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyText == null) {
        break missingId;
      }

      id = R.id.chat_new_message_btn;
      TextView chatNewMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatNewMessageBtn == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_unread_message_btn;
      TextView chatUnreadMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadMessageBtn == null) {
        break missingId;
      }

      id = R.id.right_top_viewstub;
      ViewStub rightTopViewstub = ViewBindings.findChildViewById(rootView, id);
      if (rightTopViewstub == null) {
        break missingId;
      }

      id = R.id.viewstub;
      ViewStub viewstub = ViewBindings.findChildViewById(rootView, id);
      if (viewstub == null) {
        break missingId;
      }

      return new ViewChatListBinding(rootView, audioPlayProgress, chatEmptyText, chatNewMessageBtn,
          chatRecycler, chatUnreadMessageBtn, rightTopViewstub, viewstub);
    }
    // Reached only through break. The numeric id is turned into its resource name so that the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
