/*
 * Shows the settings screen for one lecture, loading it from the local Realm by the id passed in
 * the start intent and showing, hiding or greying each item according to the user's role and the
 * lecture's state. initViews reads realmLecture, so it relies on initVariables having run first.
 * Most items open another lecture screen. Leave and delete first confirm in a dialog, then call
 * the lecture service; on success they remove the lecture locally, post a LectureQuitEvent on the
 * bus and close. The quality item is opened for a result so the grade chosen there can refresh its
 * description.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LectureQuitEvent;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.guest.LectureSetGuestActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ProfileItemView;

import retrofit2.Call;
import retrofit2.Response;

public class LectureSetActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.lecture_complain)
    ProfileItemView complainItem;
    @BindView(R.id.lecture_notice)
    ProfileItemView noticeItem;
    @BindView(R.id.lecture_set_guest)
    ProfileItemView guestItem;
    @BindView(R.id.lecture_info_edit_item)
    ProfileItemView lectureInfoEditItem;
    @BindView(R.id.lecture_set_quality)
    ProfileItemView lectureQualitySetItem;
    @BindView(R.id.exit_item)
    TextView exitItem;
    @BindView(R.id.delete_item)
    TextView deleteItem;

    private RealmLecture realmLecture;
    private String lectureId;

    /**
     * Puts the lecture id under the same extra key that initVariables reads back, so the two keys
     * must stay identical.
     */
    public static Intent getStartIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureSetActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    @Override
    protected void initVariables() {
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        // The lookup result is used without a null check throughout initViews, so the lecture must
        // already be stored locally when this screen starts.
        realmLecture = RealmLectureHelper.findById(getRealm(), lectureId);
    }

    @Override
    protected boolean needSetupRealm() {
        // Returns true because this screen reads and writes lectures through getRealm() in
        // initVariables, initViews and the network callbacks.
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecture_set);
        setupAppbar();

        // The announcement item is shown to speakers and guests; the info-edit item to the owner
        // or speaker; guest management only to the speaker.
        noticeItem.setVisibility(realmLecture.isSpeakerOrGuest() ? View.VISIBLE : View.GONE);
        lectureInfoEditItem.setVisibility(realmLecture.isOwner() || realmLecture.isSpeaker() ? View.VISIBLE : View.GONE);
        guestItem.setVisibility(realmLecture.isSpeaker() ? View.VISIBLE : View.GONE);
        // The quality item appears only for a speaker on a video lecture.
        lectureQualitySetItem.setVisibility(realmLecture.isSpeaker() && realmLecture.isVideoLecture() ? View.VISIBLE : View.GONE);
        // The quality item is enabled only while the stored state equals State.BEFORE; in any
        // other state it is greyed out and its clicks are disabled.
        updateQualitySetItem(RealmLecture.State.BEFORE.getValue().equals(realmLecture.getState()));
        setQualityDec(realmLecture.getVideoStreamGrade());
        // A manager is the lecture owner or an owner/admin of the lecture's community; managers
        // get the delete item and never the complain item.
        boolean isManager = realmLecture.isOwner() || RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), realmLecture.getCommunityId());
        deleteItem.setVisibility(isManager ? View.VISIBLE : View.GONE);

        complainItem.setVisibility(isManager ? View.GONE : View.VISIBLE);
        // Only participants who are neither owner nor speaker can leave the lecture
        boolean canQuit = !realmLecture.isOwner() && !realmLecture.isSpeaker();
        exitItem.setVisibility(canQuit ? View.VISIBLE : View.GONE);

        complainItem.setOnClickListener(v -> ToastUtils.shortT(R.string.abuse_success));
        noticeItem.setOnClickListener(v -> startActivity(LectureAnnouncementActivity.getIntent(lectureId)));
        guestItem.setOnClickListener(v -> startActivity(LectureSetGuestActivity.getStartIntent(lectureId)));
        lectureInfoEditItem.setOnClickListener(v -> startActivity(LectureInfoEditActivity.getIntent(lectureId)));
        // Request code 40 must match the check in onActivityResult, or the returned grade is
        // ignored.
        lectureQualitySetItem.setOnClickListener(v -> startActivityForResult(LectureQualitySelectActivity.getStartIntent(lectureId), 40));
        exitItem.setOnClickListener(v -> quitChatRoom());
        deleteItem.setOnClickListener(v -> deleteLecture());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 40 is the request code used when opening the quality selection screen
        if (resultCode == RESULT_OK && requestCode == 40) {
            // Only the description text is refreshed from the grade returned under
            // "selected_video_stream_grade"; realmLecture itself is not changed here.
            setQualityDec(data.getStringExtra("selected_video_stream_grade"));
        }
    }

    public void quitChatRoom() {
        // The warning text depends on whether the lecture is free or paid; the leave request is
        // sent only from the positive button.
        new MaterialDialog.Builder(mContext)
                .content(realmLecture.isFree() ? R.string.lecture_quit_hint : R.string.lecture_quit_hint_fee)
                .negativeText(R.string.think_again)
                .positiveText(R.string.exit)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        quit();
                    }
                })
                .show();
    }

    public void quit() {
        showProgressDialog(R.string.quiting, false);
        // Local removal and the LectureQuitEvent happen only after the server confirms. On
        // failure, the progress dialog is dismissed, the server's message is shown as a toast and
        // the screen stays open for another try.
        API.INSTANCE.getLectureService().leaveLecture(lectureId).enqueue(new APICallback<EmptyData>() {
            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData result, @NonNull Response<EmptyData> response) {
                dismissProgressDialog();
                RealmLectureHelper.quit(getRealm(), realmLecture);
                BusProvider.getInstance().post(new LectureQuitEvent(lectureId));
                finish();
            }

            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    public void deleteLecture() {
        new MaterialDialog.Builder(mContext)
                .content(R.string.lecture_sure_to_delete_lecture)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        delete();
                    }
                })
                .show();
    }

    public void delete() {
        showProgressDialog(R.string.deleting, false);
        // Runs the same server-first sequence as quit, differing only in the endpoint called.
        API.INSTANCE.getLectureService().deleteLecture(lectureId).enqueue(new APICallback<EmptyData>() {
            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData result, @NonNull Response<EmptyData> response) {
                dismissProgressDialog();
                // Deleting reuses the same local cleanup and event as leaving, so listeners to
                // LectureQuitEvent handle both cases.
                RealmLectureHelper.quit(getRealm(), realmLecture);
                BusProvider.getInstance().post(new LectureQuitEvent(lectureId));
                finish();
            }

            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    private void updateQualitySetItem(boolean enabled) {
        // The name color is passed as a resource id while the description color is resolved first
        // through ResourceHelper, matching the two setters' differing parameters.
        lectureQualitySetItem.setIcon(enabled ? R.drawable.icon_lecture_quality : R.drawable.icon_lecture_quality_set_disable);
        lectureQualitySetItem.setNameTextColor(enabled ? R.color.text_black : R.color.black_alpha_20);
        lectureQualitySetItem.setDescTextColor(enabled ? ResourceHelper.getColor(R.color.text_black) : ResourceHelper.getColor(R.color.black_alpha_20));
        lectureQualitySetItem.setEnabled(enabled);
    }

    private void setQualityDec(String videoStreamGrade) {
        // The raw grade string is mapped through VideoStreamGrade.fromValue; desc stays null for
        // any grade outside the three cases below.
        VideoStreamGrade grade = VideoStreamGrade.fromValue(videoStreamGrade);
        String desc = null;
        switch (grade) {
            case STANDARD:
                desc = getString(R.string.lecture_quality_standard_definition);
                break;
            case HIGH:
                desc = getString(R.string.lecture_quality_high_definition);
                break;
            case SUPER:
                desc = getString(R.string.lecture_quality_super_definition);
                break;
        }
        lectureQualitySetItem.setDesc(desc);
    }

    private void setupAppbar() {
        // The right app-bar button is shown only to speakers; its click opens the lecture's guide
        // link and does nothing when that URL is null or empty.
        appBar.showRightView(realmLecture.isSpeaker());
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onRightClick(View v) {
                if (!TextUtils.isEmpty(realmLecture.getGuideUrl())) {
                    LinkHelper.startLink(mContext, realmLecture.getGuideUrl());
                }
            }
        });
    }
}
