/*
 * Builds and shows the "more" menu for one topic. It adds share items first, some of them
 * depending on community plugins, platform status and login state. It then adds action items
 * chosen by the user's role. Delete, top, untop and essence each call the server while a progress
 * dialog is shown, dismiss the dialog whatever the outcome, and report success through
 * MenuCallBack. Those server calls use the topicId given to the constructor, not the id of the
 * Topic passed to show().
 */
package im.mixbox.magnet.ui.topic;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.GeneratePicContent;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.share.ActionCompliantMenu;
import im.mixbox.magnet.data.model.share.ActionCreateImageMenu;
import im.mixbox.magnet.data.model.share.ActionDeleteMenu;
import im.mixbox.magnet.data.model.share.ActionEditMenu;
import im.mixbox.magnet.data.model.share.ActionTopMenu;
import im.mixbox.magnet.data.model.share.ActionUnTopMenu;
import im.mixbox.magnet.data.model.share.ShareCircleMenu;
import im.mixbox.magnet.data.model.share.ShareCollectMenu;
import im.mixbox.magnet.data.model.share.ShareMomentMenu;
import im.mixbox.magnet.data.model.share.ShareMyFriendMenu;
import im.mixbox.magnet.data.model.share.ShareSystemMenu;
import im.mixbox.magnet.data.model.share.ShareWechatMenu;
import im.mixbox.magnet.data.model.share.URLShareData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.TopicServiceHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.moment.generatepic.GeneratePictureActivity;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.MoreMenuDialog;

import retrofit.client.Response;

public class TopicMoreMenu {
    private BaseActivity baseActivity;
    private MenuCallBack menuCallBack;
    private String topicId;

    /**
     * The Realm is checked here because show() and the favorite item read groups from it; a null
     * Realm fails at construction rather than later inside a menu click.
     */
    public TopicMoreMenu(BaseActivity baseActivity, String topicId, MenuCallBack menuCallBack) {
        if (baseActivity.getRealm() == null) {
            throw new IllegalArgumentException("baseActivity.getRealm() is null");
        }
        this.baseActivity = baseActivity;
        this.topicId = topicId;
        this.menuCallBack = menuCallBack;
    }

    /**
     * The topic's chatroom_id is looked up in the activity's Realm and its creator id is read,
     * both without null checks, so the group must be stored locally and the topic must carry a
     * creator.
     */
    public void show(final Topic topic) {
        MoreMenuDialog.Builder moreMenuDialog = new MoreMenuDialog.Builder(baseActivity)
                .addShareItem(new ActionCreateImageMenu(v ->
                        GeneratePictureActivity.start(baseActivity, new GeneratePicContent(topic))));
        // One shareData instance serves the WeChat, in-app friend, favorite and system share
        // items; its image URL is a fixed constant rather than anything taken from the topic.
        URLShareData shareData = new URLShareData(topic.share_url, topic.title, "https://cdn.example/shareMyTopic.png", topic.content);
        // The moment item is offered only outside the platform community and only when the current
        // community has the moment plugin.
        if (!BuildHelper.isPlatformCommunity(CommunityContext.getCurrentCommunityId())
                && RealmCommunityHelper.isHasMomentPlugin(CommunityContext.getCurrentCommunityId())) {
            moreMenuDialog.addShareItem(new ShareMomentMenu(v ->
                    CreateMomentActivity.startWithLink(baseActivity, topic.share_url)));
        }
        moreMenuDialog.addShareItem(new ShareWechatMenu(v ->
                Share.builder(baseActivity).linkData(shareData).toWeChatFriend()))
                .addShareItem(new ShareCircleMenu(v ->
                        Share.builder(baseActivity).linkData(shareData).toWeChatMoments()));
        // Sharing to in-app friends likewise requires a non-platform community that exists
        // locally.
        if (!BuildHelper.isPlatformCommunity(CommunityContext.getCurrentCommunityId())
                && RealmCommunityHelper.currentCommunityExists()) {
            moreMenuDialog.addShareItem(new ShareMyFriendMenu(v ->
                    Share.builder(baseActivity).linkData(shareData).toMagnetFriend()));
        }
        // Favorites are offered only to logged-in users; the click looks the group up again at
        // click time to get the community id for the favorite link.
        if (UserHelper.isLogin()) {
            moreMenuDialog.addShareItem(new ShareCollectMenu(v -> {
                RealmGroup group = RealmGroupHelper.findById(baseActivity.getRealm(), topic.chatroom_id);
                CreateFavoriteHelper.createLink(baseActivity, group.getCommunityId(), shareData);
            }));
        }
        moreMenuDialog.addShareItem(new ShareSystemMenu(v ->
                Share.builder(baseActivity).linkData(shareData).toNative()));

        // Despite its name, isAuthorOfTopic is also true for group and community owners or admins.
        // For example, a community admin who did not write the topic still gets edit and delete.
        RealmGroup group = RealmGroupHelper.findById(baseActivity.getRealm(), topic.chatroom_id);
        boolean isAuthorOfTopic = group.isOwnerOrAdmin()
                || topic.creator.id.equals(UserHelper.getUserId())
                || RealmCommunityHelper.isCurrentCommunityOwnerOrAdmin(baseActivity.getRealm());
        if (isAuthorOfTopic) {
            moreMenuDialog.addActionItem(new ActionEditMenu(v -> {
                // Because it is started for a result with request code 13, the edit result comes
                // back to baseActivity under that code.
                baseActivity.startActivityForResult(EditTopicActivity.getStartIntent(topic), 13);
            })).addActionItem(new ActionDeleteMenu(v -> showDeleteDialog()));

            // isAdmin leaves out the creator check, so a plain creator can edit and delete but
            // cannot top the topic or mark it as essence.
            boolean isAdmin = group.isOwnerOrAdmin() || RealmCommunityHelper.isCurrentCommunityOwnerOrAdmin(baseActivity.getRealm());
            if (isAdmin) {
                // Only one of top or untop is added, chosen from the topic's current flag.
                if (topic.is_topped) {
                    moreMenuDialog.addActionItem(new ActionUnTopMenu(v -> cancelTopTopic()));
                } else {
                    moreMenuDialog.addActionItem(new ActionTopMenu(v -> topTopic()));
                }
                if (topic.is_essential) {
                    // Both branches pass the negation of is_essential, read when the item is
                    // clicked: a topic marked as essence is unmarked, and an unmarked topic is
                    // marked.
                    moreMenuDialog.addActionItem(R.drawable.icon_not_essence, R.string.cancel_recommend_moment_prompt, v -> setTopicEssence(!topic.is_essential));
                } else {
                    moreMenuDialog.addActionItem(R.drawable.icon_essence, R.string.recommend_moment_prompt, v -> setTopicEssence(!topic.is_essential));
                }
            }
        } else {
            // Users without those rights get only a report item, which shows a success toast and
            // sends no request.
            moreMenuDialog.addActionItem(new ActionCompliantMenu(v -> ToastUtils.shortT(R.string.abuse_success)));
        }
        moreMenuDialog.show();
    }

