/*
 * Binds the activity_reply_topic layout, whose LinearLayout root holds a content view and a
 * TopicInputView. The inflate overloads create the tree and pass it to bind. bind resolves the two
 * children by id and throws, naming the first one that is absent. The root is exposed twice,
 * through getRoot and through the public root field, and both refer to the same object.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.TopicInputView;

public final class ActivityReplyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View content;

  @NonNull
  public final TopicInputView inputview;

  @NonNull
  public final LinearLayout root;

  private ActivityReplyTopicBinding(@NonNull LinearLayout rootView, @NonNull View content,
      @NonNull TopicInputView inputview, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.inputview = inputview;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. Attaching happens in the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inputview;
      TopicInputView inputview = ViewBindings.findChildViewById(rootView, id);
      if (inputview == null) {
        break missingId;
      }

      // root is not searched for among the children. It is the passed-in view itself, so the root
      // field and getRoot return the same LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityReplyTopicBinding((LinearLayout) rootView, content, inputview, root);
    }
    // Reached only through a break, with id holding either R.id.content or R.id.inputview,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
