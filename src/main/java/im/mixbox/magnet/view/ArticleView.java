/*
 * List item view for one Article. init inflates view_article into this FrameLayout and binds the
 * annotated fields through ButterKnife. setArticle fills the cover, tag, title badges, author and
 * time, and wires the avatar to open the author's profile. Every branch sets visibility both ways,
 * so a reused view shows no state left from the previous article. updateUIArticleRead and
 * updateUIArticleUnread only recolor the title.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.Article;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ExpandViewTouchRangeHelper;
import im.mixbox.magnet.util.PixelUtils;

public class ArticleView extends FrameLayout {

    @BindView(R.id.article_title)
    TextView articleTitle;
    @BindView(R.id.layout_article_cover)
    PercentRelativeLayout articleCoverLayout;
    @BindView(R.id.article_cover)
    ImageView articleCover;
    @BindView(R.id.video_icon)
    View videoIcon;
    @BindView(R.id.author_avatar)
    ImageView author_avatar;
    @BindView(R.id.author_name)
    TextView authorName;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.article_tag)
    TextView articleTag;

    /**
     * Kept for starting the profile Activity and for the color lookups in the read and unread
     * updates.
     */
    Context context;

    public ArticleView(Context context) {
        super(context);
        init(context);
    }

    public ArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.view_article, this);
        // The fields are bound with this view as both target and source, which requires the
        // inflate above to have run first.
        ButterKnife.bind(this,this);
    }

    public void setArticle(final Article article) {
        // Video articles always show the cover area, and their cover comes from the content
        // instead of getCoverUrl.
        if (article.isVideo()) {
            videoIcon.setVisibility(VISIBLE);
            articleCoverLayout.setVisibility(VISIBLE);
            ImageLoaderHelper.displayVideoArticleCover(articleCover, article.getContent());
        } else {
            videoIcon.setVisibility(GONE);
            if (!TextUtils.isEmpty(article.getCoverUrl())) {
                articleCoverLayout.setVisibility(VISIBLE);
                ImageLoaderHelper.displayArticleCover(articleCover, article.getCoverUrl());
            } else {
                articleCoverLayout.setVisibility(GONE);
            }
        }

        // 标签
        if (TextUtils.isEmpty(article.getTag())) {
            articleTag.setVisibility(GONE);
        } else {
            articleTag.setVisibility(VISIBLE);
            articleTag.setText(article.getTag());
        }

        // Badges are placed before the title as ImageSpans that cover their whole placeholder
        // word. For an essential, original article the text is "essence original " followed by the
        // title, with each word drawn as its icon.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (article.isEssential()) {
            SpannableString essenceSS = new SpannableString("essence");
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.share_icon_essence);
            // Bounds must be set before use, because ImageSpan draws the drawable at its bounds
            // and a drawable with no bounds set draws nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // 7 is the length of "essence", so the icon replaces the whole word.
            essenceSS.setSpan(span, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(essenceSS);
            builder.append(" ");
        }

        if (article.articleIsOriginal()) {
            SpannableString originalSS = new SpannableString("original");
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.share_icon_original);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // 8 is the length of "original", so the icon replaces the whole word.
            originalSS.setSpan(span, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(originalSS);
            builder.append(" ");
        }
        builder.append(article.getTitle());
        articleTitle.setText(builder);
        authorName.setText(article.getAuthor().getNickName());
        createTime.setText(DateTimeUtils.formatTimestamp(article.published_at));
        UserAvatarHelper.displayCircleAvatar(author_avatar, article.getAuthor().getUserId());
        // Enlarges the avatar's touch area by 20dp so it is easier to tap.
        ExpandViewTouchRangeHelper.expandViewTouchRange(author_avatar, PixelUtils.dp2px(20));
        author_avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when the author has a non-empty user id, and reads the current
                // community id at tap time, not at bind time.
                if (!TextUtils.isEmpty(article.getAuthor().getUserId())) {
                    context.startActivity(UserDetailActivity.getStartIntent(article.getAuthor().getUserId(), CommunityContext.getCurrentCommunityId()));
                }
            }
        });
    }

    public void updateUIArticleRead() {
        articleTitle.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
    }

    public void updateUIArticleUnread() {
        articleTitle.setTextColor(ContextCompat.getColor(context, R.color.text_black));
    }
}
