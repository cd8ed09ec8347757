/*
 * Renders the parts shared by every chat message row: the avatar, the sender name and role tag,
 * the send-status spinner and retry button, the lecture hint labels and the selection checkbox.
 * Subclasses supply the message body through setupContentView and bindContentView. The constructor
 * inflates a left or right container and then lets the subclass inflate its content into it.
 * setMessage binds one message: it sets the header, wires tap, double-tap and long-press gestures
 * on the content, updates status and hints, and routes checkbox changes to an outer listener. A
 * long press builds an action menu from the message and conversation state and dispatches the
 * chosen action through handleCommonAction.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.JoinCommunityHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.ChatMessageSender;
import im.mixbox.magnet.common.im.IMController;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.net.CommentApiHelper;
import im.mixbox.magnet.data.net.api.MessageRecallHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.protobuf.MIMessage;
import im.mixbox.magnet.ui.app.UserAppHomepageActivity;
import im.mixbox.magnet.ui.group.PrivateChatActivity;
import im.mixbox.magnet.ui.group.groupchat.ChatGroupActivity;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.ui.share.ShareActivity;
import im.mixbox.magnet.ui.topic.GroupTopicActivity;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.view.textview.TagSpan;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds one bound message, its Realm and its conversation, and re-reads them each time setMessage
 * runs, so the same cell can be rebound to another message.
 */
public abstract class ChatCommonCell extends ChatBaseCell {
    private TextView roleView;
    private TextView nameView;
    private ImageView avatarView;

    private ViewStub contentStub;
    private ViewStub contentLeftHintStub;
    private ViewStub contentRightHintStub;

    private View statusContainer;

    private ProgressBar statusView;
    private ImageView retryView;

    /**
     * Each constant's label is returned by toString, and showActionMenu relies on that because it
     * passes the Action list straight to the dialog as its item texts. REVOKE and ADMIN_REVOKE
     * share one label but are handled differently.
     */
    public enum Action {
        REVOKE("撤销"),

        ADMIN_REVOKE("撤销"),

        FORWARD("转发"),
        COPY("复制"),

        PLAY_CONTINUOUS("连续播放"),
        PLAY_MODE_SPEAKER("使用扬声器模式"),
        PLAY_MODE_RECEIVER("使用听筒模式"),

        TOPIC("话题"), //讨论群话题
        ANSWER("回答"), //互动讲座回答
        FAVORITES("收藏"), //收藏
        ADD_TO_DOCUMENT("添加到文档"),
        COPY_QUESTION("复制问题"),
        COPY_ANSWER("复制回答"),
        MULTI_SELECT("多选");

        private final String value;

