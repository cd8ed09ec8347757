/*
 * Gives typed access to the eight child views of the cell_topic_comment_content layout, whose root
 * is a LinearLayout. Callers get an instance only through the inflate overloads or bind. bind
 * refuses to build one unless every child is found, so each public field can be used without a
 * null check. The lookups in bind run in alphabetical field order, which also fixes which id the
 * error reports when more than one view is absent.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.LinkTextView;

public final class CellTopicCommentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final ImageView topicContentImage;

  @NonNull
  public final LinkTextView topicContentText;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicParentCommentContent;

  @NonNull
  public final TextView topicReplyButton;

  @NonNull
  public final TextView topicReplyCommentButton;

  @NonNull
  public final TextView topicTitle;

  private CellTopicCommentContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReply, @NonNull ImageView topicContentImage,
      @NonNull LinkTextView topicContentText, @NonNull LinearLayout topicLayout,
      @NonNull TextView topicParentCommentContent, @NonNull TextView topicReplyButton,
      @NonNull TextView topicReplyCommentButton, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.layoutReply = layoutReply;
    this.topicContentImage = topicContentImage;
    this.topicContentText = topicContentText;
    this.topicLayout = topicLayout;
    this.topicParentCommentContent = topicParentCommentContent;
    this.topicReplyButton = topicReplyButton;
    this.topicReplyCommentButton = topicReplyCommentButton;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopicCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopicCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater so it can create fitting layout params, while the addView
    // below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_topic_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopicCommentContentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break from this labeled block leaves the id of the
    // first missing view for the exception after the block. For example, if layout_reply and
    // topic_content_image are found but topic_content_text is not, the message names
    // topic_content_text and no later view is checked.
    missingId: {
      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.topic_content_image;
      ImageView topicContentImage = ViewBindings.findChildViewById(rootView, id);
      if (topicContentImage == null) {
        break missingId;
      }

      id = R.id.topic_content_text;
      // This view is requested as a LinkTextView. If the view with this id is of another class,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      LinkTextView topicContentText = ViewBindings.findChildViewById(rootView, id);
      if (topicContentText == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_parent_comment_content;
      TextView topicParentCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (topicParentCommentContent == null) {
        break missingId;
      }

      id = R.id.topic_reply_button;
      TextView topicReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (topicReplyButton == null) {
        break missingId;
      }

      id = R.id.topic_reply_comment_button;
      TextView topicReplyCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (topicReplyCommentButton == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new CellTopicCommentContentBinding((LinearLayout) rootView, layoutReply,
          topicContentImage, topicContentText, topicLayout, topicParentCommentContent,
          topicReplyButton, topicReplyCommentButton, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
