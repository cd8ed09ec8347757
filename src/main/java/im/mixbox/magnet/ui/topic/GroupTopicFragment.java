/*
 * Runs one tab of a group's topic list. onCreate picks a type presenter from the TopicListType
 * argument, onCreateView wires the adapter presenter, click handlers and DRecyclerView, and
 * onViewCreated starts the first load. getData fetches PAGE_COUNT topics per page through the type
 * presenter. pageHelper then either lets the type presenter set a replacing page into the adapter
 * presenter or appends the page directly. The long-press menu and onActivityResult patch single
 * rows through adapterPresenter instead of reloading. The binding is nulled in onDestroyView, and
 * the list-load callbacks check it before touching the view.
 */
package im.mixbox.magnet.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.FragmentGroupTopicBinding;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

/**
 * One tab of a group's topic list. A tap opens the topic; a long press offers deleting (owners,
 * admins, the author) and pinning (owners, admins). Changes made on the detail screen come back
 * as results and patch the row.
 */
public class GroupTopicFragment extends BaseFragment {
    /**
     * Used both as the PageHelper's page size and as the per-page count sent with each request, so
     * the two always agree.
     */
    private static final int PAGE_COUNT = 15;

    private FragmentGroupTopicBinding binding;
    private String groupId;
    private TopicListTypePresenter typePresenter;
    private TopicListAdapterPresenter adapterPresenter;
    private final PageHelper pageHelper = new PageHelper(PAGE_COUNT);

