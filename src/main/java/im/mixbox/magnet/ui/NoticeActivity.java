/*
 * Shows a group's notice (its title, content and time) or an empty state, and lets owners and
 * admins publish, edit or delete it. initVariables loads the RealmGroup for the id in the launch
 * Intent, marks its notification read and caches its notice. setupView then renders from that
 * cached notice and wires up the app bar. loadData fetches the group detail from the server only
 * to show or hide a camp card. Changes come back through the bus: a GroupNotificationUpdateEvent,
 * including the one deleteNotification posts itself, makes processUpdate rerun setupView.
 */
package im.mixbox.magnet.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.CommunityIconHelper;
import im.mixbox.magnet.common.im.IMHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmGroupNotice;
import im.mixbox.magnet.data.event.group.GroupNotificationUpdateEvent;
import im.mixbox.magnet.data.model.Camp;
import im.mixbox.magnet.data.model.group.Group;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.community.camps.CampItemModel;
import im.mixbox.magnet.ui.community.camps.CampItemView;
import im.mixbox.magnet.ui.community.camps.CampsFragment;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.LinkTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Response;


public class NoticeActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar mAppBar;
    @BindView(R.id.id_notice_title)
    TextView mNoteTitle;
    @BindView(R.id.id_notice_desc)
    LinkTextView mNoteContent;
    @BindView(R.id.notice_layout)
    LinearLayout mNoteLayout;
    @BindView(R.id.no_note_layout)
    LinearLayout mNoNoteLayout;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.camp_layout)
    FrameLayout campLayout;
    @BindView(R.id.camp_view)
    CampItemView campView;

    private String groupId;
    /**
     * Read once in initVariables. isEmptyNote and setupView dereference it, so the group must have
     * a notice object even when no notice is published.
     */
    private RealmGroupNotice realmGroupNotice;
    private RealmGroup group;

    public static Intent getIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, NoticeActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    /**
     * Asks for confirmation first; only the positive button reaches deleteNotification.
     */
    public void deleteNote() {
        new MaterialDialog.Builder(mContext)
                .content(R.string.confirm_delete_note)
                .negativeText(R.string.think_again)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteNotification();
                    }
                }).show();
    }

    @SuppressLint("CheckResult")
    public void deleteNotification() {
        showProgressDialog(R.string.please_wait);

        API.INSTANCE.getGroupService().deleteNotification(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    // The local removal and the DELETE event happen only after the server call
                    // succeeds. Because this activity is registered on the bus, the event also
                    // refreshes its own view.
                    RealmGroupHelper.deleteGroupNotification(getRealm(), group);
                    BusProvider.getInstance().post(new GroupNotificationUpdateEvent(GroupNotificationUpdateEvent.Type.DELETE, groupId));
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        dismissProgressDialog();
                        // On error the progress dialog is closed and the server's message is
                        // shown; local data is left as it was.
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        group = RealmGroupHelper.findById(getRealm(), groupId);
        // Opening the screen marks the group notification as read before any view is built.
        RealmGroupHelper.setReadNotification(getRealm(), group);
        realmGroupNotice = this.group.getNotice();
    }

    public boolean isEmptyNote() {
        // A null title is what marks the group as having no notice; the content and time are not
        // checked.
        return realmGroupNotice.getTitle() == null;
    }

    @Override
    protected void loadData() {
        API.INSTANCE.getGroupService().getGroupDetail(groupId).enqueue(new APICallback<Group>() {
            @Override
            public void success(@NonNull Call<Group> call, @Nullable Group group, @NonNull Response<Group> response) {
                campLayout.setVisibility(group.camp == null ? View.GONE : View.VISIBLE);
                final Camp camp = group.camp;
                if (camp != null) {
                    campView.setData(new CampItemModel(camp, CampsFragment.PageType.CAMPS));
                }
            }
            @Override
            public void failure(@NonNull Call<Group> call, @NonNull APIError error) {
                // If the detail request fails, the camp card is hidden.
                campLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setupView();
        // Registration comes after the first setupView and is undone in onDestroy, so the bus
        // stops delivering events to a finished activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onUpdateNotification(GroupNotificationUpdateEvent event) {
        processUpdate();
    }

    public void processUpdate() {
        // Instead of being run directly, setupView is handed to RealmHelper.delayAction together
        // with this activity's Realm.
        RealmHelper.delayAction(getRealm(), new Runnable() {
            @Override
            public void run() {
                setupView();
            }
        });
    }

    public void setupView() {
        // Exactly one of the two layouts is visible, chosen by isEmptyNote.
        mNoteLayout.setVisibility(isEmptyNote() ? View.GONE : View.VISIBLE);
        mNoNoteLayout.setVisibility(isEmptyNote() ? View.VISIBLE : View.GONE);

        if (isEmptyNote()) {
            // The right app bar view is a publish text when there is no notice and a more icon
            // otherwise. It is shown at all only when group.isOwnerOrAdmin() holds.
            mAppBar.setRightText(R.string.publish);
        } else {
            mAppBar.setRightIcon(R.drawable.ic_btn_more);
            mNoteTitle.setText(realmGroupNotice.getTitle());
            mNoteTitle.setOnLongClickListener(v -> {
                showTitleLongClickDialog();
                return true;
            });

            mNoteContent.setText(realmGroupNotice.getContent());
            mTime.setText(DateTimeUtils.formatChatTimestamp(realmGroupNotice.getCreateAt()));
            mNoteContent.setOnLongClickListener(v -> {
                showNoticeLongClickDialog();
                return true;
            });                
        }
        mAppBar.showRightView(group.isOwnerOrAdmin());
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

                if (isEmptyNote()) {
                    startActivity(EditNoticeActivity.getIntent(groupId));
                } else {
                    new MaterialDialog.Builder(mContext)
                            .items(R.array.delete_edit)
                            .itemsCallback((dialog, view, which, text) -> {
                                // The indexes follow the order of the R.array.delete_edit
                                // resource: 0 opens the editor and 1 asks to delete. Reordering
                                // the array changes what each row does.
                                if (which == 0) {
                                    startActivity(EditNoticeActivity.editIntent(groupId));
                                } else if (which == 1) {
                                    deleteNote();
                                }
                            }).show();
                }
            }
        });
        // The second right view is a round community icon that opens that community; it is hidden
        // when the group's community is the platform community.
        mAppBar.showRight2View(!BuildHelper.isPlatformCommunity(group.getCommunityId()));
        mAppBar.setRight2IconLoad(v -> CommunityIconHelper.INSTANCE.displayCircleIcon(v, group.getCommunityId()));
        mAppBar.setRight2Listener(v -> AppMainActivity.startCommunity(this, group.getCommunityId()));
    }

    public void showNoticeLongClickDialog() {
        new MaterialDialog.Builder(this)
                .items(getString(R.string.copy))
                .itemsCallback((dialog, view, index, item) -> {
                    // The dialog has a single copy row, so index 0 copies the content text as it
                    // is currently displayed.
                    if (index == 0) {
                        IMHelper.copyText(mNoteContent.getText().toString());
                    }
                }).show();
    }

    public void showTitleLongClickDialog() {
        new MaterialDialog.Builder(this)
                .items(getString(R.string.copy))
                .itemsCallback((dialog, view, index, item) -> {
                    if (index == 0) {
                        IMHelper.copyText(mNoteTitle.getText().toString());
                    }
                }).show();
    }
}
