/*
 * Binds a Moment into a shared list item frame and hands the type-specific attachment to a
 * subclass. onCreateViewHolder inflates the frame, asks the subclass for a ContentHolder and
 * places its view inside the frame's content container. onBindViewHolder builds a MomentViewModel
 * from the moment and the ShowOptions given at construction, uses it to set the visibility, text
 * and click handlers of the frame parts, then passes moment.attachment to onBindContentViewHolder.
 * Several handlers capture the bound moment and change it in place, such as its text expand state
 * and its author's follow state. A REFRESH_LIKE_VIEW payload rebinds only the like parts.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.MomentOperationName;
import im.mixbox.magnet.common.SensorsTrackManager;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.model.GenerateCheckInPicContent;
import im.mixbox.magnet.data.model.moment.Author;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.model.moment.MomentContent;
import im.mixbox.magnet.data.pref.Prompter;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.community.OnShowMemberDialog;
import im.mixbox.magnet.ui.follow.FollowPresenter;
import im.mixbox.magnet.ui.homework.HomeworkCommentFragment;
import im.mixbox.magnet.ui.homework.HomeworkDetailActivity;
import im.mixbox.magnet.ui.homework.HomeworkTagView;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.ui.moment.MomentLikeAndCommentView;
import im.mixbox.magnet.ui.moment.RewardView;
import im.mixbox.magnet.ui.moment.momentcreate.RepostMomentActivity;
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity;
import im.mixbox.magnet.ui.moment.question.TagModel;
import im.mixbox.magnet.ui.moment.question.TagViewBinder;
import im.mixbox.magnet.ui.punchin.GenerateCheckInPicActivity;
import im.mixbox.magnet.ui.punchin.UserCheckInListActivity;
import im.mixbox.magnet.ui.qrcode.CommunityDetailActivity;
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.BaseTypeAdapter;
import im.mixbox.magnet.view.ExpandTextView;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.ItemViewBinder;


/**
 * Content and SubViewHolder pair an attachment type with its holder. onBindViewHolder casts to
 * both without a check, so onCreateContentViewHolder must return a SubViewHolder, and every moment
 * this binder receives must carry a Content attachment.
 */
