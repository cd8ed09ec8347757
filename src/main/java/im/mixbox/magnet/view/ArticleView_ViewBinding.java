/*
 * Binds ArticleView's annotated fields to child views by id and clears them again on unbind. The
 * one-argument constructor uses the view itself as the source to search. Each required lookup
 * fails with an exception naming the field if the view is missing or has the wrong type.
 */
package im.mixbox.magnet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.mixbox.magnet.R;

public class ArticleView_ViewBinding implements Unbinder {
  private ArticleView target;

  @UiThread
  public ArticleView_ViewBinding(ArticleView target) {
    this(target, target);
  }

  @UiThread
  public ArticleView_ViewBinding(ArticleView target, View source) {
    this.target = target;

    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.articleCoverLayout = Utils.findRequiredViewAsType(source, R.id.layout_article_cover, "field 'articleCoverLayout'", PercentRelativeLayout.class);
    target.articleCover = Utils.findRequiredViewAsType(source, R.id.article_cover, "field 'articleCover'", ImageView.class);
    target.videoIcon = Utils.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
    target.author_avatar = Utils.findRequiredViewAsType(source, R.id.author_avatar, "field 'author_avatar'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.articleTag = Utils.findRequiredViewAsType(source, R.id.article_tag, "field 'articleTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleView target = this.target;
    // A second unbind throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
    target.articleCoverLayout = null;
    target.articleCover = null;
    target.videoIcon = null;
    target.author_avatar = null;
    target.authorName = null;
    target.createTime = null;
    target.articleTag = null;
  }
}
