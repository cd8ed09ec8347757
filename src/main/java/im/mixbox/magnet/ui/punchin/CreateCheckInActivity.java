/*
 * Screen for composing a check-in post in a group: text that may carry hashtags, optional images
 * and an optional place name, all sent to the chatroom service. Setup reads the group, template
 * and community from the launching intent and fills the editor from a saved draft or the template.
 * It also wires listeners that keep the post button enabled only while there is text or a selected
 * image. The tag and location pickers report back through onActivityResult. Posting uploads any
 * local images first, creates the check-in with their file ids, clears the draft and returns the
 * new moment as JSON to the caller.
 */
package im.mixbox.magnet.ui.punchin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.moment.MomentResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.data.pref.Prompter;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.ui.moment.LocationModel;
import im.mixbox.magnet.ui.moment.PickLocationActivity;
import im.mixbox.magnet.ui.moment.momentcreate.SearchMomentTagActivity;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MomentTagUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import com.binaryfork.spanny.Spanny;

import retrofit.client.Response;

public class CreateCheckInActivity extends BaseActivity {

    /**
     * Same as the three-argument form with a null community id, which makes initVariables derive
     * the community from the group or from the current context.
     */
    public static Intent getStartIntent(String groupId, String checkInTemplate) {
        return getStartIntent(groupId, checkInTemplate, null);
    }

    /**
     * The extra keys used here must match the ones initVariables reads back.
     */
    public static Intent getStartIntent(String groupId, String checkInTemplate, String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, CreateCheckInActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.check_in_template", checkInTemplate);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    /**
     * Bundle key under which the chosen location is kept as JSON across recreation.
     */
    private static final String KEY_PICK_LOCATION = "im.mixbox.magnet.picked_location";
    private static final int REQUEST_TAG = 9;
    /**
     * Request code for the location picker, which is started only after permission is granted;
     * onActivityResult matches the picker's result on this code.
     */
    private static final int RC_LOCATION_PERM = 37;
    @BindView(R.id.app_bar) AppBar appBar;
    @BindView(R.id.create_check_in_content_text) EditText contentText;
    @BindView(R.id.select_image_grid) SelectImageGridView selectImageGridView;
    @BindView(R.id.add_pic) ImageView addPic;
    @BindView(R.id.add_tag) ImageView addTag;
    @BindView(R.id.location_text) TextView locationText;
    @BindView(R.id.location_divider) View locationDivider;
    @BindView(R.id.clear_location_btn) ImageView clearLocationBtn;
    @BindView(R.id.auto_send_moment) AppCompatCheckBox autoSendMoment;
    @BindView(R.id.auto_send_moment_layout) FrameLayout autoSendMomentLayout;

    private String groupId;
    private String tempalte;
    private String communityId;

    /**
     * Starts as the no-location model, so the location row shows its prompt until a place is
     * picked.
     */
    private LocationModel selectLocation = LocationModel.noLocationModel(false);
    /**
     * Highlight spans that the text watcher added, kept so that afterTextChanged removes exactly
     * its own spans before recoloring.
     */
    private ArrayList<ForegroundColorSpan> colorSpanList = new ArrayList<>();

    @Override
    protected boolean needSetupRealm() {
        // Returns true; initVariables looks up the group through getRealm().
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        tempalte = getIntent().getStringExtra("im.mixbox.magnet.check_in_template");
        // The community id is resolved in order: a non-empty extra wins, then the stored group's
        // community, then the current community. For example, a null extra with a group that is
        // not in the local database falls back to CommunityContext.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("im.mixbox.magnet.community_id"))) {
            communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        } else {
            RealmGroup group = RealmGroupHelper.findById(getRealm(), groupId);
            if (group != null) {
                communityId = group.getCommunityId();
            } else {
                communityId = CommunityContext.getCurrentCommunityId();
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before setupAppbar and setupView touch the bound views.
        setContentView(R.layout.activity_create_check_in);
        setupAppbar();
        setupView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The location is stored as Gson JSON and parsed back in onRestoreInstanceState, so a
        // picked place survives recreation.
        outState.putString(KEY_PICK_LOCATION, JsonUtils.getGson().toJson(selectLocation));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectLocation = JsonUtils.getGson().fromJson(
                savedInstanceState.getString(KEY_PICK_LOCATION), LocationModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image grid gets every result before the RESULT_OK check, so it also sees cancelled
        // results for its own requests.
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RC_LOCATION_PERM) {
            // The picker result is read under the same key that KEY_PICK_LOCATION names, and then
            // the location row is refreshed.
            selectLocation = JsonUtils.getGson().fromJson(
                    data.getStringExtra("im.mixbox.magnet.picked_location"), LocationModel.class);
            updateLocation();
        }
        if (requestCode == REQUEST_TAG) {
            // Inserts the returned tag at the cursor.
            addTag(data.getStringExtra("im.mixbox.magnet.tag"));
        }
    }

    @Override
    public void onBackPressed() {
        // A draft is offered only when something is postable, either text or images, although
        // updateDraft stores only the trimmed text.
        if (checkCanPost()) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.want_to_save_article_draft)
                    .negativeText(R.string.not_save)
                    .positiveText(R.string.save)
                    .onPositive((dialog, which) -> {
                        updateDraft();
                        finish();
                    })
                    .onNegative((dialog, which1) -> finish())
                    .show();
        } else {
            finish();
        }
    }

