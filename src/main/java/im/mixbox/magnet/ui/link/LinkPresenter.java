/*
 * Shared base for link-page presenters. It holds the view passed in, resolves the author id
 * through AuthorIdHelper and builds the more-menu dialog for a link. The class is abstract and
 * calls getCommunityId and, through the helper, getAuthor, so each concrete subclass must supply
 * both. The builder adds share items first, and some of them only when the community has the
 * moment plugin, a current community exists or the user is logged in. Three fixed action items
 * follow. Each item reads the view's activity when it is clicked, not when the menu is built.
 */
package im.mixbox.magnet.ui.link;

import android.view.View;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.article.LinkMenu;
import im.mixbox.magnet.data.model.share.ActionCopyLinkMenu;
import im.mixbox.magnet.data.model.share.ActionOpenBrowserMenu;
import im.mixbox.magnet.data.model.share.ActionRefreshMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareCollectMenu;
import im.mixbox.magnet.data.model.share.ShareMomentMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.util.ClipboardUtils;
import im.mixbox.magnet.util.IntentUtil;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.MoreMenuDialog;

public abstract class LinkPresenter implements LinkContract.Presenter {

    /**
     * The view this presenter drives. Every menu action gets its activity from it at click time.
     */
    protected LinkContract.View mView;

    public LinkPresenter(LinkContract.View linkView) {
        mView = linkView;
    }

    @Override
    public String getAuthorId() {
        // AuthorIdHelper calls getAuthor() back on this presenter, so the result follows whatever
        // author the subclass exposes now, and is null when there is none.
        String authorId = AuthorIdHelper.getAuthorIdFrom(LinkPresenter.this);
        return authorId;
    }

    /**
     * Returns the builder without showing it, so the caller finishes it, as showMenu does by
     * calling show().
     */
    protected MoreMenuDialog.Builder getMenuDialogBuilder(LinkMenu linkMenu) {
        MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(mView.getActivity());
        // One share payload built from the menu's url, title, cover and description. The WeChat,
        // friend, favourite and system share items all reuse it; the moment item uses linkMenu.url
        // directly.
        URLShareData urlShareData = new URLShareData(linkMenu.url, linkMenu.title, linkMenu.coverUrl, linkMenu.desc);
        // The community id comes from the subclass. For PublicPageLinkPresenter it stays null
        // until the page detail has loaded.
        if (RealmCommunityHelper.isHasMomentPlugin(getCommunityId())) {
            builder.addShareItem(new ShareMomentMenu(v -> {
                CreateMomentActivity.startWithLink(mView.getActivity(), linkMenu.url);
            }));
        }
        builder.addShareItem(new ShareWechatMenu(v -> {
                    Share.builder(mView.getActivity())
                            .linkData(urlShareData)
                            .toWeChatFriend();
                }))
                .addShareItem(new ShareCircleMenu(v -> {
                    Share.builder(mView.getActivity())
                            .linkData(urlShareData)
                            .toWeChatMoments();
                }));
        // Sharing to in-app friends is added only when a current community exists.
        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(new ShareMyFriendMenu(v -> {
                Share.builder(mView.getActivity())
                        .linkData(urlShareData)
                        .toMagnetFriend();
            }));
        }
        // Favouriting is offered only to a logged-in user, and it files the link under the
        // subclass's community id.
        if (UserHelper.isLogin()) {
            builder.addShareItem(new ShareCollectMenu(v -> {
                CreateFavoriteHelper.createLink(mView.getActivity(), getCommunityId(), urlShareData);
            }));
        }
        builder.addShareItem(new ShareSystemMenu(v -> {
            Share.builder(mView.getActivity())
                    .linkData(urlShareData)
                    .toNative();
        }))
        .addActionItem(new ActionOpenBrowserMenu(v -> {
            // Opening in a browser and copying both pass the url through Share.getShareUrl, so the
            // two actions use the same url.
            IntentUtil.startViewUrl(mView.getActivity(), Share.getShareUrl(linkMenu.url));
        }))
        .addActionItem(new ActionRefreshMenu(v -> {
            // Refresh asks the view to reload its web view; the presenter state is not rebuilt.
            mView.reloadWebView();
        }))
        .addActionItem(new ActionCopyLinkMenu(v -> {
            ClipboardUtils.setText(Share.getShareUrl(linkMenu.url));
            ToastUtils.shortT(R.string.copy_success);
        }));
        return builder;
    }
}
