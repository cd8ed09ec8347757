/*
 * Binds the activity_create_topic layout's seven child views to typed fields under a LinearLayout
 * root. inflate produces the root and passes it to bind, which looks up each id in turn. bind
 * constructs the binding only if all seven are present; otherwise it throws, naming the first
 * absent id.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

public final class ActivityCreateTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final SelectImageGridView recyclerview;

  /**
   * Holds the ViewStub itself, not the view it inflates. Once inflated, a ViewStub replaces itself
   * in the tree, but this final field keeps pointing at the stub.
   */
  @NonNull
  public final ViewStub stubAttachment;

  @NonNull
  public final EditText topicContentText;

  @NonNull
  public final EditText topicTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The two EditText parameters share a type, so swapping topicContentText and topicTitle would
   * compile but bind each field to the other view.
   */
  private ActivityCreateTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull AppBar appbar, @NonNull SelectImageGridView recyclerview,
      @NonNull ViewStub stubAttachment, @NonNull EditText topicContentText,
      @NonNull EditText topicTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.appbar = appbar;
    this.recyclerview = recyclerview;
    this.stubAttachment = stubAttachment;
    this.topicContentText = topicContentText;
    this.topicTitle = topicTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id on the lookup that failed. For example, a missing topic_title leaves id
    // equal to R.id.topic_title, and view_divider is never looked up.
    missingId: {
      id = R.id.add_pic;
      ImageView addPic = ViewBindings.findChildViewById(rootView, id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SelectImageGridView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A stub that has already been inflated is no longer in the tree, so binding a root after
      // inflating its stub would fail at this lookup.
      id = R.id.stub_attachment;
      ViewStub stubAttachment = ViewBindings.findChildViewById(rootView, id);
      if (stubAttachment == null) {
        break missingId;
      }

      id = R.id.topic_content_text;
      EditText topicContentText = ViewBindings.findChildViewById(rootView, id);
      if (topicContentText == null) {
        break missingId;
      }

      id = R.id.topic_title;
      EditText topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new ActivityCreateTopicBinding((LinearLayout) rootView, addPic, appbar, recyclerview,
          stubAttachment, topicContentText, topicTitle, viewDivider);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
