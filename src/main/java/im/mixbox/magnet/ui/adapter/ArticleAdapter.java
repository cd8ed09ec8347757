/*
 * Lists Article items in a RecyclerView, each row an ArticleView built in code rather than
 * inflated. On bind, a row gets its article and is drawn as read or unread, depending on whether
 * the optional read-history repository holds the article's id. A tap opens LinkActivity for the
 * article and, when a repository is present, marks the row read right away. Without a repository,
 * every row is drawn unread and taps do not change that.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.data.ArticleReadHistoryRepository;
import im.mixbox.magnet.data.model.Article;
import im.mixbox.magnet.ui.link.LinkActivity;
import im.mixbox.magnet.view.ArticleView;

public class ArticleAdapter extends BaseAdapter<Article, ArticleAdapter.ViewHolder> {

    /**
     * Null when the one-argument constructor is used; each use below checks for null first.
     */
    ArticleReadHistoryRepository articleReadHistoryRepository;

    /**
     * Set only by the three-argument constructor, and false otherwise.
     */
    boolean displayEssence;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ArticleView articleView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes an ArticleView as the item
            // view.
            this.articleView = (ArticleView) itemView;
        }
    }

    public ArticleAdapter(Context context) {
        super(context);
    }

    public ArticleAdapter(Context context, ArticleReadHistoryRepository articleReadHistoryRepository) {
        // Chaining to this(context) keeps the BaseAdapter setup in one constructor.
        this(context);
        this.articleReadHistoryRepository = articleReadHistoryRepository;
    }

    public ArticleAdapter(Context context, ArticleReadHistoryRepository articleReadHistoryRepository, boolean displayEssence) {
        this(context);
        this.articleReadHistoryRepository = articleReadHistoryRepository;
        this.displayEssence = displayEssence;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ArticleView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Article article = data.get(position);
        holder.articleView.setArticle(article);
        // Both branches are needed because a recycled ArticleView may still show the previous
        // article's read look.
        if (articleReadHistoryRepository != null && articleReadHistoryRepository.isExist(article.getId())) {
            holder.articleView.updateUIArticleRead();
        } else {
            holder.articleView.updateUIArticleUnread();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the row's look changes here; nothing in this class records the article in
                // the repository, so a later rebind shows whatever isExist then returns.
                context.startActivity(LinkActivity.getArticleIntent(article.getId(), article.article_url));
                if (articleReadHistoryRepository != null) {
                    holder.articleView.updateUIArticleRead();
                }
            }
        });
    }
}