    private void setupAppbar() {
        appBar.setRightTextColor(ResourceHelper.getColorStateList(R.color.primary_black_20_selector));
        // The post button starts disabled; the text and image listeners enable it through
        // checkCanPost.
        appBar.setRightEnabled(false);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
                // Posting proceeds only when checkBind returns true.
                if (BindPhoneCheckHelper.INSTANCE.checkBind(mContext)){
                    createPunchIn();
                }
            }
        });
    }

    private void setupView() {
        CommonUtils.showSoftInput(mContext, contentText);
        // On any change to the image selection the post button is re-evaluated, and addPic follows
        // the listener's hasSelect flag.
        selectImageGridView.setOnImageListChangeListener(hasSelect -> {
            appBar.setRightEnabled(checkCanPost());
            addPic.setEnabled(hasSelect);
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing '#' at the end opens the tag search
                final String contentString = contentText.getText().toString();
                // Fires when the single inserted character is '#' and it lands at the end of the
                // text. For example, "Run" becoming "Run#" gives start 3, count 1 and length 4, so
                // the search opens; a '#' typed mid-text, or pasted together with other
                // characters, does not open it.
                if (count == 1 && start + count == contentString.length() && s.charAt(start) == '#') {
                    startActivityForResult(SearchMomentTagActivity.getStartIntent(communityId, null, true), REQUEST_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                appBar.setRightEnabled(checkCanPost());

                // Recoloring removes the spans added on the previous pass, then adds a fresh span
                // for each match of the tag pattern, so edits that break or form a tag update its
                // color.
                Spannable spannable = contentText.getText();
                for (final ForegroundColorSpan colorSpan : colorSpanList) {
                    spannable.removeSpan(colorSpan);
                }
                colorSpanList.clear();
                final Matcher matcher = MomentTagUtil.INSTANCE.getPattern().matcher(spannable);
                while (matcher.find()) {
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cornflower_blue));
                    // Exclusive-exclusive spans do not stretch over text typed at their edges; the
                    // next pass recolors everything anyway.
                    s.setSpan(colorSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    colorSpanList.add(colorSpan);
                }
            }
        };
        // The watcher is attached before setText, so the initial text gets its tags colored and
        // the post button state computed. setText reports the whole text as one change, so the tag
        // search opens here only if the initial text is exactly "#".
        contentText.addTextChangedListener(textWatcher);
        contentText.setText(getInitContent());
        // Puts the cursor at the end of the prefilled text.
        contentText.setSelection(contentText.getText().length());
        addPic.setOnClickListener(v -> selectImageGridView.addImage());
        addTag.setOnClickListener(v -> {
            startActivityForResult(SearchMomentTagActivity.getStartIntent(communityId, null), REQUEST_TAG);
        });
        setupLocation();
        // The sync-to-moment option is hidden for the platform community, which also suppresses
        // the prompt below because that prompt checks visibility.
        autoSendMomentLayout.setVisibility(BuildHelper.isPlatformCommunity(communityId) ? View.GONE : View.VISIBLE);
        showSynchToMomentPrompt();
    }

    private void showSynchToMomentPrompt() {
        if (autoSendMomentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // The dialog cannot be cancelled, and the key is marked as prompted only when the positive
        // button is tapped.
        if (!Prompter.needPrompt("create_check_in_synch_to_moment")) {
            return;
        }
        new MaterialDialog.Builder(this)
                .content(R.string.check_in_synch_to_moment_prompt)
                .cancelable(false)
                .positiveText(R.string.get_it)
                .onPositive((dialog, which) -> Prompter.setPrompted("create_check_in_synch_to_moment"))
                .show();
    }

    /**
     * A non-empty saved draft takes precedence over the template; with neither, the editor starts
     * empty.
     */
    private String getInitContent() {
        String draft = UserHelper.getCheckInDraft(groupId);
        if (!TextUtils.isEmpty(draft)) {
            return draft;
        }
        return tempalte == null ? "" : tempalte;
    }

    private void updateDraft() {
        // Drafts are keyed by group id and stored trimmed.
        UserHelper.setCheckInDraft(groupId, contentText.getText().toString().trim());
    }

    private void clearDraft() {
        // Called after a successful post, so the next visit starts from the template again.
        UserHelper.setCheckInDraft(groupId, null);
    }

    private String getContentText() {
        return contentText.getText().toString().trim();
    }

    private boolean checkCanPost() {
        // True when the trimmed text is non-empty or at least one image is selected;
        // whitespace-only text with no images is not postable.
        return !TextUtils.isEmpty(contentText.getText().toString().trim()) || !selectImageGridView.isSelectedDataEmpty();
    }

    private void createPunchIn() {
        // At most three tags are allowed, and this check runs first, so a fourth tag blocks
        // posting with a toast even when the content is otherwise valid.
        if (MomentTagUtil.INSTANCE.getTags(getContentText()).size() > 3) {
            ToastUtils.shortT(R.string.exceed_most_tag_tip, 3);
            return;
        }

        if (!checkCanPost()) {
            return;
        }
        String content = contentText.getText().toString().trim();
        showProgressDialog(R.string.please_wait, false);
        // With no local images the post goes out directly with null file ids. Otherwise the images
        // upload on the io scheduler and the result arrives on the main thread, where touching
        // views is allowed.
        if (selectImageGridView.getLocalImageUriList().isEmpty()) {
            doCreate(content, null);
        } else {
            UploadImageListTask.INSTANCE.uploadFileByUri(selectImageGridView.getLocalImageUriList()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadedFiles -> {
                        // File ids are collected in the order the upload returns its files.
                        List<String> fileIds = new ArrayList<>();
                        for (UploadedFile uploadedFile : uploadedFiles) {
                            fileIds.add(uploadedFile.id);
                        }
                        doCreate(content, fileIds);
                    }, new APIErrorConsumer() {
                        @Override
                        public void accept(@NonNull APIError e) {
                            // On upload failure the dialog closes and the editor is left as it is,
                            // so the user can retry.
                            dismissProgressDialog();
                            ToastUtils.shortT(R.string.upload_image_failed);
                        }
                    });
        }
    }

    private void doCreate(String content, List<String> fileIds) {
        showProgressDialog(R.string.please_wait, false);
        // The checkbox is read at send time, so it reflects its state when the post is made.
        final boolean synchronize = autoSendMoment.isChecked();
        // The picked place's name is sent; "no location" sends null. The picker gives no coordinates.
        String locationName = selectLocation.isNoLocation() ? null : selectLocation.getPostLocationName();
        ApiHelper.getChatroomService().createCheckInMoment(groupId, UserHelper.getUserToken(), content, fileIds,
                locationName, null, null, synchronize, new ApiV3Callback<MomentResponse>() {
                    @Override
                    public void onSuccess(MomentResponse json, @NonNull Response response) {
                        dismissProgressDialog();
                        ToastUtils.shortT(R.string.check_in_success);
                        // The draft is cleared only on success; a failed post keeps whatever draft
                        // was saved.
                        clearDraft();
                        Intent intent = new Intent();
                        // The caller receives the created moment as Gson JSON alongside RESULT_OK.
                        intent.putExtra("im.mixbox.magnet.moment", JsonUtils.getGson().toJson(json.moment));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        // On failure the screen stays open with its content, so the user can
                        // resend.
                        ToastUtils.shortT(error.getErrorMessage());
                        dismissProgressDialog();
                    }
                });
    }

    private void setupLocation() {
        updateLocation();
        // Tapping the location row asks for location permission first, and the picker then opens
        // with the current selection.
        locationText.setOnClickListener(v -> checkLocationPermission());
        clearLocationBtn.setOnClickListener(v -> {
            // Clearing resets to the no-location model and hides the clear button again.
            selectLocation = LocationModel.noLocationModel(false);
            updateLocation();
        });
    }

    @SuppressLint("CheckResult")
    private void checkLocationPermission() {
        PermissionHelper.requestLocationPermission(mContext, granted -> {
            if (granted) {
                startActivityForResult(PickLocationActivity.getStartIntent(selectLocation), RC_LOCATION_PERM);
            } else{
                // When permission is denied, a dialog is shown instead of the picker.
                PermissionHelper.showPermissionAlertDialog(mContext, getString(R.string.location_to_setting_tip));
            }
        });
    }

    private void updateLocation() {
        // With no location the row shows its prompt and hides the divider and the clear button;
        // otherwise it shows the place name with both visible.
        if (selectLocation.isNoLocation()) {
            locationText.setText(R.string.record_location);
            locationDivider.setVisibility(View.GONE);
            clearLocationBtn.setVisibility(View.GONE);
        } else {
            locationText.setText(selectLocation.getPostLocationName());
            locationDivider.setVisibility(View.VISIBLE);
            clearLocationBtn.setVisibility(View.VISIBLE);
        }
    }

    private void addTag(String tag) {
        // Inserts at the selection start and moves the cursor past the tag; setText fires the
        // watcher, which recolors the text. For example, a cursor at 4 and a five-character tag
        // leave the cursor at 9.
        int index = contentText.getSelectionStart();
        final Spannable newString = new Spanny(contentText.getText()).insert(index, tag);
        contentText.setText(newString);
        contentText.setSelection(index + tag.length());
    }

}