        Action(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Selects the right or left container layout, and so which side of the screen the row uses;
     * only LEFT rows look up a role tag view.
     */
    public enum Type {
        LEFT, RIGHT
    }

    /**
     * Shared with subclasses so that tapped tags in message text open the moment list filtered by
     * that tag.
     */
    protected TagSpan tagSpan = new TagSpan((v, tag) -> {
        MomentListActivity.startByTag(v.getContext(), tag);
    });

    protected Conversation conversation;
    private GestureDetectorCompat contentGestureDetector;

    protected View contentView;

    protected Type type;
    protected Message message;
    protected Realm realm;
    /**
     * Reused on every long press: setupActions clears it and refills it, so the menu always
     * matches the message's current state.
     */
    private List<Action> actions;
    private CheckBox checkBox;

    /**
     * Set only through setSelectMode. While true, onInterceptTouchEvent takes every touch, and the
     * no-select dialog in the checkbox listener is allowed to show.
     */
    private boolean isSelectMode;
    protected View.OnClickListener imageMessageClickListener;
    protected View.OnClickListener voiceMessageClickListener;
    private TextView contentLeftHintView;
    private TextView contentRightHintView;


    /**
     * The type must be assigned before setupContainerView, since that call picks the layout from
     * it. setupContentView must come after, because contentStub exists only once the container is
     * inflated.
     */
    public ChatCommonCell(Context context, Type type, Conversation conversation) {
        super(context);
        this.type = type;
        this.conversation = conversation;
        this.actions = new ArrayList<>();

        setupContainerView();
        setupContentView(contentStub);
    }

    public void setImageMessageClickListener(View.OnClickListener imageMessageClickListener) {
        this.imageMessageClickListener = imageMessageClickListener;
    }

    public void setVoiceMessageClickListener(OnClickListener voiceMessageClickListener) {
        this.voiceMessageClickListener = voiceMessageClickListener;
    }

    @Override
    protected void setupContainerView() {
        // containerStub comes from the base class. A ViewStub can inflate only once, so this
        // method runs once per cell.
        containerStub
                .setLayoutResource(type == Type.RIGHT ? R.layout.cell_container_right
                        : R.layout.cell_container_left);
        containerStub.inflate();

        avatarView = findViewById(R.id.avatar);
        nameView = findViewById(R.id.username);

        contentStub = findViewById(R.id.content_stub);
        contentLeftHintStub = findViewById(R.id.content_left_hint_stub);
        contentRightHintStub = findViewById(R.id.content_right_hint_stub);

        statusContainer = findViewById(R.id.status_container);

        statusView = findViewById(R.id.status);
        retryView = findViewById(R.id.image_retry);
        retryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stateViewClick();
            }
        });

        // RIGHT layouts are not searched for a role view, so roleView stays null there and
        // setMessage skips all role-tag logic for them.
        if (type == Type.LEFT) {
            roleView = findViewById(R.id.role);
        }

