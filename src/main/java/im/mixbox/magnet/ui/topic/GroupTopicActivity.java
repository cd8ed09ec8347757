/*
 * Shows a paged list of a group's topics in one of three list kinds (all, essence or message),
 * chosen by an intent extra that picks the TopicListTypePresenter used to fetch pages, fill the
 * adapter and set up the app bar. The optional TopicCommentModel extra sets the screen's mode:
 * when absent, tapping a topic opens its detail screen and long-pressing offers delete and pin
 * actions; when present, tapping a topic posts that comment into it and the activity closes.
 * initVariables must run before initViews and loadData, because those use the presenters, page
 * helper and group id it sets. Every fetch goes through getData, whose type code drives
 * PageHelper, while later changes to single topics, from network calls or the detail screen, are
 * applied to TopicListAdapterPresenter in place instead of reloading.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.Topics;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

@Deprecated
public class GroupTopicActivity extends BaseActivity {
    /**
     * Filled by GroupTopicActivity_ViewBinding from the view ids below and set back to null by its
     * unbind.
     */
    @BindView(R.id.appbar)
    AppBar appBar;
    @BindView(R.id.drecyclerview)
    DRecyclerView dRecyclerView;
    @BindView(R.id.view_load_view)
    LoadView mLoadView;

    /**
     * Chosen once in initVariables from the list-type extra; it decides which endpoint getData
     * calls, how a fresh list reaches the adapter and how the app bar looks.
     */
    private TopicListTypePresenter topicListTypePresenter;
    /**
     * Holds the paging state: it turns getData's type code into a page number and, through its
     * callbacks, decides whether a response replaces or extends the list.
     */
    private PageHelper mPageHelper;
    private TopicListAdapterPresenter topicListAdapterPresenter;
    private String groupId;
    /**
     * Null means browse mode; non-null means the screen is a topic picker that posts this comment
     * into the tapped topic, and isOpenTopicDetail reads only this field.
     */
    @Nullable
    private CommentApiHelper.TopicCommentModel topicCommentModel;

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        groupId = getIntent().getStringExtra(GROUP_ID_KEY);
        // getSerializableExtra gives null when the stored model is null, as with startAll(Context,
        // String), which selects browse mode.
        topicCommentModel = (CommentApiHelper.TopicCommentModel) getIntent().getSerializableExtra(TOPIC_COMMENT_MODE_KEY);
        // Same page size of 15 that getData sends as the count with every request.
        mPageHelper = new PageHelper(GROUP_PAGE_COUNT);
        topicListAdapterPresenter = new TopicListAdapterPresenter(this.groupId);
        // The intent must carry a list type; startAll and both intent builders set one, and a null
        // value would make the switch throw before reaching default.
        ListType type = (ListType) getIntent().getSerializableExtra(LIST_TYPE_KEY);
        switch (type) {
            case TYPE_ALL:
                topicListTypePresenter = new AllTopicListPresenter(this);
                break;
            case TYPE_ESSENCE:
                topicListTypePresenter = new EssenceTopicListPresenter(this);
                break;
            case TYPE_MESSAGE:
                topicListTypePresenter = new MessageTopicListPresenter(this);
                break;
            default:
                throw new IllegalArgumentException("nonsupport type");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // setupAppBar and setupRecyclerView must follow, because they use appBar and dRecyclerView
        // from this layout.
        setContentView(R.layout.activity_conversation_topic_list);
        setupAppBar();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        // 0: first page load
        getData(0);
    }

    private void setupAppBar() {
        // Only browse mode lets the list-type presenter customise the bar; picker mode just hides
        // the right-hand view.
        if (isOpenTopicDetail()) {
            topicListTypePresenter.setupAppbar(appBar, groupId);
        } else {
            appBar.showRightView(false);
        }
    }

    private void setupRecyclerView() {
        // Tap and long-press behaviour depends on the mode, and the comment model is also handed
        // to the adapter presenter.
        topicListAdapterPresenter.initAdapter(new TopicViewBinder.OnItemClickListener() {
            @Override
            public void onClick(TopicViewModel topicViewModel) {
                if (isOpenTopicDetail())
                    startActivityForResult(TopicDetailActivity.getStartIntent(topicViewModel.getTopicId()), REQUEST_CODE_OPEN_TOPIC_DETAIL);
                else
                    addMessageToExistTopic(topicViewModel.getTopicId());
            }

            @Override
            public void onLongClick(TopicViewModel topicViewModel) {
                // Long-press does nothing in picker mode.
                if (isOpenTopicDetail())
                    showMenu(topicViewModel);
            }
        }, topicCommentModel);
        // The page helper gets the recycler view and its empty-list hint before any data arrives.
        mPageHelper.setDRecyclerView(dRecyclerView);
        mPageHelper.setEmptyHintRes(R.string.no_topics_prompt);
        dRecyclerView.setAdapter(topicListAdapterPresenter.getAdapter());
        dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // 1: refresh
                getData(1);
            }

            @Override
            public void onLoadMore() {
                // 2: load next page
                getData(2);
            }
        });
    }

    /**
     * Posts the carried comment into the chosen topic behind a progress dialog; on success the
     * activity sets RESULT_OK and closes, on failure it stays open with a toast so another topic
     * can be picked.
     */
    private void addMessageToExistTopic(String toTopicId) {
        showProgressDialog();
        ApiV3Callback<Comment> callback = new ApiV3Callback<Comment>() {
            @Override
            public void onSuccess(Comment result, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        };
        // Only reached from a tap in picker mode, so topicCommentModel is non-null here.
        CommentApiHelper.sendToTopicComment(toTopicId, topicCommentModel, callback);
    }

    /**
     * Asks for confirmation first; only the positive button reaches deleteTopic, and cancelling
     * does nothing.
     */
    private void showDeleteConfirmDialog(final String topicId) {
        new MaterialDialog.Builder(this)
                .content(R.string.delete_document_prompt)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog1, @NonNull DialogAction which) {
                        deleteTopic(topicId);
                    }
                })
                .show();
    }

    /**
     * Builds the long-press menu from the user's rights: delete for group owners or admins, the
     * topic's creator and current-community owners or admins; pin or unpin only for the two admin
     * kinds. Example: a plain member long-pressing their own topic sees only Delete, while one
     * long-pressing another's topic gets an empty list and no dialog.
     */
    private void showMenu(final TopicViewModel topicViewModel) {
        RealmGroup group = RealmGroupHelper.findById(getRealm(), groupId);
        List<String> items = new ArrayList<>();
        boolean needDeleteMenu = group.isOwnerOrAdmin()
                || topicViewModel.getCreatorUserId().equals(UserHelper.getUserId())
                || RealmCommunityHelper.isCurrentCommunityOwnerOrAdmin(getRealm());
        if (needDeleteMenu) {
            items.add(getString(R.string.delete));
        }
        if (group.isOwnerOrAdmin() || RealmCommunityHelper.isCurrentCommunityOwnerOrAdmin(getRealm())) {
            if (topicViewModel.isTop()) {
                items.add(getString(R.string.cancel_top));
            } else {
                items.add(getString(R.string.top));
            }
        }
        if (items.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog1, View view, int which, CharSequence text) {
                        // Indices match the list built above: pin rights imply delete rights, so
                        // whenever the pin item exists it sits at index 1 behind Delete at index
                        // 0.
                        switch (which) {
                            case 0:
                                showDeleteConfirmDialog(topicViewModel.getTopicId());
                                break;
                            case 1:
                                // The label shown was chosen from the same isTop value, so this
                                // check picks unpin or pin to match it.
                                if (topicViewModel.isTop()) {
                                    untopTopic(topicViewModel.getTopicId());
                                } else {
                                    topTopic(topicViewModel.getTopicId());
                                }
                                break;
                        }
                    }
                })
                .show();
    }

    private boolean isOpenTopicDetail() {
        return topicCommentModel == null;
    }

    /**
     * Deletes on the server and removes the topic from the adapter only after success; failures go
     * to ApiHelper.displayApiError and leave the list unchanged.
     */
    public void deleteTopic(final String topicId) {
        showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().deleteTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData result, @NonNull Response response) {
                dismissProgressDialog();
                topicListAdapterPresenter.updateOnDelete(topicId);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }
        });
    }

    /**
     * Detail-screen results are patched into the adapter by topic id instead of refetching; only a
     * successful all-topics screen triggers a full refresh with code 1, and a successful send
     * screen closes this one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OPEN_ALL_TOPIC_ACTIVITY && resultCode == RESULT_OK) {
            getData(1);
        } else if (requestCode == REQUEST_CODE_OPEN_TOPIC_DETAIL && resultCode == RESULT_DELETE_TOPIC) {
            // These detail-screen branches need the returned intent to carry TOPIC_ID and, where
            // used, the pin or essence flag.
            topicListAdapterPresenter.updateOnDelete(data.getStringExtra(TOPIC_ID));
        } else if (requestCode == REQUEST_CODE_OPEN_TOPIC_DETAIL && resultCode == RESULT_TOP_STATUS_CHANGE) {
            // A missing flag reads as false, so the topic is treated as unpinned.
            boolean isTop = data.getBooleanExtra(TOPIC_IS_TOP, false);
            if (isTop) {
                topicListAdapterPresenter.updateOnTop(data.getStringExtra(TOPIC_ID));
            } else {
                topicListAdapterPresenter.updateOnCancelTop(data.getStringExtra(TOPIC_ID));
            }
        } else if (requestCode == REQUEST_CODE_OPEN_TOPIC_DETAIL && resultCode == RESULT_ESSENCE_STATUS_CHANGE) {
            boolean isEssence = data.getBooleanExtra(TOPIC_IS_ESSENCE, false);
            topicListAdapterPresenter.updateOnChangeEssence(data.getStringExtra(TOPIC_ID), isEssence);
        } else if (requestCode == REQUEST_CODE_OPEN_TOPIC_SEND_ACTIVITY && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Fetches one page of 15 for the given code (0 first load, 1 refresh, 2 load more); PageHelper
     * maps the code to a page number, then on success calls back onAddData to append or onSetData
     * to replace the list.
     */
    public void getData(final int type) {
        topicListTypePresenter.getTopicList(groupId, GROUP_PAGE_COUNT, mPageHelper.getPage(type), new ApiV3Callback<Topics>() {
            @Override
            public void onSuccess(Topics result, @NonNull Response response) {
                final List<Topic> topicList = result.topics;
                mPageHelper.updateList(topicList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        topicListAdapterPresenter.addData(topicList);
                    }

                    @Override
                    public void onSetData() {
                        mLoadView.close();
                        // Replacing goes through the list-type presenter, so each list kind
                        // chooses how the adapter takes a fresh list.
                        topicListTypePresenter.setData(topicListAdapterPresenter, topicList);
                    }
                });
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // first load or refresh shows the error view; loading more only toasts
                if (type == 0 || type == 1) {
                    // Retry shows the loading state and reruns the same code, so a failed refresh
                    // retries as a refresh.
                    mLoadView.error(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadView.loading();
                            getData(type);
                        }
                    });
                } else {
                    ToastUtils.shortT(R.string.net_failure);
                    // Reports the failed load-more to the page helper; the loaded list stays as it
                    // was.
                    mPageHelper.failure(type);
                }
            }
        });
    }

    /**
     * Opens the all-topics list in browse mode, since a null model is stored.
     */
    public static void startAll(Context context, String groupId) {
        startAll(context, groupId, null);
    }

    /**
     * With a non-null model the opened list becomes a topic picker for that comment.
     */
    public static void startAll(Context context, String groupId, @Nullable CommentApiHelper.TopicCommentModel model) {
        Intent intent = new Intent(context, GroupTopicActivity.class);
        intent.putExtra(LIST_TYPE_KEY, ListType.TYPE_ALL);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(TOPIC_COMMENT_MODE_KEY, model);
        context.startActivity(intent);
    }

    /**
     * Builds but does not launch the intent, so it uses the application context and leaves the
     * caller to start it; the model is stored as passed, null included.
     */
    public static Intent getEssenceStartIntent(String groupId, CommentApiHelper.TopicCommentModel model) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupTopicActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(LIST_TYPE_KEY, ListType.TYPE_ESSENCE);
        intent.putExtra(TOPIC_COMMENT_MODE_KEY, model);
        return intent;
    }

    public static Intent getMessageStartIntent(String groupId, CommentApiHelper.TopicCommentModel model) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupTopicActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(LIST_TYPE_KEY, ListType.TYPE_MESSAGE);
        intent.putExtra(TOPIC_COMMENT_MODE_KEY, model);
        return intent;
    }

    /**
     * Pins on the server and updates the adapter only after success; the progress dialog closes
     * last on success and first on failure.
     */
    public void topTopic(final String topicId) {
        showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().topTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail result, @NonNull Response response) {
                topicListAdapterPresenter.updateOnTop(topicId);
                ToastUtils.shortT(R.string.top_success);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }
        });
    }

    /**
     * Same flow as topTopic but unpins, updating the adapter locally and showing its own toast.
     */
    public void untopTopic(final String topicId) {
        showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().untopTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail result, @NonNull Response response) {
                topicListAdapterPresenter.updateOnCancelTop(topicId);
                ToastUtils.shortT(R.string.conversation_top_cancel_toast);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }
        });
    }

    /**
     * Public so other screens can pass the group id; the two private keys are written only by this
     * class's starters.
     */
    public static final String GROUP_ID_KEY = "im.mixbox.magnet.group_id";
    private static final String LIST_TYPE_KEY = "im.mixbox.magnet.type";
    private static final String TOPIC_COMMENT_MODE_KEY = "im.mixbox.magnet.topic_comment_model";
    /**
     * Topics per page, used both for PageHelper and as the request count.
     */
    private static final int GROUP_PAGE_COUNT = 15;
    /**
     * Request codes checked in onActivityResult to decide how a returning screen's result is
     * applied.
     */
    public static final int REQUEST_CODE_OPEN_ALL_TOPIC_ACTIVITY = 5;
    public static final int REQUEST_CODE_OPEN_TOPIC_DETAIL = 6;
    // 主题是否删除
    public static final int RESULT_DELETE_TOPIC = 2;
    // 主题是否置顶改变
    public static final int RESULT_TOP_STATUS_CHANGE = 3;
    // 主题是否被设为精华
    public static final int RESULT_ESSENCE_STATUS_CHANGE = 4;
    public static final int REQUEST_CODE_OPEN_TOPIC_SEND_ACTIVITY = 7;


    /**
     * Extra names through which the detail screen reports which topic changed and its new pin or
     * essence flag.
     */
    public static final String TOPIC_ID = "im.mixbox.magnet.topic_id";
    public static final String TOPIC_IS_TOP = "im.mixbox.magnet.topic_is_top";
    public static final String TOPIC_IS_ESSENCE = "im.mixbox.magnet.topic_is_essence";

    /**
     * Read in initVariables to pick the presenter; TYPE_MESSAGE selects MessageTopicListPresenter.
     */
    public enum ListType {
        TYPE_ALL,
        TYPE_ESSENCE,
        TYPE_MESSAGE
    }
}
