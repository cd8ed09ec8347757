/*
 * Shows one event in detail: an app bar chosen by the viewer's role, a list made of an event
 * header followed by paged comments, and a bottom bar for commenting, applying, viewing applicants
 * and reaching the event group. The event arrives as JSON in the arguments and is decoded once in
 * onCreate. That single Event object is shared by every handler and is changed in place by the
 * apply, cancel and QR code results, after which the bottom view and header item are redrawn.
 * Comments are fetched through PageHelper, and sent, deleted or resorted comments are applied
 * directly to the CommentAdapter.
 */
package im.mixbox.magnet.ui.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ChatManager;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.common.im.GroupManager;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.homework.Homework;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.comment.CommentAdapter;
import im.mixbox.magnet.ui.comment.CommentType;
import im.mixbox.magnet.ui.comment.OnActionCallback;
import im.mixbox.magnet.ui.comment.SortTypeRepository;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;
import im.mixbox.magnet.util.CheckExpiredUtil;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;

import io.realm.Realm;

import java.util.List;

import retrofit.client.Response;

import timber.log.Timber;

public class EventDetailFragment extends BaseFragment {

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.bottom_view)
    EventDetailBottomView eventDetailBottomView;
    @BindView(R.id.drecyclerview)
    DRecyclerView dRecyclerView;


    private Event event;
    private PageHelper pageHelper;
    private SortTypeRepository sortRepository;
    private CommentAdapter commentAdapter;

    public static EventDetailFragment newInstance(Event event) {
        Bundle args = new Bundle();
        // The event is stored as a Gson JSON string under this key, and onCreate decodes it with
        // the same key, so the fragment always works on its own copy and not on the caller's
        // object.
        String eventStr = JsonUtils.getGson().toJson(event);
        args.putString("im.mixbox.magnet.event", eventStr);
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String eventStr = getArguments().getString("im.mixbox.magnet.event");
        // Changes made later, such as a new wechat_qrcode_url, live only in this decoded copy; if
        // the fragment is recreated, it starts again from the JSON in its arguments.
        event = JsonUtils.getGson().fromJson(eventStr, Event.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupRecyclerView creates sortRepository, pageHelper and commentAdapter,
        // which getComment and the bottom bar's sendComment both use. requestType 0 marks the
        // first page load.
        setupAppbar();
        setupRecyclerView();
        getComment(0, false);
        setupBottomView();
    }


    private void setupAppbar() {
        // Presenters are tried in priority order: creator first, then community owner or admin,
        // then everyone else. A creator who is also an admin therefore gets the creator bar.
        boolean isCreator = UserHelper.getUserId().equals(event.creator.user_id);
        EventAppBarPresenter.BaseAppBarPresenter eventAppBarPresenter;
        if (isCreator) {
            eventAppBarPresenter = new EventAppBarPresenter.CreatorAppBarPresenter();
        } else if (RealmCommunityHelper.isCommunityOwnerOrAdmin(event.community.id)) {
            eventAppBarPresenter = new EventAppBarPresenter.CommunityAdminAppBarPresenter();
        } else {
            eventAppBarPresenter = new EventAppBarPresenter.CommonUserAppBarPresenter();
        }
        eventAppBarPresenter.setupAppBar(appBar, event);
    }

    private void setupBottomView() {
        eventDetailBottomView.updateView(event);

        // Each handler reads the shared event field, so any changes made by onActivityResult are
        // already visible on the next tap.
        eventDetailBottomView.setActionCallback(new EventDetailBottomView.OnActionCallback() {
            @Override
            public void onSendComment(@NonNull String commentStr, @Nullable String replyToId, @Nullable String topCommentId) {
                sendComment(commentStr, replyToId, topCommentId);
            }

            @Override
            public void onCommentClick() {
                // 检查社区是否到期
                if (!CheckExpiredUtil.INSTANCE.check()) return;
                // 检查登录
                if (!LoginManager.INSTANCE.checkLogin(getContext())) return;

                showCommentFragment(null, null, null);
            }

            @Override
            public void onApplyInfoClick() {
                // 检查登录
                if (!LoginManager.INSTANCE.checkLogin(getContext())) return;

                // Request code 27 comes back to onActivityResult, which calls afterCancelApply
                // when the result is OK.
                startActivityForResult(MyEventApplyInfoActivity.getStartIntent(event, UserHelper.getUserId()),
                        27);
            }

            @Override
            public void onApplyMemberListClick() {
                // 检查登录
                if (!LoginManager.INSTANCE.checkLogin(getContext())) return;

                EventMemberListActivity.start(getContext(), event);
            }

            @Override
            public void onGroupClick() {
                // 检查是否加入群组
                if (!event.has_joined) {
                    ToastUtils.shortT(R.string.enter_event_group_need_join_group_prompt);
                    return;
                }
                // 检查社区是否到期
                if (!CheckExpiredUtil.INSTANCE.check()) return;

                // 检查登录
                if (!LoginManager.INSTANCE.checkLogin(getContext())) return;


                // With no QR code URL, the in-app group is used: the chat opens if the user is
                // already in the event chatroom, otherwise the group detail screen. With a URL,
                // the creator of an event that has not ended gets the upload screen (request 48),
                // and everyone else gets the QR code dialog. For example, a creator viewing an
                // ended event sees the dialog.
                if (TextUtils.isEmpty(event.wechat_qrcode_url)) {
                    if (event.has_joined_event_chatroom) {
                        // 已加入活动群，进入活动群
                        enterGroup();
                    } else {
                        // 未加入活动群，进入群组详情
                        startActivity(GroupDetailActivity.getStartIntent(event.group.id));
                    }
                } else {
                    // 活动发布人查看活动后，并且活动状态为 结束 时，不展示上传数据
                    if (UserHelper.getUserId().equals(event.creator.user_id)
                            && EventStateShowHelper.getState(event) != Homework.State.ENDED) {
                        // 发布人上传二维码
                        startActivityForResult(UpdateEventWeChatQRCodeActivity.getStartIntent(event.id, event.wechat_qrcode_url),
                                48);
                    } else {
                        // 报名通过的人、管理员、查看微信二维码
                        WeChatQRCodeShowDialog.show(getChildFragmentManager(), event);
                    }
                }
            }

            @Override
            public void onApplyClick(int requestCode) {
                // 如果不是公开的活动, 则需要判断一次社区是否过期, 且对过期做出提示
                if (!event.is_public && !CheckExpiredUtil.INSTANCE.check()) return;
                // 检查登录
                if (!LoginManager.INSTANCE.checkLogin(getContext())) return;

                startActivityForResult(EventApplyInfoInputActivity.getStartIntent(event), 28);
            }
        });
    }

    private void setupRecyclerView() {
        sortRepository = new SortTypeRepository();
        commentAdapter = new CommentAdapter(new OnActionCallback() {
            @Override
            public void onSortChange(CommentApiHelper.SortType sortType) {
                // The new sort type is stored first so getComment reads it; requestType 1 with
                // isSortChange true makes the success path clear the old comments.
                sortRepository.setSortType(sortType);
                getComment(1, true);
            }

            @Override
            public void onDeleteTopComment(String commentId) {
                deleteReply(commentId, null);
            }

            @Override
            public void onDeleteSubComment(String topCommentId, String commentId) {
                deleteReply(commentId, topCommentId);
            }

            @Override
            public void onReplyTopComment(String replyToId, String replyToName) {
                // If the inline input is open, the reply target is set there; otherwise a
                // CommentInputFragment dialog opens already aimed at that comment.
                if (eventDetailBottomView.commentInputViewIsShow()) {
                    eventDetailBottomView.setReplyCommentData(replyToId, replyToName, null);
                } else {
                    showCommentFragment(replyToId, replyToName, null);
                }
            }

            @Override
            public void onReplySubComment(String topCommentId, String replyToId, String replyToName) {
                if (eventDetailBottomView.commentInputViewIsShow()) {
                    eventDetailBottomView.setReplyCommentData(replyToId, replyToName, topCommentId);
                } else {
                    // The top comment id is carried along so that sendComment can insert the reply
                    // under that thread with addSubComment.
                    showCommentFragment(replyToId, replyToName, topCommentId);
                }
            }
        }, CommentType.EVENT, sortRepository.getSortType());

        // Each page holds 15 comments; when the list is empty, PageHelper shows the no-comment
        // hint.
        pageHelper = new PageHelper(15);
        pageHelper.setDRecyclerView(dRecyclerView);
        pageHelper.setEmptyHintRes(R.string.no_comment_now);
        pageHelper.setEmptyIconRes(0);
        // Pull-to-refresh is off, which is why onRefresh does nothing; only load-more (requestType
        // 2) fetches more pages.
        dRecyclerView.setRefreshEnable(false);
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getComment(2, false);
            }

            @Override
            public void onRefresh() {

            }
        });

        dRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Timber.d("onScrollStateChanged newState:%d", newState);
                // Starting a drag on the list closes the soft keyboard tied to the bottom view.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Timber.d("hideSoftInput");
                    CommonUtils.hideSoftInput(getContext(), eventDetailBottomView);
                }
            }
        });

        // 注册 Activity 头部
        commentAdapter.register(EventDetailHeaderViewModel.class, new EventDetailHeaderViewBinder());
        // 设置数据源
        dRecyclerView.setAdapter(commentAdapter);
        // The header item carries the same event object, so afterApply and afterCancelApply only
        // need refreshItem(0) to redraw it after changing the event in place.
        commentAdapter.setHeaderData(new EventDetailHeaderViewModel(event));

        boolean isAdmin = RealmCommunityHelper.isCommunityOwnerOrAdmin(event.community.id);

        // The adapter receives the comment count, the creator id, the community id and the admin
        // flag that it needs for its comment items.
        commentAdapter.initData(event.comments_count, event.creator.user_id, event.community.id, isAdmin);
    }

    private void getComment(int requestType, boolean isSortChange) {
        // requestType is 0 for the first load, 1 after a sort change and 2 for load-more;
        // PageHelper turns it into a page number. Load-more stays disabled until the first page
        // arrives.
        if (requestType == 0) {
            dRecyclerView.setLoadMoreEnabled(false);
        }

        CommentApiHelper.getEventCommentList(event.id, sortRepository.getStringSortType(), pageHelper.getPerPage(),
                pageHelper.getPage(requestType), new ApiV3Callback<List<Comment>>() {
                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        ToastUtils.shortT(R.string.net_failure);
                        pageHelper.failure(requestType);
                    }

                    @Override
                    public void onSuccess(List<Comment> data, @NonNull Response response) {
                        // A response that arrives after the fragment is detached is dropped before
                        // it touches the adapter.
                        if (!isAdded()) return;
                        // The old comments are cleared only once the new page has arrived, so a
                        // failed sort request leaves the current list on screen.
                        if (isSortChange) {
                            commentAdapter.clearAllComment();
                            ToastUtils.shortT(R.string.change_sort_success);
                        }

                        // Both branches append through addComment; after a sort change the adapter
                        // was cleared just above, so the new page replaces the old list.
                        pageHelper.updateList(data, requestType, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                commentAdapter.addComment(data);
                            }

                            @Override
                            public void onSetData() {
                                commentAdapter.addComment(data);
                            }
                        });
                    }
                });
    }

    private void enterGroup() {
        // try-with-resources closes the Realm instance after the lookup. A cached group opens its
        // chat at once; otherwise GroupManager fetches the group and the chat opens in its
        // callback, using the group passed in rather than the closed Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmGroup realmGroup = RealmGroupHelper.findById(realm, event.group.id);
            if (realmGroup != null) {
                ChatManager.startGroup(getContext(), realmGroup);
            } else {
                GroupManager.updateGroupDetail(event.group.id, group -> ChatManager.startGroup(getContext(), group));
            }
        }
    }

    public void deleteReply(String commentId, String topCommentId) {
        ApiHelper.getCommonService().deleteComment(commentId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                // An empty or null topCommentId means a top-level comment; otherwise only the
                // reply inside that thread is removed.
                if (!TextUtils.isEmpty(topCommentId)) {
                    commentAdapter.removeSubComment(topCommentId, commentId);
                } else {
                    commentAdapter.removeTopComment(commentId);
                }
                // When the last comment is gone, the list switches to the empty prompt.
                if (!commentAdapter.isHaveComment()) {
                    dRecyclerView.promptEmpty(R.string.no_comment_now, 0);
                }
            }
        });
    }

    private void sendComment(String content, String replyToId, String topCommentId) {
        // Only replyToId is sent to the server; topCommentId is used locally to decide where the
        // new comment goes in the adapter.
        CommentApiHelper.sendEventComment(event.id, replyToId, content, new ApiV3Callback<Comment>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(Comment comment, @NonNull Response response) {
                ToastUtils.shortT(R.string.reply_success);
                if (topCommentId != null) {
                    commentAdapter.addSubComment(comment, topCommentId);
                } else {
                    commentAdapter.addComment(comment);
                }
                // After an insert the list has at least one comment, so it shows the end marker
                // instead of any empty prompt.
                if (commentAdapter.isHaveComment()) {
                    dRecyclerView.promptEnd();
                }
            }
        });
    }

    public void showCommentFragment(String replyToId, String replyToName, String topCommentId) {
        CommentInputFragment commentInputFragment = CommentInputFragment.newInstance(replyToId, replyToName, topCommentId);
        // The dialog sends its text through the same sendComment as the bottom bar, so both input
        // paths update the list the same way.
        commentInputFragment.setOnActionCallback((commentStr, replyToId1, topCommentId1) -> sendComment(commentStr, replyToId1, topCommentId1));
        commentInputFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than OK are ignored. For 48, the new URL is written into the local copy of
        // the event so the next group tap routes with it; the bottom view is not redrawn here.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 27:
                afterCancelApply();
                break;
            case 28:
                afterApply(data);
                break;
            case 48:
                event.wechat_qrcode_url = data.getStringExtra("im.mixbox.magnet.event_we_chat_qr_code_url");
                break;
        }
    }

    public void afterApply(Intent data) {
        // The event is updated in place, and then the bottom bar and header are redrawn from it. A
        // null result intent skips the success dialog, and a missing apply number reads as 0.
        EventUpdateHelper.INSTANCE.updateEventAfterApply(event);
        eventDetailBottomView.updateView(event);
        commentAdapter.refreshItem(0);

        if (data == null) {
            return;
        }
        // 显示报名成功弹窗
        int applyNumber = data.getIntExtra("im.mixbox.magnet.event_apply_number", 0);
        new EventDetailPresenter(getContext()).showApplySuccessDialog(event, applyNumber);
    }

    public void afterCancelApply() {
        // This mirrors afterApply: the event is updated in place, and then the bottom bar and
        // header are redrawn from it.
        EventUpdateHelper.INSTANCE.updateEventAfterCancelApply(event);
        eventDetailBottomView.updateView(event);
        commentAdapter.refreshItem(0);
    }
}
