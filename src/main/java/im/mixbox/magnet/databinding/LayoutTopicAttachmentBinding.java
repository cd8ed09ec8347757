/*
 * Wraps the topic attachment layout, a RelativeLayout root holding a title text and a paper clip
 * icon, in a binding with typed fields. Every inflate path ends in bind, which looks up the two
 * children by id and throws naming the first one it cannot find.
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

public final class LayoutTopicAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final ImageView paperClip;

  private LayoutTopicAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachmentTitle, @NonNull ImageView paperClip) {
    this.rootView = rootView;
    this.attachmentTitle = attachmentTitle;
    this.paperClip = paperClip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; parent only
    // supplies layout params. Attaching is done by addView when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_topic_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the missing view, e.g. R.id.paper_clip when only
    // the icon is absent, so the title check is not repeated in the message.
    missingId: {
      id = R.id.attachment_title;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.paper_clip;
      ImageView paperClip = ViewBindings.findChildViewById(rootView, id);
      if (paperClip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException on this
      // cast.
      return new LayoutTopicAttachmentBinding((RelativeLayout) rootView, attachmentTitle, paperClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