    /**
     * Deletes by this menu's topicId. onDeleteSuccess fires only after a successful response; on
     * failure the error goes to ApiHelper.displayApiError and no callback runs.
     */
    public void delete() {
        baseActivity.showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().deleteTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData topicDetail, @NonNull Response response) {
                baseActivity.dismissProgressDialog();
                ToastUtils.shortT(R.string.delete_success);
                menuCallBack.onDeleteSuccess();
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                baseActivity.dismissProgressDialog();
                ApiHelper.displayApiError(e);
            }
        });
    }

    /**
     * Only the positive button calls delete(); the negative button just closes the dialog.
     */
    private void showDeleteDialog() {
        new MaterialDialog.Builder(baseActivity)
                .content(R.string.topic_sure_delete_topic).negativeText(R.string.think_again)
                .positiveText(R.string.confirm).onPositive((dialog, which) -> delete())
                .show();
    }

    /**
     * On success it shows a toast, dismisses the progress dialog and reports onTopChange(true);
     * the returned TopicDetail is not read.
     */
    public void topTopic() {
        baseActivity.showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().topTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail topicDetail, @NonNull Response response) {
                ToastUtils.shortT(R.string.top_success);
                baseActivity.dismissProgressDialog();
                menuCallBack.onTopChange(true);

            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                baseActivity.dismissProgressDialog();
                ApiHelper.displayApiError(e);
            }
        });
    }

    /**
     * 取消置顶
     */
    public void cancelTopTopic() {
        // Follows the same flow as topTopic but calls the untop endpoint and reports
        // onTopChange(false) on success.
        baseActivity.showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().untopTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail topicDetail, @NonNull Response response) {
                ToastUtils.shortT(R.string.conversation_top_cancel_toast);
                baseActivity.dismissProgressDialog();
                menuCallBack.onTopChange(false);
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                baseActivity.dismissProgressDialog();
                ApiHelper.displayApiError(e);
            }
        });
    }

    /**
     * Unlike top and untop, success reports the is_essential value returned by the server rather
     * than the requested value. Failure shows the error message as a toast instead of calling
     * displayApiError.
     */
    private void setTopicEssence(final boolean value) {
        baseActivity.showProgressDialog();
        TopicServiceHelper.setTopicEssence(topicId, value, new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail topicDetail, @NonNull Response response) {
                baseActivity.dismissProgressDialog();
                ToastUtils.shortT(R.string.success);
                menuCallBack.onEssenceChange(topicDetail.topic.is_essential);
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                baseActivity.dismissProgressDialog();
                ToastUtils.shortT(e.getErrorMessage());
            }
        });

    }

    /**
     * Each method is called only from a success branch, after the progress dialog has been
     * dismissed.
     */
    public interface MenuCallBack {
        void onDeleteSuccess();

        void onEssenceChange(boolean value);

        void onTopChange(boolean value);
    }
}
