/*
 * Gives typed access to the topic-editing layout: title and content fields, an image button, an
 * image grid, an app bar and a divider. inflate creates the tree, and bind resolves the six
 * children in declaration order, stopping at the first one that is absent. Only a full set reaches
 * the private constructor, whose final fields then keep those exact view instances for the life of
 * the binding.
 */
package im.mixbox.magnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEditTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPic;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final SelectImageGridView selectImageView;

  @NonNull
  public final EditText topicContent;

  @NonNull
  public final EditText topicTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which ensures that none of the arguments is
   * null.
   */
  private ActivityEditTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPic,
      @NonNull AppBar appbar, @NonNull SelectImageGridView selectImageView,
      @NonNull EditText topicContent, @NonNull EditText topicTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.appbar = appbar;
    this.selectImageView = selectImageView;
    this.topicContent = topicContent;
    this.topicTitle = topicTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the inflated root to that type.
    return rootView;
  }

  @NonNull
  public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never given to the inflater as an attach target. Attaching happens in the next
    // step, so the returned binding wraps the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_edit_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTopicBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run top to bottom, so if both add_pic and topic_title were missing, only add_pic
      // would be named in the exception.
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

      id = R.id.select_image_view;
      SelectImageGridView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.topic_content;
      EditText topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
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

      // Precondition: the root must be a LinearLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new ActivityEditTopicBinding((LinearLayout) rootView, addPic, appbar, selectImageView,
          topicContent, topicTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
