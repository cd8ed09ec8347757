/*
 * Shows a chat group's details fetched by id and drives a join button whose label and action
 * depend on whether the user belongs to the group's community and to the group itself.
 * initVariables reads the group id and lecture flag from the intent and builds the join helper,
 * and initViews sets the layout and a horizontal preview list of members. loadData fetches the
 * group, and on success showInfo fills every view and calls setupJoinButton. The loaded group is
 * shared by the display code, the click handlers, the payment callback and state saving, which
 * stores it as JSON. A login event on the bus rebuilds the helper and fetches the group again.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.JoinGroupHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.event.LoginEvent;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.LoginManager;
import im.mixbox.magnet.ui.lecture.LectureDetailMemberAdapter;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.SpaceHorizontalItemDecoration;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import com.binaryfork.spanny.Spanny;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;

public class GroupDetailActivity extends BaseActivity implements PayCallback {

    /**
     * A RESULT_OK reply carrying this code closes the screen.
     */
    public static final int APPLY_JOIN_GROUP_CHAT_REQUEST_CODE = 1;
    /**
     * Used by showJoinCommunityDialog; a RESULT_OK reply marks the community as joined locally and
     * rebuilds the button without fetching the group again.
     */
    public static final int JOIN_COMMUNITY_REQUEST_CODE = 10002;

    private String groupId;
    /**
     * Null until a load succeeds; a null response also stores null here.
     */
    private Group group;
    /**
     * Read from the intent extra and passed into every JoinGroupHelper this activity builds.
     */
    private boolean needJoinLecture;
    private LectureDetailMemberAdapter adapter;
    /**
     * Replaced on login, so any group given to it through setGroup must be given again after that;
     * showInfo does this.
     */
    private JoinGroupHelper joinGroupHelper;

    @BindView(R.id.appbar)
    AppBar appBar;

    @BindView(R.id.avatarview)
    ImageView avatarView;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.recyclerview_members)
    RecyclerView recyclerViewMember;

    @BindView(R.id.member_count)
    TextView memberCount;

    @BindView(R.id.groupDesc)
    TextView groupDesc;

    @BindView(R.id.btn_join)
    Button joinButton;

    @BindView(R.id.communityPrompt)
    TextView communityPrompt;

    /**
     * Matches getStartIntent except that the need-join-lecture flag is true.
     */
    public static Intent getNeedJoinLectureIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.need_join_lecture", true);
        return intent;
    }

    public static Intent getStartIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, GroupDetailActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.need_join_lecture", false);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onLogin receive LoginEvent; onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Defaults to false when the extra is missing.
        needJoinLecture = getIntent().getBooleanExtra("im.mixbox.magnet.need_join_lecture", false);
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        joinGroupHelper = new JoinGroupHelper(this, needJoinLecture);
        adapter = new LectureDetailMemberAdapter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The dialog stays up until one of the two callbacks below dismisses it.
        showProgressDialog(R.string.please_wait, false);
        API.INSTANCE.getGroupService().getGroupDetail(groupId)
                .enqueue(new APICallback<Group>() {
                    @Override
                    public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }

                    @Override
                    public void success(@NonNull Call<Group> call, @Nullable Group group, @NonNull Response<Group> response) {
                        dismissProgressDialog();
                        // Assigned before the null check, so an empty body also clears any group
                        // loaded earlier; the views then keep their old content and only a toast
                        // appears.
                        GroupDetailActivity.this.group = group;
                        if (group == null) {
                            ToastUtils.shortT(R.string.data_error);
                            return;
                        }
                        showInfo();
                    }
                });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled community join leaves the
        // button unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == APPLY_JOIN_GROUP_CHAT_REQUEST_CODE) {
                finish();
            } else if (requestCode == JOIN_COMMUNITY_REQUEST_CODE) {
                // Sets the flag locally and does not reload, so setupJoinButton moves to its
                // community-joined branch.
                group.community.has_joined = true;
                setupJoinButton();
            }
        }
    }

    /**
     * A cancelled payment changes nothing on this screen.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        // The helper is rebuilt after the Realm update and the group is fetched again, so the join
        // flags are read once more now that the user is logged in.
        updateRealm();
        joinGroupHelper = new JoinGroupHelper(this, needJoinLecture);
        loadData();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the JSON written by onSaveInstanceState and hands it to the helper, which the
        // click paths rely on.
        group = JsonUtils.getGson().fromJson(savedInstanceState.getString("im.mixbox.magnet.group"), Group.class);
        joinGroupHelper.setGroup(group);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("im.mixbox.magnet.group", JsonUtils.getGson().toJson(group));
    }

    @Override
    public void onSuccess(String orderId, String receiptData) {
        // After a payment succeeds, the order id goes to the helper's join request for this group.
        joinGroupHelper.requestJoinGroup(group.id, orderId);
    }

    public void showInfo() {
        joinGroupHelper.setGroup(group);
        appBar.setTitle(group.name);
        // Shows a rounded avatar, and clearing the listener makes the avatar ignore taps.
        ImageLoaderHelper.displayRoundGroupAvatar(avatarView, group.avatar, 6);
        avatarView.setOnClickListener(null);

        name.setText(group.name);
        memberCount.setText(String.format(getString(R.string.member_count), group.members_count));
        adapter.setData(group.preview_member_ids);

        // The prompt is hidden for the platform's own community, but its text is still built
        // below.
        communityPrompt.setVisibility(BuildHelper.isPlatformCommunity(group.communityId) ? View.GONE : View.VISIBLE);
        // The text is the prefix, a space, and the community name in the primary colour.
        Spanny urlBuilder = new Spanny(ResourceHelper.getString(R.string.moment_community_belong_prefix))
                .append(" ")
                .append(group.community.name, new ForegroundColorSpan(ResourceHelper.getColor(R.color.primary)));
        communityPrompt.setText(urlBuilder);

        groupDesc.setText(group.desc);
        setupJoinButton();
    }

    private void setupRecyclerView() {
        recyclerViewMember.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewMember.setLayoutManager(layoutManager);
        recyclerViewMember.addItemDecoration(
                new SpaceHorizontalItemDecoration(
                        getResources().getDimensionPixelSize(R.dimen.lecture_detail_member_list_divider_width)));
        // Returning true consumes every touch, so the member preview can't be scrolled or tapped.
        recyclerViewMember.setOnTouchListener((v, event) -> true);
    }

    /**
     * Three states. Outside the community, the button always offers to join and opens the
     * community dialog. As a group member, it offers to go to the group. Otherwise it depends on
     * seats: for example, with a vacant seat and a required fee it is enabled and shows the fee,
     * and with no vacant seat it is disabled and shows the "full" text.
     */
    private void setupJoinButton() {
        if (!group.community.has_joined) {
            joinButton.setText(R.string.add_to_conversation);
            joinButton.setEnabled(true);
            joinButton.setOnClickListener(v -> {
                if (LoginManager.INSTANCE.checkLogin(mContext)) {
                    showJoinCommunityDialog();
                }
            });
        } else {
            if (group.has_joined) {
                joinButton.setEnabled(true);
                joinButton.setText(R.string.go_to_group);
            } else {
                joinButton.setEnabled(group.any_vacant_seat);
                if (group.any_vacant_seat) {
                    if (group.entry_fee_required) {
                        // MoneyUtil turns the stored entry_fee amount into display text.
                        joinButton.setText(ResourceHelper.getString(R.string.join_group_with_entry_fee, MoneyUtil.convertAmountToString(group.entry_fee)));
                    } else {
                        joinButton.setText(R.string.add_to_conversation);
                    }
                } else {
                    joinButton.setText(R.string.conversation_full_cannot_add);
                }
            }
            // The same handler serves members and non-members; joinGroup picks the action.
            joinButton.setOnClickListener(v -> {
                if (LoginManager.INSTANCE.checkLogin(mContext)) {
                    joinGroup(group);
                }
            });
        }
    }

    /**
     * Members go straight to the helper. A non-member who is an expired user of the community gets
     * a toast and nothing else. A group with a fee goes to the helper before the audit flag is
     * checked, so a group needing both a fee and an audit never opens the apply URL. A free group
     * with an audit opens apply_entry_url, and a free group without one goes to the helper.
     */
    private void joinGroup(Group group) {
        if (group.has_joined) {
            joinGroupHelper.joinGroup();
        } else {
            if (RealmCommunityHelper.isCommunityExpiredUser(group.communityId)) {
                ToastUtils.shortT(R.string.user_expired_tip);
                return;
            }

            if (group.entry_fee_required) {
                joinGroupHelper.joinGroup();
            } else {
                if (group.entry_audit_required) {
                    LinkHelper.startLink(mContext, group.apply_entry_url);
                } else {
                    joinGroupHelper.joinGroup();
                }
            }
        }
    }

    /**
     * The positive button opens the community screen for a result, and onActivityResult handles
     * its reply through JOIN_COMMUNITY_REQUEST_CODE.
     */
    public void showJoinCommunityDialog() {
        new MaterialDialog.Builder(mContext)
                .content(getString(R.string.join_group_need_join_community, group.community.name))
                .negativeText(R.string.cancel)
                .positiveText(R.string.join_community)
                .onPositive((dialog, which) -> startActivityForResult(CommunityDetailActivity
                        .getJoinAndNeedBackIntent(group.communityId), JOIN_COMMUNITY_REQUEST_CODE))
                .show();
    }
}
