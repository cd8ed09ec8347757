/*
 * Wraps the view_article layout, whose root is a LinearLayout, and exposes eight of its
 * descendants as typed final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates detached, optionally adds the root to the parent, and passes it to bind. bind
 * looks up each child in a fixed order and throws on the first one missing, so a binding exists
 * only when all eight were found.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.mixbox.magnet.R;

public final class ViewArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleCover;

  @NonNull
  public final TextView articleTag;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final PercentRelativeLayout layoutArticleCover;

  @NonNull
  public final ImageView videoIcon;

  private ViewArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleCover,
      @NonNull TextView articleTag, @NonNull TextView articleTitle,
      @NonNull ImageView authorAvatar, @NonNull TextView authorName, @NonNull TextView createTime,
      @NonNull PercentRelativeLayout layoutArticleCover, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.articleCover = articleCover;
    this.articleTag = articleTag;
    this.articleTitle = articleTitle;
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.createTime = createTime;
    this.layoutArticleCover = layoutArticleCover;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching; parent is passed only so the
    // inflater can build layout params suited to it, and the explicit addView below does the
    // attaching. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.article_cover;
      ImageView articleCover = ViewBindings.findChildViewById(rootView, id);
      if (articleCover == null) {
        break missingId;
      }

      id = R.id.article_tag;
      TextView articleTag = ViewBindings.findChildViewById(rootView, id);
      if (articleTag == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.author_avatar;
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.layout_article_cover;
      PercentRelativeLayout layoutArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleCover == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's LinearLayout root; any other
      // view type fails here with ClassCastException, after the lookups have run.
      return new ViewArticleBinding((LinearLayout) rootView, articleCover, articleTag, articleTitle,
          authorAvatar, authorName, createTime, layoutArticleCover, videoIcon);
    }
    // For example, if create_time is absent after the first five lookups succeed, id still holds
    // R.id.create_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