    public static GroupTopicFragment newInstance(String groupId, TopicListType type) {
        GroupTopicFragment fragment = new GroupTopicFragment();
        Bundle args = new Bundle();
        args.putString(GroupTopicActivity.GROUP_ID_KEY, groupId);
        // This key is a literal, and it must match the one that onCreate reads.
        args.putSerializable("im.mixbox.magnet.type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = requireArguments().getString(GroupTopicActivity.GROUP_ID_KEY);
        adapterPresenter = new TopicListAdapterPresenter(groupId);
        // The type argument must be present. TYPE_ALL, and any value without its own case, falls
        // to the default branch and gets AllTopicListPresenter.
        switch ((TopicListType) requireArguments().getSerializable("im.mixbox.magnet.type")) {
            case TYPE_MESSAGE:
                typePresenter = new MessageTopicListPresenter(requireContext());
                break;
            case TYPE_ESSENCE:
                typePresenter = new EssenceTopicListPresenter(requireContext());
                break;
            default:
                typePresenter = new AllTopicListPresenter(requireContext());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGroupTopicBinding.inflate(inflater, container, false);
        adapterPresenter.initAdapter(new TopicViewBinder.OnItemClickListener() {
            @Override
            public void onClick(TopicViewModel topicViewModel) {
                // The activity is started from the fragment, so the detail screen's result comes
                // back to this fragment's onActivityResult under REQUEST_CODE_OPEN_TOPIC_DETAIL.
                startActivityForResult(TopicDetailActivity.getStartIntent(topicViewModel.getTopicId()),
                        GroupTopicActivity.REQUEST_CODE_OPEN_TOPIC_DETAIL);
            }

            @Override
            public void onLongClick(TopicViewModel topicViewModel) {
                showMenu(topicViewModel);
            }
        }, null);
        // pageHelper drives the DRecyclerView's refresh and load-more state and is given the
        // no_topics_prompt hint for an empty list.
        pageHelper.setDRecyclerView(binding.dRecyclerView);
        pageHelper.setEmptyHintRes(R.string.no_topics_prompt);
        binding.dRecyclerView.setAdapter(adapterPresenter.getAdapter());
        binding.dRecyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getData(PageHelper.TYPE_REFRESH);
            }

            @Override
            public void onLoadMore() {
                getData(PageHelper.TYPE_MORE);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts as soon as the view exists. The loading view stays up until a
        // replacing page closes it.
        binding.load.loading();
        getData(PageHelper.TYPE_FIRST);
    }

    private void getData(final int type) {
        // The page number comes from pageHelper.getPage for this load kind. The type presenter
        // decides which endpoint lists the topics.
        typePresenter.getTopicList(groupId, PAGE_COUNT, pageHelper.getPage(type), new ApiV3Callback<Topics>() {
            @Override
            public void onSuccess(Topics result, @NonNull Response response) {
                // The view may have been destroyed while the request ran; in that case the late
                // response is dropped.
                if (binding == null) {
                    return;
                }
                final List<Topic> topicList = result.topics;
                // updateList calls onSetData for a page that replaces the list and onAddData for a
                // page appended to it. Only the replacing path closes the loading view and goes
                // through the type presenter.
                pageHelper.updateList(topicList, type, new PageHelper.OnResponseListener() {
                    @Override
                    public void onAddData() {
                        adapterPresenter.addData(topicList);
                    }

                    @Override
                    public void onSetData() {
                        binding.load.close();
                        typePresenter.setData(adapterPresenter, topicList);
                    }
                });
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                if (binding == null) {
                    return;
                }
                // A failed load-more keeps the rows already shown, toasts, and reports the failure
                // to pageHelper. A failed first load or refresh puts up the error view, and a tap
                // on it retries the same load kind.
                if (type == PageHelper.TYPE_MORE) {
                    ToastUtils.shortT(R.string.net_failure);
                    pageHelper.failure(type);
                } else {
                    binding.load.error(v -> {
                        binding.load.loading();
                        getData(type);
                    });
                }
            }
        });
    }

    /**
     * Builds the menu from the user's rights. A manager is an owner or admin of this group as
     * stored in Realm, or of the current community. For example, an author who is not a manager
     * sees only Delete. A manager sees Delete plus Top or Cancel top, depending on the topic's
     * state. Anyone else gets no dialog at all.
     */
    private void showMenu(final TopicViewModel topicViewModel) {
        RealmGroup group = RealmGroupHelper.findById(getRealm(), groupId);
        boolean manager = (group != null && group.isOwnerOrAdmin())
                || RealmCommunityHelper.isCurrentCommunityOwnerOrAdmin(getRealm());
        List<String> items = new ArrayList<>();
        if (manager || topicViewModel.getCreatorUserId().equals(UserHelper.getUserId())) {
            items.add(getString(R.string.delete));
        }
        if (manager) {
            items.add(getString(topicViewModel.isTop() ? R.string.cancel_top : R.string.top));
        }
        if (items.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(requireContext())
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    // Items are told apart by their text. Anything other than Delete is the pin
                    // toggle, and the topic's current isTop decides which way it goes.
                    if (getString(R.string.delete).contentEquals(text)) {
                        confirmDelete(topicViewModel.getTopicId());
                    } else if (topicViewModel.isTop()) {
                        setTop(topicViewModel.getTopicId(), false);
                    } else {
                        setTop(topicViewModel.getTopicId(), true);
                    }
                })
                .show();
    }

    /**
     * Deleting always passes through this confirmation, and only its positive button calls
     * deleteTopic.
     */
    private void confirmDelete(final String topicId) {
        new MaterialDialog.Builder(requireContext())
                .content(R.string.topic_sure_delete_topic)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive((dialog, which) -> deleteTopic(topicId))
                .show();
    }

    /**
     * The progress dialog is dismissed on both outcomes. On success the row is removed locally
     * instead of reloading the page.
     */
    private void deleteTopic(final String topicId) {
        showProgressDialog(R.string.please_wait);
        ApiHelper.getTopicService().deleteTopic(topicId, UserHelper.getUserToken(), new ApiV3Callback<EmptyData>() {
            @Override
            public void onSuccess(EmptyData result, @NonNull Response response) {
                dismissProgressDialog();
                adapterPresenter.updateOnDelete(topicId);
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }
        });
    }

    /**
     * Both endpoints share one callback. The top flag chooses the endpoint, and on success it also
     * chooses the matching row update and toast.
     */
    private void setTop(final String topicId, final boolean top) {
        showProgressDialog(R.string.please_wait);
        ApiV3Callback<TopicDetail> callback = new ApiV3Callback<TopicDetail>() {
            @Override
            public void onSuccess(TopicDetail result, @NonNull Response response) {
                dismissProgressDialog();
                if (top) {
                    adapterPresenter.updateOnTop(topicId);
                    ToastUtils.shortT(R.string.top_success);
                } else {
                    adapterPresenter.updateOnCancelTop(topicId);
                    ToastUtils.shortT(R.string.conversation_top_cancel_toast);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }
        };
        if (top) {
            ApiHelper.getTopicService().topTopic(topicId, UserHelper.getUserToken(), callback);
        } else {
            ApiHelper.getTopicService().untopTopic(topicId, UserHelper.getUserToken(), callback);
        }
    }

    /**
     * A RESULT_OK from REQUEST_CODE_OPEN_ALL_TOPIC_ACTIVITY refreshes the whole list. Results from
     * the detail screen need data carrying TOPIC_ID, and they patch only that row.
     * RESULT_DELETE_TOPIC removes the row. RESULT_TOP_STATUS_CHANGE pins or unpins it by
     * TOPIC_IS_TOP. RESULT_ESSENCE_STATUS_CHANGE sets its essence flag. A missing boolean extra
     * counts as false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GroupTopicActivity.REQUEST_CODE_OPEN_ALL_TOPIC_ACTIVITY && resultCode == Activity.RESULT_OK) {
            getData(PageHelper.TYPE_REFRESH);
        } else if (requestCode == GroupTopicActivity.REQUEST_CODE_OPEN_TOPIC_DETAIL && data != null) {
            String topicId = data.getStringExtra(GroupTopicActivity.TOPIC_ID);
            if (resultCode == GroupTopicActivity.RESULT_DELETE_TOPIC) {
                adapterPresenter.updateOnDelete(topicId);
            } else if (resultCode == GroupTopicActivity.RESULT_TOP_STATUS_CHANGE) {
                if (data.getBooleanExtra(GroupTopicActivity.TOPIC_IS_TOP, false)) {
                    adapterPresenter.updateOnTop(topicId);
                } else {
                    adapterPresenter.updateOnCancelTop(topicId);
                }
            } else if (resultCode == GroupTopicActivity.RESULT_ESSENCE_STATUS_CHANGE) {
                adapterPresenter.updateOnChangeEssence(topicId, data.getBooleanExtra(GroupTopicActivity.TOPIC_IS_ESSENCE, false));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list-load callbacks check this null to drop responses that arrive after the view is
        // gone.
        binding = null;
    }
}