public abstract class MomentFrameProvider<Content extends MomentContent, SubViewHolder extends ContentHolder>
    extends ItemViewBinder<Moment, MomentFrameProvider.ViewHolder> {
    /**
     * Payload value that makes the partial bind refresh only the like views; it is compared with
     * equals against the first payload only.
     */
    public static final String REFRESH_LIKE_VIEW = "refresh_like_view";

    /**
     * Passed to each holder's MomentLikeAndCommentView, so the comment lists of different moment
     * items share one RecyclerView view pool.
     */
    private RecyclerView.RecycledViewPool commentRecycledViewPool;
    /**
     * Read on every bind through MomentViewModel to decide which frame parts show; the same
     * instance serves all binds, so changing its fields affects later binds.
     */
    private ShowOptions showOptions;

    public MomentFrameProvider(RecyclerView.RecycledViewPool commentRecycledViewPool,
                               ShowOptions showOptions) {
        this.commentRecycledViewPool = commentRecycledViewPool;
        this.showOptions = showOptions;
    }

    /**
     * Sets the like icon, like description text and liked-user list. Both the full bind and the
     * REFRESH_LIKE_VIEW partial bind call it, so anything left out here will not update on a
     * like-only refresh.
     */
    private void initLikeView(@NonNull MomentFrameProvider.ViewHolder holder,
                              @NonNull Moment moment) {
        MomentViewModel momentViewModel = new MomentViewModel(moment, showOptions);

        holder.like.setCompoundDrawablesWithIntrinsicBounds(momentViewModel.getLikeIconDrawableRes(), 0, 0, 0);
        holder.like.setText(momentViewModel.getLikeDesc());
        holder.momentLikeAndCommentView.updateLikeUser(moment);
    }

    private void onAuthorClick(View view, Moment moment) {
        startAuthorPage(view.getContext(), moment);
    }

    /**
     * Returns early when the phone-bind check fails. With the inline like-and-comment view shown
     * it opens the reply screen directly, otherwise the moment detail; the cast requires the item
     * context to be a BaseActivity.
     */
    private void onCommentClick(Context context, boolean momentLikeAndCommentViewVisible, Moment moment) {
        if (!BindPhoneCheckHelper.INSTANCE.checkBind(context)) {
            return;
        }

        if (momentLikeAndCommentViewVisible) {
            ReplyMomentActivity.start((BaseActivity) context, moment.id, null, null);
        } else {
            MomentDetailActivity.start(context, moment, false, true);
        }
    }

    /**
     * While Prompter still reports this key as needing a prompt, the click only shows a dialog and
     * returns without opening the comment sheet. The key is marked only from the positive button,
     * so a dialog closed any other way appears again on the next click.
     */
    private void onHomeworkCommentClick(Context context, Moment moment) {
        if (Prompter.needPrompt("homework_correct_disallow_modify")) {
            new MaterialDialog.Builder(context)
                .content(R.string.homework_correct_not_allow_modify_prompt)
                .positiveText(R.string.get_it)
                .onPositive((dialog, which) -> {
                    Prompter.setPrompted("homework_correct_disallow_modify");
                })
                .show();
            return;
        }

        HomeworkCommentFragment fragment = HomeworkCommentFragment.newInstance(moment.id);
        // Opens the homework comment sheet in the hosting activity's fragment manager; the item
        // context must be a BaseActivity.
        fragment.show(((BaseActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * Does nothing when the item is shown in detail. A logged-out user, or a community that
     * RealmCommunityHelper does not find, is sent to the community instead: the app entrance URL
     * when present, else the join screen. Only then does it open the moment detail.
     */
    private void onItemClick(Context context, Moment moment, boolean showInDetail) {
        if (showInDetail) {
            return;
        }
        if (!UserHelper.isLogin() || !RealmCommunityHelper.exists(moment.communityId)) {
            String appEntranceUrl = moment.getAppEntranceUrl();
            if (TextUtils.isEmpty(appEntranceUrl)) {
                context.startActivity(CommunityDetailActivity.getJoinIntent(moment.communityId));
            } else {
                LinkHelper.startLink(context, appEntranceUrl);
            }
            return;
        }
        MomentDetailActivity.start(context, moment);
    }

    private void startAuthorPage(Context context, @NonNull Moment moment) {
        // Moments of the platform community open the author's app homepage; other communities open
        // the user detail screen scoped to the moment's community.
        if (BuildHelper.isPlatformCommunity(moment.communityId)) {
            UserAppHomepageActivity.start(context, moment.author.user_id);
        } else {
            context.startActivity(
                UserDetailActivity.getStartIntent(moment.author.user_id, moment.communityId)
            );
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item itself. A content holder is
        // created for each frame, so each frame owns exactly one content view.
        View frame = inflater.inflate(R.layout.item_moment_frame, viewGroup, false);
        ContentHolder viewHolder = onCreateContentViewHolder(inflater, viewGroup);
        return new ViewHolder(frame, viewHolder, commentRecycledViewPool);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Moment moment) {
        // A fresh view model is built on each bind, and each view's state and listener are set
        // again because the holder may be recycled from another moment.
        MomentViewModel momentViewModel = new MomentViewModel(moment, showOptions);

        UserAvatarHelper.displayCircleAvatar(holder.authorAvatar, momentViewModel.getAuthorUserId());
        holder.authorName.setText(momentViewModel.getAuthorName());
        holder.createTime.setText(momentViewModel.getCreateTime());
        holder.from.setVisibility(momentViewModel.isShowFrom() ? View.VISIBLE : View.GONE);
        holder.from.setText(momentViewModel.getFromPrompt());
        holder.follow.setVisibility(momentViewModel.isShowFollow() ? View.VISIBLE : View.GONE);

        // The following label is reset to hidden with no listener on every bind; only the follow
        // success callback below shows it, so a recycled holder does not carry another moment's
        // follow state.
        holder.following.setVisibility(View.GONE);
        holder.following.setOnClickListener(null);

        // Tag spans are registered or removed on every bind so a recycled text view does not keep
        // the previous moment's tag handling.
        if (momentViewModel.isSupportTag()) {
            holder.momentText.registerTagSpan();
        } else {
            holder.momentText.removeTagSpan();
        }

        holder.momentText.setVisibility(momentViewModel.isShowMomentText() ? View.VISIBLE : View.GONE);
        holder.momentText.setText(momentViewModel.getMomentText());
        holder.momentText.setMaxLineCount(momentViewModel.getMomentTextMaxLine());
        // The expanded or collapsed state lives on the moment itself: it is restored here and
        // written back on each change, so it survives recycling while scrolling.
        holder.momentText.setState(moment.textState);
        holder.momentText.setOnStateChangeListener(state -> moment.textState = state);
        holder.contentSpace.setVisibility(momentViewModel.isHideContentSpace() ? View.GONE : View.VISIBLE);
        holder.repostedMomentView.setVisibility(momentViewModel.isShowRepostedMoment() ? View.VISIBLE : View.GONE);

        // The reposted view is filled only when it is shown.
        if (momentViewModel.isShowRepostedMoment()) {
            holder.repostedMomentView.updateView(moment.reposted_moment);
        }

        // Comments inside the inline view are shown only when the view model allows both the
        // inline view and comments; otherwise they are hidden while likes still show.
        if (momentViewModel.isShowLikeAndCommentView()) {
            holder.momentLikeAndCommentView.setVisibility(View.VISIBLE);
            if (momentViewModel.isShowComment()) {
                holder.momentLikeAndCommentView.updateComment(moment);
            } else {
                holder.momentLikeAndCommentView.hideComment();
            }
        } else {
            holder.momentLikeAndCommentView.setVisibility(View.GONE);
        }

        initLikeView(holder, moment);

        holder.operationLayout.setVisibility(momentViewModel.isShowOperationLayout() ? View.VISIBLE : View.GONE);

        holder.repost.setText(momentViewModel.getRepostText());
        holder.repost.setCompoundDrawablesWithIntrinsicBounds(momentViewModel.getRepostIcon(), 0, 0, 0);
        holder.comment.setText(momentViewModel.getCommentDesc());
        holder.shareLayout.setVisibility(momentViewModel.isShowShareButton() ? View.VISIBLE : View.GONE);

        holder.divider.setVisibility(momentViewModel.isShowDivider() ? View.VISIBLE : View.GONE);
        holder.recommendMark.setVisibility(momentViewModel.isShowRecommendMark() ? View.VISIBLE : View.GONE);
        holder.topMark.setVisibility(momentViewModel.isShowTopMark() ? View.VISIBLE : View.GONE);

        holder.medalsView.setMedals(moment.author.medals);
        // The listener reads the community and author from the captured moment, so it always opens
        // medals for the moment bound last.
        holder.medalsView.setOnClickListener(v ->
            MedalsDetailActivity.start(holder.itemView.getContext(), moment.communityId, moment.author.user_id));

        holder.checkInDays.setVisibility(momentViewModel.isShowCheckInDays() ? View.VISIBLE : View.GONE);
        holder.checkInDays.setText(momentViewModel.getCheckInDaysDesc());

        holder.correctLayout.setVisibility(momentViewModel.isShowExamineHomework() ? View.VISIBLE : View.GONE);
        holder.correctLayout.setOnClickListener(v -> onHomeworkCommentClick(holder.itemView.getContext(), moment));

        // With a teacher comment, the comment text and comment grade are filled and the plain
        // grade is hidden; otherwise both comment views are hidden and only the plain grade is
        // initialised.
        if (momentViewModel.isShowHomeworkTeacherComment()) {
            holder.homeworkGrade.setVisibility(View.GONE);
            holder.homeworkTeacherComment.setVisibility(View.VISIBLE);
            holder.homeworkTeacherComment.setText(momentViewModel.getHomeworkComment());
            holder.homeworkCommentGrade.init(moment);
        } else {
            holder.homeworkTeacherComment.setVisibility(View.GONE);
            holder.homeworkCommentGrade.setVisibility(View.GONE);
            holder.homeworkGrade.init(moment);
        }

        holder.homeworkBelong.setVisibility(momentViewModel.isShowHomeworkBelong() ? View.VISIBLE : View.GONE);
        holder.homeworkBelongDivider.setVisibility(momentViewModel.isShowHomeworkBelong() ? View.VISIBLE : View.GONE);
        holder.homeworkBelong.setText(momentViewModel.getHomeworkBelong());
        // The URL is read from the view model when the label is tapped, not at bind time.
        holder.homeworkBelong.setOnClickListener(
            view -> LinkHelper.startLink(holder.itemView.getContext(), momentViewModel.getHomeworkBelongToUrl()));

        holder.homeworkHot.setVisibility(momentViewModel.isShowHomeHot() ? View.VISIBLE : View.GONE);
        holder.homeworkHot.setText(momentViewModel.getHotValue());

        // The group check-in source wins over the homework board source. Each branch sets or
        // clears the click listener, so a recycled label never opens an earlier moment's group or
        // homework when its id is empty.
        if (momentViewModel.isShowCheckInFromGroup()) {
            holder.checkInFromText.setVisibility(View.VISIBLE);
            holder.checkInFromText.setText(momentViewModel.getCheckInFromGroupDesc());
            String groupId = momentViewModel.getCheckInGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                holder.checkInFromText.setOnClickListener(view -> {
                    Context context = holder.itemView.getContext();
                    context.startActivity(GroupDetailActivity.getStartIntent(groupId));
                });
            } else {
                holder.checkInFromText.setOnClickListener(null);
            }
        } else if (momentViewModel.isShowHomeworkFromBoard()) {
            holder.checkInFromText.setVisibility(View.VISIBLE);
            holder.checkInFromText.setText(momentViewModel.getHomeworkFromBoardDesc());
            String homeworkId = momentViewModel.getHomeworkId();
            if (!TextUtils.isEmpty(homeworkId)) {
                holder.checkInFromText.setOnClickListener(view -> {
                    Context context = holder.itemView.getContext();
                    HomeworkDetailActivity.start(context, homeworkId);
                });
            } else {
                holder.checkInFromText.setOnClickListener(null);
            }
        } else {
            holder.checkInFromText.setVisibility(View.GONE);
        }

        holder.more.setVisibility(momentViewModel.isShowMore() ? View.VISIBLE : View.GONE);

        holder.commentSpace.setVisibility(momentViewModel.isShowCommentSpace() ? View.VISIBLE : View.GONE);
        holder.momentDivider.setVisibility(momentViewModel.isShowMomentDivider() ? View.VISIBLE : View.GONE);

        holder.communityBelong.setVisibility(momentViewModel.isShowCommunityBelong() ? View.VISIBLE : View.GONE);
        holder.communityBelong.setText(momentViewModel.getCommunityBelong());
        // Same routing as the logged-out path of onItemClick: the app entrance URL when present,
        // else the community join screen.
        holder.communityBelong.setOnClickListener(v -> {
            String appEntranceUrl = moment.getAppEntranceUrl();
            if (TextUtils.isEmpty(appEntranceUrl)) {
                holder.itemView.getContext().startActivity(CommunityDetailActivity.getJoinIntent(moment.communityId));
            } else {
                LinkHelper.startLink(holder.itemView.getContext(), appEntranceUrl);
            }
        });

        holder.authorAvatar.setOnClickListener(view -> onAuthorClick(view, moment));
        holder.authorName.setOnClickListener(view -> onAuthorClick(view, moment));

        // The more button opens the full menu for this holder and moment; its visibility was set
        // above.
        holder.more.setOnClickListener(v -> MomentHelper.showAllMenu(holder, moment));

        // The showInDetail flag is read when the item is tapped; onItemClick ignores taps in the
        // detail view.
        holder.itemView.setOnClickListener(view ->
            onItemClick(holder.itemView.getContext(), moment, momentViewModel.showInDetail()));

        // The long-click menu is offered only for moments with text; otherwise the listener is
        // cleared so a recycled item does not show a previous moment's text.
        if (!TextUtils.isEmpty(moment.text)) {
            holder.itemView.setOnLongClickListener((view) -> {
                MomentHelper.showLongClickMenu(holder.itemView.getContext(), moment.text);
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }

        // Each operation click records a tracking event before acting, even when the action that
        // follows stops early.
        holder.commentLayout.setOnClickListener(view -> {
            SensorsTrackManager.INSTANCE.operationMoment(moment, MomentOperationName.COMMENT);
            onCommentClick(holder.itemView.getContext(), momentViewModel.isShowLikeAndCommentView(), moment);
        });

        holder.shareLayout.setOnClickListener(view -> {
            SensorsTrackManager.INSTANCE.operationMoment(moment, MomentOperationName.SHARE);

            // Check-in moments share by generating a check-in picture; all others open the share
            // menu.
            if (moment.isCheckIn()) {
                GenerateCheckInPicActivity.start(holder.itemView.getContext(), new GenerateCheckInPicContent(moment));
            } else {
                MomentHelper.showShareMenu(holder, moment);
            }
        });

        holder.likeLayout.setOnClickListener(view -> {
            SensorsTrackManager.INSTANCE.operationMoment(moment, MomentOperationName.LIKE);
            MomentHelper.likeOrCancelLike(moment);
        });

        holder.repostLayout.setOnClickListener(view -> {
            // The click does nothing when the view model reports that reposting is not allowed.
            if (momentViewModel.checkCanRepost()) {
                RepostMomentActivity.start(holder.itemView.getContext(), moment.communityId, moment);
            }
        });

        // Check-in moments list the check-ins at this place within the moment's group; other
        // moments list moments at the same place. The listener is set even when the label is
        // hidden below.
        holder.locationText.setOnClickListener(view -> {
            if (moment.isCheckIn()) {
                UserCheckInListActivity.startLocationPunchIn(holder.itemView.getContext(), moment.groupId, moment.address.location_name, moment.latitude, moment.longitude);
            } else {
                MomentListActivity.startByLocation(holder.itemView.getContext(), moment.address.location_name, moment.latitude, moment.longitude);
            }
        });

        // With no location the label is hidden and its text left unchanged; otherwise it shows the
        // location name.
        if (moment.isNoLocation()) {
            holder.locationText.setVisibility(View.GONE);
        } else {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText(moment.address.location_name);
        }

        holder.follow.setOnClickListener(view -> {
            SensorsTrackManager.INSTANCE.operationMoment(moment, MomentOperationName.ATTENTION);
            // A new presenter is created on each click. Only follow success updates the UI: it
            // stores the new state on the moment and swaps the follow button for the following
            // label; cancel success changes nothing here.
            FollowPresenter followPresenter = new FollowPresenter(holder.itemView.getContext(), new FollowPresenter.Callback() {
                @Override
                public void onFollowSuccess(@NonNull String followState, @NonNull String authorId) {
                    moment.author.follow_state = followState;
                    holder.follow.setVisibility(View.GONE);
                    holder.following.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCancelFollowSuccess(@NonNull String s, @NonNull String s1) {

                }
            });
            Author author = moment.author;
            // The current follow state, author id and community id are all passed to the
            // presenter.
            followPresenter.followOrCancelFollow(author.follow_state, author.user_id, moment.communityId);
        });

        holder.rewardView.setVisibility(momentViewModel.isShowReward() ? View.VISIBLE : View.GONE);
        // Data is set even when the reward view is hidden.
        holder.rewardView.setData(moment);

        // For question moments a new adapter and horizontal layout manager are created on every
        // bind. Each tag string becomes a TagModel with a null second value; for example tags
        // ["a","b"] give two horizontal tag items.
        if (momentViewModel.isQuestion()) {
            holder.questionInfoLayout.setVisibility(View.VISIBLE);
            holder.questionText.setText(momentViewModel.getQuestionText());

            BaseTypeAdapter tagAdapter = new BaseTypeAdapter();
            tagAdapter.register(TagModel.class, new TagViewBinder());

            Items tags = new Items();
            for (String tag : momentViewModel.getQuestionTagList()) {
                tags.add(new TagModel(tag, null));
            }

            holder.questionTagRecycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            holder.questionTagRecycler.setAdapter(tagAdapter);
            tagAdapter.setData(tags);
        } else {
            holder.questionInfoLayout.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the child view's space in the layout when it is hidden.
        holder.childView.setVisibility(momentViewModel.isShowChildView() ? View.VISIBLE : View.INVISIBLE);
        holder.childView.update(moment.author.children);

        // The placeholder appears only in the visitor list; its click calls onShow only when the
        // item context implements OnShowMemberDialog, else it does nothing.
        holder.visitorClickPlaceholder.setVisibility(showOptions.showLocation == ShowLocation.VISITOR_LIST
            ? View.VISIBLE : View.GONE);
        holder.visitorClickPlaceholder.setOnClickListener(v -> {
            if (holder.itemView.getContext() instanceof OnShowMemberDialog) {
                ((OnShowMemberDialog)holder.itemView.getContext()).onShow();
            }
        });

        holder.momentPrivate.setVisibility(momentViewModel.isShowPrivateIcon() ? View.VISIBLE : View.GONE);

        // The attachment is bound last, after all frame state; both casts are unchecked, so a
        // mismatched subclass fails here.
        onBindContentViewHolder((SubViewHolder) holder.subViewHolder, (Content) moment.attachment);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Moment moment, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            if (REFRESH_LIKE_VIEW.equals(payloads.get(0))) {
                initLikeView(holder, moment);
            }
        } else {
            onBindViewHolder(holder, moment);
        }
    }

    /**
     * Called once per frame holder; the returned holder's itemView is added into the frame's
     * content container.
     */
    protected abstract ContentHolder onCreateContentViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * Called at the end of every full bind with the moment's attachment cast to Content.
     */
    protected abstract void onBindContentViewHolder(@NonNull SubViewHolder contentViewHolder,
                                                    @NonNull Content moment);

    /**
     * Fields are filled by ButterKnife.bind in the constructor from ids in the frame layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.author_avatar)
        ImageView authorAvatar;
        @BindView(R.id.author_name)
        TextView authorName;
        @BindView(R.id.medals_view)
        MedalsView medalsView;
        @BindView(R.id.create_time)
        TextView createTime;
        @BindView(R.id.recommend_mark)
        View recommendMark;
        @BindView(R.id.top_mark)
        View topMark;
        @BindView(R.id.more)
        View more;
        @BindView(R.id.follow)
        TextView follow;
        @BindView(R.id.following)
        TextView following;
        @BindView(R.id.community_belong)
        TextView communityBelong;
        @BindView(R.id.from)
        TextView from;
        @BindView(R.id.like_and_comment)
        MomentLikeAndCommentView momentLikeAndCommentView;
        @BindView(R.id.rewardView)
        RewardView rewardView;
        @BindView(R.id.moment_text)
        ExpandTextView momentText;
        @BindView(R.id.content_space)
        View contentSpace;
        @BindView(R.id.check_in_days)
        TextView checkInDays;
        @BindView(R.id.check_in_from_text)
        TextView checkInFromText;
        @BindView(R.id.homework_grade)
        HomeworkTagView homeworkGrade;
        @BindView(R.id.homework_comment_grade)
        HomeworkTagView homeworkCommentGrade;
        @BindView(R.id.homework_teacher_comment)
        TextView homeworkTeacherComment;
        @BindView(R.id.content)
        FrameLayout contentLayout;
        @BindView(R.id.comment_space)
        View commentSpace;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.operation_layout)
        LinearLayout operationLayout;
        @BindView(R.id.share_layout)
        ConstraintLayout shareLayout;
        @BindView(R.id.comment_layout)
        ConstraintLayout commentLayout;
        @BindView(R.id.like_layout)
        ConstraintLayout likeLayout;
        @BindView(R.id.repost)
        TextView repost;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.like)
        TextView like;
        @BindView(R.id.repost_layout)
        ConstraintLayout repostLayout;
        @BindView(R.id.location_text)
        TextView locationText;
        @BindView(R.id.correct_layout)
        ConstraintLayout correctLayout;
        @BindView(R.id.homework_belong)
        TextView homeworkBelong;
        @BindView(R.id.homework_belong_divider)
        View homeworkBelongDivider;
        @BindView(R.id.hot)
        TextView homeworkHot;
        @BindView(R.id.moment_private)
        ImageView momentPrivate;
        @BindView(R.id.question_info_layout)
        ViewGroup questionInfoLayout;
        @BindView(R.id.question_text)
        TextView questionText;
        @BindView(R.id.question_tag_recycler)
        RecyclerView questionTagRecycler;
        @BindView(R.id.child_view)
        ChildView childView;
        @BindView(R.id.visitor_click_placeholder)
        View visitorClickPlaceholder;
        @BindView(R.id.moment_divider) View momentDivider;
        @BindView(R.id.reposted)
        RepostedMomentView repostedMomentView;

        /**
         * Content holder created by the subclass for this frame; the full bind casts it back to
         * SubViewHolder.
         */
        private ContentHolder subViewHolder;

        public ViewHolder(View itemView, ContentHolder viewHolder,
                          RecyclerView.RecycledViewPool commentRecycledViewPool) {
            super(itemView);
            // Binding must come first because the lines below use bound fields.
            ButterKnife.bind(this, itemView);

            // LinkMovementMethod lets links in the source text respond to taps.
            from.setMovementMethod(LinkMovementMethod.getInstance());
            // The content view is attached here once, so it must not already have a parent.
            contentLayout.addView(viewHolder.itemView);
            subViewHolder = viewHolder;
            momentLikeAndCommentView.setCommentRecycledViewPool(commentRecycledViewPool);
        }
    }

    public enum  ShowLocation {
        COMMUNITY_LIST, APP_HOMEPAGE_LIST, DETAIL, VISITOR_LIST, MY_POST
    }

    /**
     * showShare defaults to true and the other flags to false; a caller sets the flags after
     * construction.
     */
    public static class ShowOptions {
        public boolean showLikeAndComment;
        public boolean showShare = true;
        public boolean showCheckInFromText;
        public boolean isShowHomeworkHot;
        public ShowLocation showLocation;

        /**
         * The single-argument form uses COMMUNITY_LIST as the location.
         */
        public ShowOptions(boolean showLikeAndComment) {
            this(showLikeAndComment, ShowLocation.COMMUNITY_LIST);
        }

        public ShowOptions(boolean showLikeAndComment, ShowLocation showLocation) {
            this.showLikeAndComment = showLikeAndComment;
            this.showLocation = showLocation;
        }
    }
}
