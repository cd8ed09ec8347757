/*
 * Collects the fields of a new community event, validates them, uploads the chosen images plus an
 * optional WeChat QR code, then creates the event through the API. Results from the description
 * editor, the tag picker and the QR image come back through onActivityResult and are kept in
 * fields that onSaveInstanceState and onRestoreInstanceState carry across recreation. Pressing the
 * app bar's right button runs checkInputValid, then uploadImage, whose success calls createEvent,
 * whose success calls afterCreateEvent. A progress dialog is shown at the start of that chain and
 * dismissed on each failure or on success.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.event.event.EventAddEvent;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.EventApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.TagSelectActivity;
import im.mixbox.magnet.util.CheckExpiredUtil;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.SelectDateDialog;
import im.mixbox.magnet.util.SnackbarUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDateTime;

import retrofit.client.Response;

@Deprecated
public class CreateEventActivity extends BaseActivity {
    @BindView(R.id.root_layout) View rootLayout;
    @BindView(R.id.app_bar) AppBar appBar;
    @BindView(R.id.title_item) InfoItemView titleItem;
    @BindView(R.id.desc_item) ContentShowItemView descItem;
    @BindView(R.id.tag_item) InfoItemView tagItem;
    @BindView(R.id.address_item) InfoItemView addressItem;
    @BindView(R.id.select_image_grid_view) SelectImageGridView selectImageGridView;
    @BindView(R.id.start_time_item) InfoItemView startTimeItem;
    @BindView(R.id.end_time_item) InfoItemView endTimeItem;
    @BindView(R.id.max_count_item) InfoItemView maxCountItem;
    @BindView(R.id.load_view) LoadView loadView;
    @BindView(R.id.wechat_qr_code) ImageView wechatQRCode;
    @BindView(R.id.delete) ImageView delete;
    @BindView(R.id.type_group) RadioGroup typeGroup;
    @BindView(R.id.create_group_switch) SwitchCompat createGroupSwitch;
    @BindView(R.id.public_switch) SwitchCompat publicSwitch;

    /**
     * Community the event is created in; it decides the app bar label and is the target of the
     * create request.
     */
    private String communityId;
    /**
     * Both stay null until picked in a time dialog; checkInputValid relies on the time items' text
     * to know they were set.
     */
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    /**
     * Replaced as a whole by the tag picker's result and sent as-is in the create request; it
     * starts empty so the picker gets an empty preselection.
     */
    private ArrayList<String> tagList = new ArrayList<>();
    private ImageSelectorUtils imageSelectorUtils;
    /**
     * Null when no QR code is chosen or after delete is tapped; when set, uploadImage appends it
     * after the event images.
     */
    @Nullable
    private Uri wechatQRCodeUri;

    /**
     * Does nothing when CheckExpiredUtil's check fails; otherwise opens the form with the
     * community id as an extra, which initVariables reads back under the same key.
     */
    public static void start(Context context, String communityId) {
        if (!CheckExpiredUtil.INSTANCE.check()) {
            return;
        }

        Intent intent = new Intent(MagnetApplicationContext.context, CreateEventActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        imageSelectorUtils = new ImageSelectorUtils(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set first, as the calls that follow use the bound views.
        setContentView(R.layout.activity_create_event);
        loadView.close();

        setupAppbar();
        initTimeView();
        initOtherView();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image grid sees every result, including cancelled ones, before the RESULT_OK filter
        // below.
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Request code 26 is the description editor and 9 the tag picker, both started in
        // initOtherView; 2000 delivers an image URI that is used as the QR code.
        if (requestCode == 26) {
            descItem.setContent(data.getStringExtra("im.mixbox.magnet.content"));
        } else if (requestCode == 2000) {
            if (data != null) {
                loadWeChatQRCode(data.getData());
            }
        } else if (requestCode == 9) {
            // The tag list is joined with commas for display, so [a, b, c] becomes "a,b,c"; an
            // empty list leaves the text blank.
            tagList = data.getStringArrayListExtra("im.mixbox.magnet.tags");
            StringBuilder tagsText = new StringBuilder();
            for (int i = 0; i < tagList.size(); i++) {
                tagsText.append(tagList.get(i));
                if (i != tagList.size() - 1) {
                    tagsText.append(",");
                }
            }
            tagItem.setCenterText(tagsText.toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores what onSaveInstanceState wrote under the same keys; the times come back null if
        // none was chosen.
        startDateTime = (LocalDateTime) savedInstanceState.getSerializable("im.mixbox.magnet.select_start_time");
        endDateTime = (LocalDateTime) savedInstanceState.getSerializable("im.mixbox.magnet.select_end_time");
        tagList = savedInstanceState.getStringArrayList("im.mixbox.magnet.tags");
        imageSelectorUtils.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("im.mixbox.magnet.select_start_time", startDateTime);
        outState.putSerializable("im.mixbox.magnet.select_end_time", endDateTime);
        outState.putStringArrayList("im.mixbox.magnet.tags", tagList);
        imageSelectorUtils.saveState(outState);
    }

    private void setupAppbar() {
        // Owners and admins publish directly and others submit for audit; afterCreateEvent makes
        // the same check to choose the next screen.
        appBar.setRightText(RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), communityId) ? R.string.publish : R.string.submit_audit);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                if (checkInputValid()) {
                    uploadImage();
                }
            }
        });
    }

    private void showStartTimeDialog() {
        // With no start chosen yet, the dialog opens at one hour from now; later opens reuse the
        // previous choice.
        LocalDateTime initDateTime = startDateTime == null ?
                LocalDateTime.now().plusHours(1) :
                startDateTime;

        new SelectDateDialog.Builder(mContext)
                .setMaxAfterMouth(12)
                .setInitDateTime(initDateTime)
                .setMinIntervalAfterNow(0)
                .setOnSelectFinishListener(selectDateTime -> {
                    // The field and the item text are set together, so a filled item means the
                    // field is non-null.
                    startDateTime = selectDateTime;
                    startTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(startDateTime));
                }).show();
    }

    private void showEndTimeDialog() {
        // Same default as the start dialog: one hour from now until an end time is chosen.
        LocalDateTime initDateTime = endDateTime == null ?
                LocalDateTime.now().plusHours(1) :
                endDateTime;

        new SelectDateDialog.Builder(mContext)
                .setMaxAfterMouth(12)
                .setInitDateTime(initDateTime)
                .setMinIntervalAfterNow(0)
                .setOnSelectFinishListener(selectDateTime -> {
                    endDateTime = selectDateTime;
                    endTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(endDateTime));
                }).show();
    }

    private void initTimeView() {
        endTimeItem.setOnClickListener(v -> showEndTimeDialog());
        startTimeItem.setOnClickListener(v -> showStartTimeDialog());
    }

    private void initOtherView() {
        tagItem.setOnClickListener(v -> startActivityForResult(TagSelectActivity.getEventStartIntent(tagList), 9));
        descItem.setOnClickListener(v -> startActivityForResult(EventDescInputActivity.getStartIntent(descItem.getContent()), 26));
        wechatQRCode.setOnClickListener(v -> imageSelectorUtils.startActionPhoto());
        // Clearing the URI keeps uploadImage from sending the removed QR code.
        delete.setOnClickListener(v -> {
            wechatQRCode.setImageResource(0);
            wechatQRCodeUri = null;
            delete.setVisibility(View.GONE);
        });
        // Only the hint changes with the type; the online or offline choice itself is read from
        // the group in createEvent.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.type_online) {
                addressItem.setCenterHintText(getString(R.string.event_online_address_hint));
            } else {
                addressItem.setCenterHintText(getString(R.string.address_hint));
            }
        });
    }

    /**
     * A null URI is ignored, so an earlier QR choice stays in place.
     */
    private void loadWeChatQRCode(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }
        wechatQRCodeUri = uri;
        GlideHelper.loadImage(wechatQRCode, uri, 0, new RectRoundTransformation(4));
        delete.setVisibility(View.VISIBLE);
    }

    private boolean checkInputValid() {
        // Title, description, at least one image and address are required; a title or address of
        // only whitespace counts as empty.
        if (TextUtils.isEmpty(titleItem.getCenterText().trim()) ||
                TextUtils.isEmpty(descItem.getContent()) ||
                ListUtils.isEmpty(selectImageGridView.getLocalImageUriList()) ||
                TextUtils.isEmpty(addressItem.getCenterText().trim())) {
            Snackbar snackbar = Snackbar.make(rootLayout, R.string.title_desc_address_image_not_empty, Snackbar.LENGTH_SHORT);
            SnackbarUtil.setSnackbarMessageTextColor(snackbar, ContextCompat.getColor(mContext, R.color.text_white));
            snackbar.show();
            return false;
        }

        // Lengths are measured by InputLengthFilter rather than String.length, with limits of 32
        // for the title and 500 for the description.
        if (InputLengthFilter.getInputLength(titleItem.getCenterText().trim()) > 32) {
            ToastUtils.shortT(getString(R.string.event_title_max_error_prompt, 32));
            return false;
        }

        if (InputLengthFilter.getInputLength(descItem.getContent()) > 500) {
            ToastUtils.shortT(getString(R.string.event_content_max_error_prompt, 500));
            return false;
        }

        // The time items only get text from the dialog callbacks, so these checks also guard the
        // date fields used below against null.
        if (TextUtils.isEmpty(startTimeItem.getCenterText())) {
            ToastUtils.shortT(R.string.please_select_start_time);
            return false;
        }

        if (TextUtils.isEmpty(endTimeItem.getCenterText())) {
            ToastUtils.shortT(R.string.please_select_end_time);
            return false;
        }

        if (startDateTime.isBefore(LocalDateTime.now())) {
            ToastUtils.shortT(R.string.event_not_before_current_time_tip);
            return false;
        }

        // The end must be at least five minutes after the start: a start at 10:00 with an end at
        // 10:04 fails, while 10:05 passes.
        if (endDateTime.isBefore(startDateTime.plusMinutes(5))) {
            ToastUtils.shortT(R.string.event_start_end_time_tip);
            return false;
        }

        // An empty count means no limit; zero is rejected and other numbers pass unchecked here.
        String maxCount = maxCountItem.getCenterText().trim();
        if (!TextUtils.isEmpty(maxCount)) {
            if (Integer.parseInt(maxCount) == 0) {
                ToastUtils.shortT(R.string.max_count_zero_prompt);
                return false;
            }
        }

        // Counts whole days: a start at 10:00 and an end 30 days later at 10:00 gives 30 and
        // fails, while 09:59 that day gives 29 and passes.
        int daysBetween = Days.daysBetween(startDateTime, endDateTime).getDays();
        if (daysBetween >= 30) {
            ToastUtils.shortT(R.string.event_days_between_limit, 30);
            return false;
        }

        return true;
    }

    private void uploadImage() {
        showProgressDialog(R.string.please_wait, false);
        // Copied so that appending the QR code does not change the grid's own list.
        List<Uri> uriList = new ArrayList<>(selectImageGridView.getLocalImageUriList());

        if (wechatQRCodeUri != null) {
            // The QR code goes last so the success handler can find it by position.
            uriList.add(wechatQRCodeUri);
        }
        // The upload runs on the io scheduler and its results are handled on the main thread,
        // where views and dialogs are touched.
        UploadImageListTask.INSTANCE.uploadFileByUri(uriList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadedFileList -> {
                    // An extra uploaded file beyond the selected images is the QR code
                    String wechatQRCodeUrl = null;
                    // With 3 images and a QR code, 4 files come back; the last is removed and its
                    // url kept, leaving 3. Event images are sent by id, the QR code by url.
                    if (selectImageGridView.getLocalImageUriList().size() != uploadedFileList.size()) {
                        wechatQRCodeUrl = uploadedFileList.remove(uploadedFileList.size() - 1).url;
                    }

                    List<String> imageList = new ArrayList<>();
                    for (UploadedFile uploadedFile : uploadedFileList) {
                        imageList.add(uploadedFile.id);
                    }
                    createEvent(imageList, wechatQRCodeUrl);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        // An upload failure ends the chain here without calling createEvent.
                        dismissProgressDialog();
                        ToastUtils.shortT(R.string.upload_image_failed);
                    }
                });
    }

    private void createEvent(List<String> images, @Nullable String wechatQRCodeUrl) {
        EventApiRequestBuilder eventApiRequestBuilder = new EventApiRequestBuilder();
        // Title and address are trimmed as in checkInputValid; offline is true only when the
        // offline radio button is checked.
        eventApiRequestBuilder.title(titleItem.getCenterText().trim())
                .desc(descItem.getContent())
                .address(addressItem.getCenterText().trim())
                .startTime(startDateTime.toDate())
                .endTime(endDateTime.toDate())
                .isOffline(typeGroup.getCheckedRadioButtonId() == R.id.type_offline)
                .createdEventGroup(createGroupSwitch.isChecked())
                .imageList(images)
                .tagList(tagList)
                .isPublic(publicSwitch.isChecked());
        // The member limit is set only when a count was entered; checkInputValid has already
        // rejected zero.
        if (!TextUtils.isEmpty(maxCountItem.getCenterText().trim())) {
            eventApiRequestBuilder.memberCountLimit(Integer.parseInt(maxCountItem.getCenterText().trim()));
        }

        // The QR url is added only when the upload produced one.
        if (!TextUtils.isEmpty(wechatQRCodeUrl)) {
            eventApiRequestBuilder.weChatQRCodeUrl(wechatQRCodeUrl);
        }

        eventApiRequestBuilder.create(communityId, new ApiV3Callback<Event>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                // On failure the server's message is shown and the form stays open, so the user
                // can submit again.
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(Event event, @NonNull Response response) {
                // The progress dialog is dismissed on both outcomes before moving on.
                ToastUtils.shortT(R.string.create_success);
                dismissProgressDialog();
                afterCreateEvent(event);
            }
        });
    }


    private void afterCreateEvent(Event event) {
        // Every successful creation is posted on the bus before the screen changes.
        BusProvider.getInstance().post(new EventAddEvent(event));
        // Uses the community from the returned event; owners and admins go straight to the detail,
        // others first see the audit prompt.
        if (RealmCommunityHelper.isCommunityOwnerOrAdmin(getRealm(), event.community.id)) {
            startEventDetail(event.id);
        } else {
            showPromptDialog(R.string.submit_audit_prompt, getString(R.string.submit_audit_prompt_title), event.id);
        }
    }

    private void showPromptDialog(@StringRes int contentRes, String titleText, String eventId) {
        // The dialog cannot be cancelled, so the only way out is the positive button, which opens
        // the event detail.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(contentRes)
                .positiveText(R.string.get_it)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    startEventDetail(eventId);
                });
        if (!TextUtils.isEmpty(titleText)) {
            builder.title(titleText);
        }
        builder.show();
    }

    /**
     * Finishing removes the form from the back stack, so going back from the detail does not
     * return to a submitted form.
     */
    private void startEventDetail(String eventId) {
        EventDetailActivity.start(this, eventId);
        finish();
    }
}
