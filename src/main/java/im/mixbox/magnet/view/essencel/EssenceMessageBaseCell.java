/*
 * Base class for the favorite message rows. The constructor inflates the shared row layout, with
 * an avatar, a nickname and a content ViewStub, into this view. It binds those three fields
 * through ButterKnife, then calls the subclass's setupContentView to inflate its own content into
 * the stub and set contentView. Subclasses override bindContentView and call super first, so the
 * avatar and nickname are filled before their own content.
 */
package im.mixbox.magnet.view.essencel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;

public abstract class EssenceMessageBaseCell extends RelativeLayout {
  @BindView(R.id.imageview_avatar)
  ImageView avatarImageView;

  @BindView(R.id.textview_nickname)
  TextView nicknameTextView;

  @BindView(R.id.viewstub_content)
  ViewStub contentViewStub;

  protected View contentView;

  public EssenceMessageBaseCell(Context context) {
    super(context);
    LayoutInflater.from(getContext()).inflate(
        R.layout.item_essence_message, this
    );
    ButterKnife.bind(this, this);
    // This call runs inside the super constructor, before subclass field initializers and
    // constructor bodies. Views assigned in setupContentView must therefore be fields with no
    // initializer, or the initializer would overwrite them afterwards.
    setupContentView(contentViewStub);
  }

  private void initView(final FavoriteMessage message) {
    // A null or empty sender id falls back to loading the avatar from its url. Otherwise the
    // avatar is looked up by sender id. Both paths pass the same 2 and R.color.white2 arguments.
    if (TextUtils.isEmpty(message.sender_id)) {
      UserAvatarHelper.displayCircleAvatarByUrl(
          avatarImageView, message.getSenderAvatar(), 2, R.color.white2
      );
    } else {
      UserAvatarHelper.displayCircleAvatar(
          avatarImageView, message.sender_id, 2, R.color.white2
      );
    }
    nicknameTextView.setText(message.sender_nickname);
  }

  public void bindContentView(final FavoriteMessage favoriteMessage) {
    initView(favoriteMessage);
  }

  protected abstract void setupContentView(ViewStub stub);

  /**
   * Resolves a color resource through ContextCompat against this view's context.
   */
  public final int getColor(@ColorRes int colorId) {
    return ContextCompat.getColor(
        getContext(),
        colorId
    );
  }
}
