/*
 * Builds and shows a "more" dialog for a moment, made of picture-generation, share and moderation
 * items chosen by the moment's type and the current user's role. Each of the three public entry
 * points creates a fresh MoreMenuDialog.Builder, passes it through the setup methods in a fixed
 * order and then shows it, so items appear in the order they were added. Clicking an item starts a
 * server call for visibility, deletion, recommendation or topping, or opens another screen.
 * Results are reported by toasts, by event-bus posts, or by the MenuCallBack stored by the most
 * recent show call. ViewModel decides which moderation items appear, using admin and author flags
 * computed once when it is built.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.event.moment.MomentTopChangeEvent;
import im.mixbox.magnet.data.event.moment.MomentVisibleChangeEvent;
import im.mixbox.magnet.data.event.moment.SubjectMomentTopChangeEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.GenerateCheckInPicContent;
import im.mixbox.magnet.data.model.GeneratePicContent;
import im.mixbox.magnet.data.model.moment.ImageContent;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.MomentContent;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.model.share.ActionCompliantMenu;
import im.mixbox.magnet.data.model.share.ActionCreateImageMenu;
import im.mixbox.magnet.data.model.share.ActionDeleteMenu;
import im.mixbox.magnet.data.model.share.ActionTopMenu;
import im.mixbox.magnet.data.model.share.ActionUnTopMenu;
import im.mixbox.magnet.data.model.share.BaseMenu;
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
import im.mixbox.magnet.data.net.MomentApiHelper;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.api.CommunityService2;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.favorite.CreateFavoriteHelper;
import im.mixbox.magnet.ui.moment.generatepic.GeneratePictureActivity;
import im.mixbox.magnet.ui.moment.momentcreate.CreateMomentActivity;
import im.mixbox.magnet.ui.punchin.GenerateCheckInPicActivity;
import im.mixbox.magnet.util.Share;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.MoreMenuDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit.client.Response;

public class MomentMoreMenu {
    private Context context;
    /**
     * Set by showActionMenu and showAllMenu and overwritten on each call; showShareMenu leaves it
     * as it was. Delete and recommend responses read it when they arrive, so they reach whichever
     * callback is stored at that moment, and a null callback is skipped.
     */
    private MenuCallBack menuCallBack;

    public MomentMoreMenu(Context ctx) {
        context = ctx;
    }

    /**
     * A moment with no attachment or an image attachment can be turned into a picture; any other
     * MomentContent subtype hides the item.
     */
    private boolean canGeneratePicture(Moment moment) {
        MomentContent content = moment.attachment;
        return content == null || content instanceof ImageContent;
    }

    private void changeMomentVisible(final Moment moment, final String visible) {
        // No request is sent when the chosen visibility equals the current one; moment.visible
        // must be non-null here.
        if (moment.visible.equals(visible)) {
            return;
        }

        MomentApiHelper.updateMomentVisible(moment.id, visible)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.shortT(R.string.success);
                        // The local model changes only after the server confirms, and the event
                        // that follows carries the same updated Moment instance.
                        moment.visible = visible;
                        BusProvider.getInstance().post(new MomentVisibleChangeEvent(moment));
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    private void deleteMoment(String momentId) {
        // Only the id is sent; removing the moment from any list is left to the callback's
        // onDeleteMoment.
        ApiHelper.getCommunityService().deleteMoment(momentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response reponse) {
                ToastUtils.shortT(R.string.success);
                if (menuCallBack != null) {
                    menuCallBack.onDeleteMoment();
                }
            }
        });
    }

    private void recommendMoment(final Moment moment) {
        // Sends the opposite of the current flag. moment.recommend is not changed here, so
        // onSuccess reports !moment.recommend as the new state, and the callback owner is where
        // the model must be updated for the next toggle to send the other value.
        MomentApiHelper.updateMomentRecommend(moment.id, !moment.recommend,
                new ApiV3Callback<MomentResponse>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(MomentResponse data, @NonNull Response reponse) {
                        ToastUtils.shortT(R.string.success);
                        if (menuCallBack != null) {
                            menuCallBack.onRecommendChange(!moment.recommend);
                        }
                    }
                });
    }

    private void setupActionMenu(Moment moment, MoreMenuDialog.Builder builder) {
        // Checks run in this order, so action items are added as top, recommend, delete,
        // permission, complaint.
        ViewModel viewModel = new ViewModel(moment);

        if (viewModel.showActionTop()) {
            builder.addActionItem(viewModel.getTopOrUnTopMenu());
        }

        if (viewModel.showActionRecommend()) {
            // This value is read once, when the menu is built, to pick the icon and label;
            // recommendMoment reads moment.recommend again at click time.
            final boolean recommend = moment.recommend;
            builder.addActionItem(recommend ? R.drawable.icon_not_essence: R.drawable.icon_essence,
                    recommend ? R.string.cancel_recommend_moment_prompt : R.string.recommend_moment_prompt,
                    v -> recommendMoment(moment));
        }

        if (viewModel.showActionDelete()) {
            builder.addActionItem(new ActionDeleteMenu(v -> showDeleteConfirmDialog(moment.id)));
        }

        if (viewModel.showPermission()) {
            builder.addActionItem(R.drawable.icon_moment_private, R.string.moment_permission,
                    v -> showPermissionSelectDialog(moment));
        }

        if (viewModel.showActionCompliant()) {
            builder.addActionItem(new ActionCompliantMenu(v -> ToastUtils.shortT(R.string.abuse_success)));
        }
    }

    private void setupGeneratePictureMenu(Moment moment, MoreMenuDialog.Builder builder) {
        // Check-ins get the item in the action row and open the check-in picture screen, while
        // other moments get it among the share items and open the general picture screen.
        if (canGeneratePicture(moment)) {
            ActionCreateImageMenu actionCreateImageMenu = new ActionCreateImageMenu(view -> {
                if (moment.isCheckIn()) {
                    GenerateCheckInPicActivity.start(context, new GenerateCheckInPicContent(moment));
                } else {
                    GeneratePictureActivity.start(context, new GeneratePicContent(moment));
                }
            });
            if (moment.isCheckIn()) {
                builder.addActionItem(actionCreateImageMenu);
            } else {
                builder.addShareItem(actionCreateImageMenu);
            }
        }
    }

    private void setupShareMenu(Moment moment, MoreMenuDialog.Builder builder) {
        // The share title falls back to a generic share-link string when the text is null or
        // empty.
        String title = TextUtils.isEmpty(moment.text) ? context.getString(R.string.share_link) : moment.text;
        URLShareData urlShareData = new URLShareData(moment.share_url, title);
        // The "share as moment" item appears only for homework in a community that has the moment
        // plugin, and it opens moment creation with the share URL already filled in.
        if (RealmCommunityHelper.isHasMomentPlugin(moment.communityId) && moment.isHomework()) {
            builder.addShareItem(new ShareMomentMenu(v -> CreateMomentActivity.startWithLink(context, moment.share_url)));
        }

        // Every share lambda casts context to BaseActivity when clicked, so these items need the
        // menu to be built with a BaseActivity. Points are enabled only for moments and homework.
        builder
                .addShareItem(new ShareWechatMenu(v -> Share.builder((BaseActivity) context).linkData(urlShareData).enablePoint(moment.isMomentOrHomework()).toWeChatFriend()))
                .addShareItem(new ShareCircleMenu(v -> Share.builder((BaseActivity) context).linkData(urlShareData).enablePoint(moment.isMomentOrHomework()).toWeChatMoments()));

        // Sharing to in-app friends appears only when a current community exists, and collecting
        // appears only for a logged-in user; system share is always added last.
        if (RealmCommunityHelper.currentCommunityExists()) {
            builder.addShareItem(new ShareMyFriendMenu(v -> Share.builder((BaseActivity) context).linkData(urlShareData).toMagnetFriend()));
        }

        if (UserHelper.isLogin()) {
            builder.addShareItem(new ShareCollectMenu(v -> CreateFavoriteHelper.createLink((BaseActivity) context, moment.communityId, urlShareData)));
        }

        builder.addShareItem(new ShareSystemMenu(v -> Share.builder((BaseActivity) context).linkData(urlShareData).toNative()));
    }

    /**
     * Deletion starts only from the positive button, so cancelling the dialog sends nothing.
     */
    private void showDeleteConfirmDialog(final String momentId) {
        new MaterialDialog.Builder(context)
                .content(R.string.delete_document_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive((dialog, which) -> deleteMoment(momentId))
                .show();
    }

    private void showPermissionSelectDialog(final Moment moment) {
        // Index 0 of the permission list is public and index 1 is private, and the current
        // visibility is preselected. autoDismiss is off, so the dialog closes only through the
        // explicit dismiss in onPositive, after the selected index has been read.
        new MaterialDialog.Builder(context)
                .items(R.array.moment_permission)
                .autoDismiss(false)
                .itemsCallbackSingleChoice(moment.isPublicMoment() ? 0 : 1, (dialog, itemView, position, text) -> false)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    // Index 0 maps to "public" and any other index to "private", matching the
                    // preselection above.
                    changeMomentVisible(moment, dialog.getSelectedIndex() == 0 ? "public" : "private");
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Shows moderation items only, with no picture or share entries.
     */
    public void showActionMenu(Moment moment, MenuCallBack menuCallBack) {
        this.menuCallBack = menuCallBack;
        MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(context);
        setupActionMenu(moment, builder);
        builder.show();
    }

    public void showAllMenu(Moment moment, MenuCallBack menuCallBack) {
        this.menuCallBack = menuCallBack;
        MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(context);
        setupGeneratePictureMenu(moment, builder);
        // In the full menu, check-ins get no share items and keep only their picture item among
        // the actions; showShareMenu adds share items for any moment.
        if (!moment.isCheckIn()) {
            setupShareMenu(moment, builder);
        }
        setupActionMenu(moment, builder);
        builder.show();
    }

    /**
     * Does not set menuCallBack, because none of the share or picture items report through it.
     */
    public void showShareMenu(Moment moment) {
        MoreMenuDialog.Builder builder = new MoreMenuDialog.Builder(context);
        setupGeneratePictureMenu(moment, builder);
        setupShareMenu(moment, builder);
        builder.show();
    }

    public interface MenuCallBack {
        void onDeleteMoment();

        void onRecommendChange(boolean recommended);
    }

    /**
     * Works out role-based visibility for the moderation items. Both flags are computed once in
     * the constructor, so a role change after construction is not seen. The constructor expects a
     * non-null user id and a non-null moment.author.
     */
    public static class ViewModel {
        boolean isCommunityAdmin;
        boolean isAuthor;
        private Moment moment;

        public ViewModel(Moment moment) {
            this.moment = moment;
            isCommunityAdmin = RealmCommunityHelper.isCommunityOwnerOrAdmin(moment.communityId);
            isAuthor = UserHelper.getUserId().equals(moment.author.user_id);
        }

        /**
         * Subject moments post a separate event type, so listeners can tell a topic-level top
         * change from a feed-level one.
         */
        private void afterTop(String momentId, boolean topped, boolean isSubjectMoment) {
            ToastUtils.shortT(topped ? R.string.top_success : R.string.cancel_top);
            if (isSubjectMoment) {
                BusProvider.getInstance().post(new SubjectMomentTopChangeEvent(momentId, topped));
            } else {
                BusProvider.getInstance().post(new MomentTopChangeEvent(momentId, topped));
            }
        }

        private void cancelTopSubjectMoment() {
            CommunityService2 communityService2 = API.INSTANCE.getCommunityService();
            final Moment tempMoment = moment;
            communityService2.cancelTopSubjectMoment(tempMoment.subjectId, tempMoment.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        afterTop(tempMoment.id, false, true);
                        // Subject moments keep their top state in theme_topped rather than topped,
                        // and it changes only after the server succeeds.
                        tempMoment.theme_topped = false;
                    }, new APIErrorConsumer() {
                        @Override
                        public void accept(@NonNull APIError error) {
                            ToastUtils.shortT(error.getErrorMessage());
                        }
                    });
        }

        /**
         * Topping and un-topping share this method; the topped argument is the target state, and
         * it is written to moment.topped only on success.
         */
        private void topMoment(final String momentId, final boolean topped) {
            MomentApiHelper.updateMomentTopped(momentId, topped,
                    new ApiV3Callback<MomentResponse>() {
                        @Override
                        public void onFailure(@NonNull ApiError error) {
                            ToastUtils.shortT(error.getErrorMessage());
                        }

                        @Override
                        public void onSuccess(MomentResponse data, @NonNull Response reponse) {
                            afterTop(momentId, topped, false);
                            moment.topped = topped;
                        }
                    });
        }

        private void topSubjectMoment() {
            CommunityService2 communityService2 = API.INSTANCE.getCommunityService();
            final Moment tempMoment = moment;
            communityService2.topSubjectMoment(tempMoment.subjectId, tempMoment.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        afterTop(tempMoment.id, true, true);
                        tempMoment.theme_topped = true;
                    }, new APIErrorConsumer() {
                        @Override
                        public void accept(@NonNull APIError error) {
                            ToastUtils.shortT(error.getErrorMessage());
                        }
                    });
        }

        /**
         * Subject moments use theme_topped and the subject endpoints, while all other moments use
         * topped and topMoment. For example, a subject moment with theme_topped true gets an
         * un-top item that calls cancelTopSubjectMoment.
         */
        public BaseMenu getTopOrUnTopMenu() {
            if (moment.isSubjectMoment) {
                if (moment.theme_topped) {
                    return new ActionUnTopMenu(v -> cancelTopSubjectMoment());
                } else {
                    return new ActionTopMenu(v -> topSubjectMoment());
                }
            } else {
                if (moment.topped) {
                    return new ActionUnTopMenu(v -> topMoment(moment.id, false));
                } else {
                    return new ActionTopMenu(v -> topMoment(moment.id, true));
                }
            }
        }

        /**
         * Authors never see the complaint item. For moments and homework only non-admins see it,
         * for check-ins only users who are not owner or admin of the group, and for every other
         * type everyone sees it. For example, a community admin who is not the author sees no
         * complaint item on a moment but does see it on a check-in in a group they don't manage.
         */
        public boolean showActionCompliant() {
            if (isAuthor) {
                return false;
            }

            if (moment.isMoment() || moment.isHomework()) {
                return !isCommunityAdmin;
            }

            if (moment.isCheckIn()) {
                return !RealmGroupHelper.isGroupOwnerOrAdmin(moment.groupId);
            }

            return true;
        }

        /**
         * Moments and homework can be deleted by community admins or the author, and check-ins by
         * group owners, group admins or the author; any other type never shows delete.
         */
        public boolean showActionDelete() {
            if (moment.isMoment() || moment.isHomework()) {
                return isCommunityAdmin || isAuthor;
            }

            if (moment.isCheckIn()) {
                return RealmGroupHelper.isGroupOwnerOrAdmin(moment.groupId) || isAuthor;
            }

            return false;
        }

        /**
         * Only community admins may recommend, and only on moments or answers.
         */
        public boolean showActionRecommend() {
            return (moment.isMoment() || moment.isAnswer()) && isCommunityAdmin;
        }

        public boolean showActionTop() {
            // A moment that disallows topping hides the item for everyone, including admins.
            if (!moment.allowTop) {
                return false;
            }
            if (moment.isMoment() || moment.isAnswer()) {
                return isCommunityAdmin;
            }
            return false;
        }

        /**
         * Visibility can be changed only by the author of a plain moment.
         */
        public boolean showPermission() {
            return moment.isMoment() && isAuthor;
        }
    }
}
