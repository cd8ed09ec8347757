/*
 * Shows a favorited article or link as a card with a title, image and intro, and opens it on tap.
 * The nested Data class parses the favorite's extra_data once per bind, into either an
 * ArticleMessageBody or a LinkMessageBody, and exposes the display fields both share. The click
 * listener branches on the same article flag. Articles go to LinkActivity with their id and url,
 * and links go to LinkHelper with the resolved url.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.data.model.im.message.ArticleMessageBody;
import im.mixbox.magnet.data.model.im.message.LinkMessageBody;
import im.mixbox.magnet.ui.link.LinkActivity;

public class EssenceArticleMessageCell extends EssenceMessageBaseCell {
  private ImageView imageView;
  private TextView nameView;
  private TextView introView;

  public EssenceArticleMessageCell(Context context) {
    super(context);
  }

  @Override
  public void bindContentView(FavoriteMessage favoriteMessage) {
    super.bindContentView(favoriteMessage);
    // A new Data is built on every bind, and the listener below captures it, so a reused cell
    // opens whatever it was last bound to.
    Data data = new Data(favoriteMessage);
    nameView.setText(data.getName());
    // share_img_article is handed to GlideHelper as the placeholder or fallback resource for the
    // card image.
    GlideHelper.loadImage(imageView, data.getImageUrl(), R.drawable.share_img_article);
    introView.setText(data.getIntro());
    // The listener is replaced on every bind, so a reused cell never keeps an older handler.
    contentView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (data.isArticle()) {
          ArticleMessageBody body = data.getArticleMessageBody();
          getContext().startActivity(
              LinkActivity.getArticleIntent(
                  body.articleId,
                  body.url
              )
          );
        } else {
          LinkHelper.startLink(
              getContext(),
              data.getLinkUrl()
          );
        }
      }
    });
  }

  @Override
  protected void setupContentView(ViewStub stub) {
    stub.setLayoutResource(R.layout.cell_article);
    contentView = stub.inflate();
    nameView = contentView.findViewById(R.id.name);
    imageView = contentView.findViewById(R.id.image);
    introView = contentView.findViewById(R.id.intro);
  }

  /**
   * Holds one parsed favorite. The type-specific accessors throw IllegalArgumentException when
   * they are called for the other kind, so callers must check isArticle first.
   */
  private static class Data {
    private ArticleMessageBody articleMessageBody;
    private LinkMessageBody linkMessageBody;
    private boolean isArticle;
    private String name;
    private String imageUrl;
    private String intro;
    private String linkUrl;

    public Data(FavoriteMessage favoriteMessage) {
      // Only the ARTICLE type is parsed as an article. Every other favorite type is treated as a
      // link.
      if ((favoriteMessage.getType() == FavoriteMessageType.ARTICLE)){
        articleMessageBody = ArticleMessageBody.parse(favoriteMessage.extra_data);
        isArticle = true;
        name = articleMessageBody.name;
        imageUrl = articleMessageBody.image;
        intro = articleMessageBody.intro;
      } else {
        linkMessageBody = LinkMessageBody.parse(favoriteMessage.extra_data);
        isArticle = false;
        name = linkMessageBody.title;
        imageUrl = linkMessageBody.image;
        intro = linkMessageBody.intro;
        // Non-empty message content wins over the url in the body. For example, content "" with
        // body url U resolves to U, while content C resolves to C whatever the body holds.
        linkUrl = TextUtils.isEmpty(favoriteMessage.getContent())
            ? linkMessageBody.url
            : favoriteMessage.getContent();
      }
    }

    public boolean isArticle() {
      return isArticle;
    }

    public String getName() {
      return name;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getIntro() {
      return intro;
    }

    public ArticleMessageBody getArticleMessageBody() {
      if (!isArticle()) {
        throw new IllegalArgumentException("data type is not article");
      }
      return articleMessageBody;
    }

    public String getLinkUrl() {
      if (isArticle) {
        throw new IllegalArgumentException("data type is not link");
      }
      return linkUrl;
    }

    /**
     * Compares against the literal "video", so a null content_type gives false instead of
     * throwing.
     */
    public boolean articleTypeIsVideo() {
      if (!isArticle()) {
        throw new IllegalArgumentException("data type is not article");
      }
      return "video".equals(articleMessageBody.content_type);
    }
  }
}