        checkBox = findViewById(R.id.checkbox);
        // The whole cell toggles the checkbox when clicked, but it is only clickable while
        // setSelectMode(true) is in effect.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
    }


    @Override
    public void setMessage(Realm realm, Conversation conversation, Message mf) {
        this.realm = realm;
        this.conversation = conversation;
        this.message = mf;

        // isOwner and isAdmin are worked out only for groups and lectures and stay false
        // otherwise. An admin flag needs the sender to be found among the group's stored members.
        String nickname = message.getMessageNickname(conversation);
        boolean isOwner = false;
        boolean isAdmin = false;
        if (conversation.isGroup()) {
            isOwner = conversation.getGroup().getOwnerId().equals(message.getUserId());
            RealmGroupMember member = RealmGroupHelper
                    .findMemberByUserId(conversation.getGroup(), message.getUserId());
            if (member != null) {
                isAdmin = member.isAdmin();
            }
        } else if (conversation.isLecture() && conversation.getLecture() != null) {
            isOwner = conversation.getLecture().getOwnerId().equals(message.getUserId());
        }

        //set avatar
        UserAvatarHelper.displayCircleAvatar(avatarView, message.getUserId());
        avatarView.setOnClickListener(v -> startUserActivity());

        //set name
        if (conversation.isPrivateChat()) {
            hideName();
        } else if (conversation.isGroup()) {
            if (message.isMine()) {
                hideName();
            } else {
                showName(nickname);
            }
        } else if (conversation.isLecture()) {
            showName(nickname);
        }

        if (roleView != null) {
            if (conversation.isPrivateChat()) {
                roleView.setVisibility(View.GONE);
            } else if (conversation.isGroup()) {
                if (isOwner) {
                    roleView.setVisibility(View.VISIBLE);
                    roleView.setText(R.string.owner);
                } else if (isAdmin) {
                    roleView.setVisibility(View.VISIBLE);
                    roleView.setText(R.string.admin);
                } else {
                    roleView.setVisibility(View.GONE);
                }
            } else if (conversation.isLecture()) {
                if (isLecturePresenter(message.getUserId())) {
                    roleView.setVisibility(View.VISIBLE);
                    roleView.setBackgroundResource(R.drawable.bg_lecture_speaker_tag);
                    roleView.setText(R.string.speaker);
                } else if (isLectureGuest(message.getUserId())) {
                    roleView.setVisibility(View.VISIBLE);
                    roleView.setBackgroundResource(R.drawable.bg_lecture_guest_tag);
                    roleView.setText(R.string.guest);
                } else {
                    roleView.setVisibility(View.GONE);
                }
            }
        }

        // The detector is rebuilt on every bind, so its callbacks read the current overridable
        // hooks. Cells whose subclass set no contentView get no gesture handling.
        if (contentView != null) {
            contentGestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    if (contentCanDoubleTap()) {
                        Timber.d("onDoubleTap");
                        return onContentDoubleTap(event);
                    }
                    return false;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (contentCanDoubleTap()) {
                        Timber.d("onSingleTapConfirmed");
                        return onContentClick();
                    }
                    return false;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!contentCanDoubleTap()) {
                        Timber.d("onSingleTapUp");
                        return onContentClick();
                    }
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    Timber.d("onLongPress");
                    contentView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    showActionMenu();
                }

            });
            contentView.setClickable(true);
            contentView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // The detector is fed every event first. The touch is consumed when a gesture
                    // was recognised or when a subclass claims the content's touches through
                    // parentManageContentTouchEvent.
                    boolean isDetected = contentGestureDetector.onTouchEvent(motionEvent);
                    if (parentManageContentTouchEvent() || isDetected) {
                        return true;
                    }
                    return false;
                }
            });
        }

        // Status is updated before the subclass binds content, and hints are updated after, so a
        // subclass's supportAnswer result is in place for the hint logic.
        updateState(message);
        bindContentView(realm, conversation, message);
        updateContentHint();

        // A message that cannot be selected is forced back to unchecked. That setChecked(false)
        // calls this listener again with false, which shows the dialog and reports the uncheck, so
        // the rejected check itself goes no further. The explanatory dialog appears only in select
        // mode, so programmatic unchecks outside it stay silent. The outer listener is told about
        // every change, and a reverted check reaches it only as the uncheck.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (message.isCanSelect()) {
                message.setSelect(isChecked);
            } else {
                if (isChecked) {
                    checkBox.setChecked(false);
                    return;
                }
                if (isSelectMode) {
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.spot_light_message_not_be_saved)
                            .content(message.isStateSuccess() ?
                                    R.string.spot_light_not_select_alert : R.string.spot_light_not_msg_not_send_success)
                            .positiveText(R.string.get_it)
                            .show();
                }
            }

            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    /**
     * Hint views are inflated lazily, once each, only when a lecture conversation is bound. In
     * other conversations they are only hidden if they already exist, so non-lecture cells never
     * inflate them.
     */
    public void updateContentHint() {
        if (conversation.isLecture()) {
            if (contentLeftHintView == null) {
                contentLeftHintStub.setLayoutResource(R.layout.cell_chat_common_content_hint);
                contentLeftHintView = (TextView) contentLeftHintStub.inflate();
            }

            if (contentRightHintView == null) {
                contentRightHintStub.setLayoutResource(R.layout.cell_chat_common_content_hint);
                contentRightHintView = (TextView) contentRightHintStub.inflate();
            }

            updateMessageLikeState();
        } else {
            if (contentLeftHintView != null) {
                contentLeftHintView.setVisibility(GONE);
            }

            if (contentRightHintView != null) {
                contentRightHintView.setVisibility(GONE);
            }
        }
    }

    /**
     * Assumes both hint views exist, which updateContentHint guarantees before calling it. The
     * right hint shows only on RIGHT rows that support answering while the current user is the
     * lecture's presenter or a guest. The left hint is always hidden.
     */
    public void updateMessageLikeState() {
        if (isLecturePresenterOrGuest() && type == Type.RIGHT && supportAnswer()) {
            contentLeftHintView.setVisibility(GONE);
            contentRightHintView.setVisibility(VISIBLE);
            contentRightHintView.setText(getResources().getString(R.string.chat_message_content_hint_answer));
        } else {
            contentLeftHintView.setVisibility(GONE);
            contentRightHintView.setVisibility(GONE);
        }
    }

    /**
     * Chooses the profile screen from the community context. With no community id, a platform
     * community or a private chat, it opens the app-level homepage. In a lecture, the community
     * detail opens only if the viewer has joined the community. Every other case opens the
     * community-scoped detail.
     */
    private void startUserActivity() {
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(conversation.getCommunityId()) || BuildHelper.isPlatformCommunity(conversation.getCommunityId()) ||
                conversation.isPrivateChat()) {
            UserAppHomepageActivity.start(getContext(), message.getUserId());
        } else if (conversation.isLecture()) {
            if (conversation.getLecture().isHasJoinCommunity()) {
                getContext().startActivity(UserDetailActivity.getStartIntent(message.getUserId(), conversation.getCommunityId()));
            } else {
                UserAppHomepageActivity.start(getContext(), message.getUserId());
            }
        } else {
            getContext().startActivity(UserDetailActivity.getStartIntent(message.getUserId(), conversation.getCommunityId()));
        }
    }

    /**
     * Both lecture checks return false when the conversation is not a lecture or has no lecture
     * object loaded, so callers need no null checks.
     */
    protected boolean isLectureGuest(String userId) {
        if (conversation.isLecture() && conversation.getLecture() != null) {
            return conversation.getLecture().getGuestIdList().contains(userId);
        }
        return false;
    }

    protected boolean isLecturePresenter(String userId) {
        if (conversation.isLecture() && conversation.getLecture() != null) {
            return conversation.getLecture().getPresenterId().equals(userId);
        }
        return false;
    }

    /**
     * Asks about the logged-in user, not the message's sender, which is what the answer hint and
     * answering rights depend on.
     */
    protected boolean isLecturePresenterOrGuest() {
        return isLecturePresenter(UserHelper.getUserId()) || isLectureGuest(UserHelper.getUserId());
    }

    /**
     * The status container's top padding follows the name line: none when the name is hidden, 20dp
     * when it shows.
     */
    private void hideName() {
        nameView.setVisibility(View.GONE);
        statusContainer.setPadding(0, 0, 0, 0);
    }

    private void showName(String name) {
        nameView.setVisibility(View.VISIBLE);
        nameView.setText(name);
        statusContainer.setPadding(0, PixelUtils.dp2px(20), 0, 0);
    }

    /**
     * Builds the menu in a fixed order: forward, revoke, admin revoke, multi-select and favorites,
     * then answer. For example, a selectable group message of your own, sent successfully and
     * recently, in a community, gives FORWARD, REVOKE, MULTI_SELECT, FAVORITES. Multi-select and
     * favorites are offered only in group and private chats.
     */
    protected void setupActions(List<Action> actions) {
        actions.clear();
        if (forwardable()) {
            actions.add(Action.FORWARD);
        }
        if (messageRevocable()) {
            actions.add(Action.REVOKE);
        }
        if (isCanAdminRevoke()) {
            actions.add(Action.ADMIN_REVOKE);
        }
        if (this.message.isCanSelect()) {
            if (conversation.isGroup() || conversation.isPrivateChat()) {
                actions.add(Action.MULTI_SELECT);
                actions.add(Action.FAVORITES);
            }
        }
        if (supportAnswer()) {
            actions.add(Action.ANSWER);
        }
    }

    /**
     * Hook for subclasses whose content can be answered. While it returns false, there are no
     * ANSWER entries, no double tap and no answer hint.
     */
    protected boolean supportAnswer() {
        return false;
    }

    /**
     * Offered only for successfully sent lecture messages, and only when the user is owner or
     * admin of the lecture's community or owns the lecture. Unlike REVOKE, it does not require the
     * message to be the user's own.
     */
    private boolean isCanAdminRevoke() {
        if (message.getState() != Message.State.SUCCESS) return false;

        if (conversation.isLecture()) {
            if (RealmCommunityHelper
                    .isCommunityOwnerOrAdmin(conversation.getCommunityId())) {
                return true;
            }
            if (conversation.getLecture().isOwner()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The sender may revoke their own successfully sent group or private message only while the
     * current timestamp minus the message's timestamp is below 120, as measured by
     * DateTimeUtils.getTimestamp.
     */
    protected boolean messageRevocable() {
        return message.isMine() && message.getState() == Message.State.SUCCESS &&
                (conversation.isGroup() || conversation.isPrivateChat()) &&
                (DateTimeUtils.getTimestamp() - message.getTimestamp()) < 120;
    }

    @Deprecated
    private boolean canAddToExistTopic() {
        return message.getType() == MIMessage.Type.TEXT || message.getType() == MIMessage.Type.IMAGE;
    }

    /**
     * Forwarding needs a community id. Without one the message's own forwardable() is never
     * consulted.
     */
    private boolean forwardable() {
        if (TextUtils.isEmpty(conversation.getCommunityId())) {
            return false;
        }
        return message.forwardable();
    }

    /**
     * Final so the dispatch order is fixed: a subclass gets the first chance through
     * handleExtraAction, and the built-in switch runs only if it returns false. Actions the switch
     * does not list, such as the play modes or COPY_QUESTION, do nothing unless a subclass handles
     * them.
     */
    public final void handleCommonAction(Action action) {
        if (handleExtraAction(action)) {
            return;
        }
        switch (action) {
            case REVOKE:
                IMController.getInstance().sendRevokeCommand(realm, conversation, message);
                break;
            case ADMIN_REVOKE:
                onAdminRevokeAction();
                break;
            case COPY:
                IMHelper.copyText(message.getContent());
                break;
            case FORWARD:
                // A lecture viewer who has not joined the community gets the join dialog instead
                // of the share screen.
                if (conversation.isLecture()) {
                    if (!conversation.getLecture().isHasJoinCommunity()) {
                        JoinCommunityHelper
                                .showJoinDialog(getContext(), R.string.lecture_tourist_forward_tips,
                                        conversation.getCommunityId());
                        break;
                    }
                }
                getContext().startActivity(ShareActivity.setupForwardIntent(message.rcMessage));
                break;
            case TOPIC: //话题
                onTopicAction();
                break;
            case FAVORITES: //收藏
                onFavorites();
                break;
            case ANSWER: //回答
                answerThisMessage();
                break;
            case MULTI_SELECT:
                onMultiSelect();
                break;
        }
    }

    protected void answerThisMessage() {
    }

    /**
     * Favorites are created by the hosting activity for a one-element list holding this message's
     * underlying IM message. Contexts other than the group or private chat activity do nothing.
     */
    private void onFavorites() {
        ArrayList<io.rong.imlib.model.Message> messages = new ArrayList<>();
        messages.add(message.rcMessage);
        if (getContext() instanceof ChatGroupActivity) {
            ((ChatGroupActivity) getContext()).createFavorite(messages);
        } else if (getContext() instanceof PrivateChatActivity) {
            ((PrivateChatActivity) getContext()).createFavorite(messages);
        }
    }

    /**
     * Multi-select is also delegated to the hosting activity, starting from this message. It has
     * no effect in any other context.
     */
    private void onMultiSelect() {
        if (getContext() instanceof ChatGroupActivity) {
            ((ChatGroupActivity) getContext()).openSelectMode(message);
        } else if (getContext() instanceof PrivateChatActivity) {
            ((PrivateChatActivity) getContext()).openSelectMode(message);
        }
    }

    @Deprecated
    private void onTopicAction() {
        if (conversation.isGroup()) {
            if (getContext() instanceof ChatGroupActivity) {
                if (conversation.getGroup().isOwnerOrAdmin()) {
                    if (canAddToExistTopic()) {
                        new MaterialDialog.Builder(getContext())
                                .items(R.array.topic_type_select_menu)
                                .itemsCallback((dialog, itemView, i, text) -> {
                                    switch (i) {
                                        case 0: //发起新话题
                                            ((ChatGroupActivity) getContext()).openSelectMode(message);
                                            break;
                                        case 1: //添加到已有话题
                                            GroupTopicActivity.startAll(
                                                    getContext(), conversation.getGroup().getId(),
                                                    new CommentApiHelper.TopicCommentModel(message));
                                            break;
                                    }
                                })
                                .show();
                        return;
                    }
                }
                ((ChatGroupActivity) getContext()).openSelectMode(message);
            }
        }
    }

    private void onAdminRevokeAction() {
        MessageRecallHelper.INSTANCE.lectureMessageRecall(message,conversation);
    }

    protected boolean handleExtraAction(Action action) {
        return false;
    }

    /**
     * The list is rebuilt each time and a dialog opens only when it has entries. The callback maps
     * the tapped position back into that same list.
     */
    public void showActionMenu() {
        setupActions(actions);
        if (actions == null || actions.isEmpty()) {
            return;
        }
        new MaterialDialog.Builder(getContext())
                .items(actions)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position,
                                            CharSequence text) {
                        handleCommonAction(actions.get(position));
                    }
                }).show();
    }

    /**
     * Called at the end of every setMessage, after status is updated and before hints are
     * refreshed, to fill the subclass's content view.
     */
    abstract protected void bindContentView(Realm realm, Conversation conversation, Message mf);

    protected boolean onContentClick() {
        return false;
    }

    /**
     * The default enables double tap only for lecture messages that support answering. While it
     * returns false, single taps are handled at once on tap-up.
     */
    protected boolean contentCanDoubleTap() {
        return conversation.isLecture() && supportAnswer();
    }

    /**
     * Returns true even when nothing was answered, so the double tap is consumed either way.
     */
    protected boolean onContentDoubleTap(MotionEvent event) {
        if (supportAnswer()) {
            answerThisMessage();
        }
        return true;
    }

    protected boolean parentManageContentTouchEvent() {
        return false;
    }

    abstract protected void setupContentView(ViewStub contentStub);

    /**
     * Keeps the given message as the bound one and shows the spinner while sending, nothing on
     * success and the retry button on failure. A null message or missing status views leaves
     * everything unchanged.
     */
    public void updateState(Message mf) {
        if (mf != null && statusView != null && retryView != null) {
            this.message = mf;
            switch (mf.getState()) {
                case SENDING:
                    statusView.setVisibility(View.VISIBLE);
                    retryView.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    statusView.setVisibility(View.GONE);
                    retryView.setVisibility(View.GONE);
                    break;
                case FAILURE:
                    statusView.setVisibility(View.GONE);
                    retryView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Changes only the retry button and leaves the sending spinner as it was.
     */
    public void showStateView(boolean show) {
        retryView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setAvatarOnLongClickListener(OnLongClickListener listener) {
        avatarView.setOnLongClickListener(listener);
    }

    /**
     * Subclasses can override this to react differently to taps on the retry button.
     */
    protected void stateViewClick() {
        showRetryDialog();
    }

    public void setStateViewResource(@DrawableRes int res) {
        retryView.setImageResource(res);
    }


    /**
     * Confirming resends the underlying IM message in this conversation. Cancelling does nothing.
     */
    private void showRetryDialog() {
        if (message == null) return;
        new MaterialDialog.Builder(getContext())
                .content(R.string.chat_retry_dialog_content)
                .negativeText(R.string.cancel)
                .positiveText(R.string.chat_retry_positive)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ChatMessageSender.INSTANCE.resendMessage(conversation, message.rcMessage);
                    }
                }).show();
    }

    /**
     * In select mode every touch is stolen from the children, so taps reach the cell's own click
     * listener and toggle the checkbox instead of reaching the message content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSelectMode) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * Showing the checkbox and making the cell clickable go together, so the toggle-on-click
     * listener from setupContainerView works only in select mode.
     */
    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;

        checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        setClickable(isSelectMode);
    }

    /**
     * Receives every checkbox change after this cell has updated the message's selection flag.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
}
