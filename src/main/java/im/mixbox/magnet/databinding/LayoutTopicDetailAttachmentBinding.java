/*
 * Binds the topic detail attachment layout, a RelativeLayout root with a title, a paper clip icon,
 * a RecyclerView and a see-all text, to typed fields. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also wrap a root inflated elsewhere. bind checks the four
 * children in a fixed order and throws with the resource name of the first missing one. Nothing is
 * configured here: the list still has whatever setup the layout gives it until callers change it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class LayoutTopicDetailAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final ImageView paperClip;

  @NonNull
  public final TextView seeAll;

  private LayoutTopicDetailAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachmentTitle, @NonNull RecyclerView messageListView,
      @NonNull ImageView paperClip, @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.attachmentTitle = attachmentTitle;
    this.messageListView = messageListView;
    this.paperClip = paperClip;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects; parent only
    // supplies layout params, and addView attaches it afterwards when asked, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_topic_detail_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's id; e.g. a missing see_all leaves id
    // at R.id.see_all after the three earlier lookups succeed.
    missingId: {
      id = R.id.attachment_title;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.paper_clip;
      ImageView paperClip = ViewBindings.findChildViewById(rootView, id);
      if (paperClip == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root class throws ClassCastException
      // here.
      return new LayoutTopicDetailAttachmentBinding((RelativeLayout) rootView, attachmentTitle,
          messageListView, paperClip, seeAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
