/*
 * Binds the views of the topic-create content cell so callers can reach them through typed fields
 * instead of repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind is the only caller of the private constructor, so an instance exists only once all
 * six required children have been found. If a child is missing, bind throws a NullPointerException
 * naming that child's resource id rather than returning a partial binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.ShowImageView;

public final class CellTopicCreateContentBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts the given view to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spotlightDesc;

  @NonNull
  public final LinkTextView topicContent;

  @NonNull
  public final ShowImageView topicImages;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicReplyButton;

  @NonNull
  public final TextView topicTitle;

  private CellTopicCreateContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spotlightDesc, @NonNull LinkTextView topicContent,
      @NonNull ShowImageView topicImages, @NonNull LinearLayout topicLayout,
      @NonNull TextView topicReplyButton, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.spotlightDesc = spotlightDesc;
    this.topicContent = topicContent;
    this.topicImages = topicImages;
    this.topicLayout = topicLayout;
    this.topicReplyButton = topicReplyButton;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopicCreateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopicCreateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.cell_topic_create_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopicCreateContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.spotlight_desc;
      TextView spotlightDesc = ViewBindings.findChildViewById(rootView, id);
      if (spotlightDesc == null) {
        break missingId;
      }

      id = R.id.topic_content;
      LinkTextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_images;
      ShowImageView topicImages = ViewBindings.findChildViewById(rootView, id);
      if (topicImages == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_reply_button;
      TextView topicReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (topicReplyButton == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CellTopicCreateContentBinding((LinearLayout) rootView, spotlightDesc,
          topicContent, topicImages, topicLayout, topicReplyButton, topicTitle);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if every child but the title exists, the message names the resource of
    // R.id.topic_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
