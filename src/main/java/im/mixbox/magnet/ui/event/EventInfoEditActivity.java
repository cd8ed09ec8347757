/*
 * Loads an event through a presenter chosen by the start intent, fills the shared create-event
 * form with it, and saves the changes as one upload-then-request chain. An event id extra selects
 * the update presenter; otherwise the recreate presenter is used. The presenter decides whether
 * times are prefilled, which fields may change, whether the QR code may change, and which request
 * is sent. Save stays disabled until loadData delivers an event; then checkInputValid gates
 * save(), save() uploads local images and the QR code, and buildRequest puts the fields together.
 * Activity results update the description, tags, image grid and QR code in between.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.event.event.EventAddEvent;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.file.Image;
import im.mixbox.magnet.data.net.EventApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.databinding.ActivityCreateEventBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.TagSelectActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.SelectDateDialog;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDateTime;

/**
 * The event form filled from an existing event: edits it (getUpdateStartIntent; before the start
 * everything may change, until the end only the WeChat QR code) or creates a new event from it
 * (startRecreate). A rejected event goes back to audit when saved.
 */
public class EventInfoEditActivity extends BaseActivity {

    private ActivityCreateEventBinding binding;
    private EventInfoEditBasePresenter presenter;
    private ImageSelectorUtils imageSelectorUtils;
    private Event event;
    /**
     * Both times stay null until picked, or until setEvent fills them when the presenter prefills
     * times. checkInputValid rejects null for an editable event.
     */
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    /**
     * Replaced as a whole, never edited in place, by the loaded event and by the tag picker
     * result.
     */
    private ArrayList<String> tagList = new ArrayList<>();
    /**
     * A newly picked QR image that has not been uploaded yet. When set, save() uploads it and
     * replaces wechatQRCodeUrl with the uploaded file's URL.
     */
    private Uri wechatQRCodeUri;
    /**
     * The QR code URL sent on save. It is null after a delete, and buildRequest then sends an
     * empty string.
     */
    private String wechatQRCodeUrl;

    /**
     * Only this start path puts an event id, which initVariables uses to pick the update
     * presenter.
     */
    public static Intent getUpdateStartIntent(String eventId) {
        Intent intent = new Intent(MagnetApplicationContext.context, EventInfoEditActivity.class);
        intent.putExtra("im.mixbox.magnet.event_id", eventId);
        return intent;
    }

    /**
     * Starts without an event id, so initVariables picks the recreate presenter.
     */
    public static void startRecreate(Context context, String communityId, Event event) {
        Intent intent = new Intent(MagnetApplicationContext.context, EventInfoEditActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // Only the presence of the event id extra decides the mode; its value is not checked here.
        presenter = getIntent().hasExtra("im.mixbox.magnet.event_id")
                ? new EventInfoUpdatePresenter(this) : new EventRecreatePresenter(this);
        imageSelectorUtils = new ImageSelectorUtils(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityCreateEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.setRightText(R.string.save);
        // Save starts disabled and is enabled in setEvent. onRightClick also checks `event`, so
        // nothing is saved before the data loads.
        binding.appBar.setRightEnabled(false);
        binding.appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onRightClick(View view) {
                if (event != null && checkInputValid()) {
                    save();
                }
            }
        });
        // The group switch shows only when the presenter does not prefill times. This matches
        // buildRequest, which sends createdEventGroup only in that case.
        binding.createGroupSwitch.setVisibility(presenter.isInitTime() ? View.GONE : View.VISIBLE);
        binding.startTimeItem.setOnClickListener(v -> showTimeDialog(true));
        binding.endTimeItem.setOnClickListener(v -> showTimeDialog(false));
        // Request codes 9 and 26 are matched in onActivityResult to read the tags and the
        // description back.
        binding.tagItem.setOnClickListener(v -> startActivityForResult(TagSelectActivity.getEventStartIntent(tagList), 9));
        binding.descItem.setOnClickListener(v -> startActivityForResult(
                EventDescInputActivity.getStartIntent(binding.descItem.getContent()), 26));
        binding.wechatQRCode.setOnClickListener(v -> imageSelectorUtils.startActionPhoto());
        // Delete clears both the picked image and the old URL, so the next save sends an empty QR
        // code URL.
        binding.delete.setOnClickListener(v -> {
            binding.wechatQRCode.setImageResource(0);
            wechatQRCodeUri = null;
            wechatQRCodeUrl = null;
            binding.delete.setVisibility(View.GONE);
        });
    }

    @Override
    protected void loadData() {
        binding.loadView.loading();
        presenter.getEventData(new EventInfoEditBasePresenter.Callback() {
            @Override
            public void onSuccess(@NonNull Event data) {
                binding.loadView.close();
                setEvent(data);
            }

            @Override
            public void onFailure() {
                // On failure, the load view offers a retry that runs loadData again.
                binding.loadView.error(v -> loadData());
            }
        });
    }

    private void setEvent(Event data) {
        event = data;
        binding.appBar.setRightEnabled(true);
        binding.titleItem.setCenterText(event.title);
        binding.descItem.setContent(event.desc);
        binding.addressItem.setCenterText(event.address);
        binding.typeGroup.check(event.isOffline() ? R.id.type_offline : R.id.type_online);
        binding.publicSwitch.setChecked(event.is_public);
        // A limit of 0 or less leaves the field empty. buildRequest then sends no limit unless the
        // user types one.
        if (event.members_count_limit > 0) {
            binding.maxCountItem.setCenterText(String.valueOf(event.members_count_limit));
        }
        if (event.tags_array != null) {
            // Copied, so later changes to tagList do not touch the event's own list.
            tagList = new ArrayList<>(event.tags_array);
            binding.tagItem.setCenterText(TextUtils.join(",", tagList));
        }
        if (event.images != null) {
            List<String> urls = new ArrayList<>();
            for (Image image : event.images) {
                urls.add(image.url);
            }
            // Existing images go into the grid as network URLs. buildRequest maps the ones still
            // shown back to their image ids.
            binding.selectImageGridView.addNetworkImageList(urls);
        }
        // Times are prefilled only when the presenter says so; otherwise both stay null and must
        // be picked.
        if (presenter.isInitTime()) {
            startDateTime = LocalDateTime.fromDateFields(event.start_time);
            endDateTime = LocalDateTime.fromDateFields(event.end_time);
            binding.startTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(startDateTime));
            binding.endTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(endDateTime));
        }
        wechatQRCodeUrl = event.wechat_qrcode_url;
        if (!TextUtils.isEmpty(wechatQRCodeUrl)) {
            GlideHelper.loadImage(binding.wechatQRCode, wechatQRCodeUrl, 0, new RectRoundTransformation(4));
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }

        // One presenter decision enables or disables every form field together. The QR code has
        // its own rule, so it can stay changeable when the rest is locked.
        boolean canEdit = presenter.canEdit(event);
        View[] fields = {binding.titleItem, binding.descItem, binding.tagItem, binding.addressItem,
                binding.selectImageGridView, binding.startTimeItem, binding.endTimeItem, binding.maxCountItem,
                binding.typeOnline, binding.typeOffline, binding.publicSwitch, binding.createGroupSwitch};
        for (View field : fields) {
            field.setEnabled(canEdit);
        }
        binding.titleItem.setCenterEdit(canEdit);
        binding.addressItem.setCenterEdit(canEdit);
        binding.maxCountItem.setCenterEdit(canEdit);
        boolean canUpdateQRCode = presenter.canUpdateWeChatQRCode(event);
        binding.wechatQRCode.setEnabled(canUpdateQRCode);
        binding.delete.setEnabled(canUpdateQRCode);
    }

    private void showTimeDialog(boolean start) {
        // With no time chosen yet, the dialog opens one hour from now; otherwise it opens at the
        // current pick. Start and end are picked separately, so checkInputValid still checks their
        // order and span.
        LocalDateTime current = start ? startDateTime : endDateTime;
        new SelectDateDialog.Builder(mContext)
                .setMaxAfterMouth(12)
                .setInitDateTime(current == null ? LocalDateTime.now().plusHours(1) : current)
                .setMinIntervalAfterNow(0)
                .setOnSelectFinishListener(selectDateTime -> {
                    if (start) {
                        startDateTime = selectDateTime;
                        binding.startTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(startDateTime));
                    } else {
                        endDateTime = selectDateTime;
                        binding.endTimeItem.setCenterText(DateTimeUtils.getFormatSelectTime(endDateTime));
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image grid sees every result first, cancelled ones included, before the early return
        // below.
        binding.selectImageGridView.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with null data are ignored for the fields below.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == 26) {
            binding.descItem.setContent(data.getStringExtra("im.mixbox.magnet.content"));
        } else if (requestCode == ImageSelectorUtils.REQUEST_CODE_PHOTO && data.getData() != null) {
            // A new pick replaces any earlier one. The old URL stays until save() uploads this
            // image and overwrites it.
            wechatQRCodeUri = data.getData();
            GlideHelper.loadImage(binding.wechatQRCode, wechatQRCodeUri, 0, new RectRoundTransformation(4));
            binding.delete.setVisibility(View.VISIBLE);
        } else if (requestCode == 9) {
            // The picker's list replaces tagList entirely.
            tagList = data.getStringArrayListExtra("im.mixbox.magnet.tags");
            binding.tagItem.setCenterText(TextUtils.join(",", tagList));
        }
    }

    private boolean checkInputValid() {
        // When the presenter locks editing, only the QR code can change, so none of the form
        // checks apply.
        if (!presenter.canEdit(event)) {
            return true;
        }
        String title = binding.titleItem.getCenterText().trim();
        // Title, description, address and at least one image, local or already uploaded, are all
        // required.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(binding.descItem.getContent())
                || binding.selectImageGridView.getAllImageUriList().isEmpty()
                || TextUtils.isEmpty(binding.addressItem.getCenterText().trim())) {
            ToastUtils.shortT(R.string.title_desc_address_image_not_empty);
            return false;
        }
        // Lengths are counted by InputLengthFilter, not by String.length(). The title allows at
        // most 32 and the description at most 500.
        if (InputLengthFilter.getInputLength(title) > 32) {
            ToastUtils.shortT(getString(R.string.event_title_max_error_prompt, 32));
            return false;
        }
        if (InputLengthFilter.getInputLength(binding.descItem.getContent()) > 500) {
            ToastUtils.shortT(getString(R.string.event_content_max_error_prompt, 500));
            return false;
        }
        if (startDateTime == null) {
            ToastUtils.shortT(R.string.please_select_start_time);
            return false;
        }
        if (endDateTime == null) {
            ToastUtils.shortT(R.string.please_select_end_time);
            return false;
        }
        // The start must still be in the future at save time, and a prefilled start gets the same
        // check.
        if (startDateTime.isBefore(LocalDateTime.now())) {
            ToastUtils.shortT(R.string.event_not_before_current_time_tip);
            return false;
        }
        // The end must be at least 5 minutes after the start. For example, a start at 10:00 with
        // an end at 10:04 fails, and an end at 10:05 passes.
        if (endDateTime.isBefore(startDateTime.plusMinutes(5))) {
            ToastUtils.shortT(R.string.event_start_end_time_tip);
            return false;
        }
        // daysBetween counts whole days. A span of 29 days and 23 hours gives 29 and passes;
        // exactly 30 days gives 30 and fails.
        if (Days.daysBetween(startDateTime, endDateTime).getDays() >= 30) {
            ToastUtils.shortT(R.string.event_days_between_limit, 30);
            return false;
        }
        String maxCount = binding.maxCountItem.getCenterText().trim();
        // An empty field skips both limit checks, and buildRequest then sends no limit.
        if (!TextUtils.isEmpty(maxCount)) {
            int limit = Integer.parseInt(maxCount);
            if (limit == 0) {
                ToastUtils.shortT(R.string.max_count_zero_prompt);
                return false;
            }
            // Only when the presenter asks for it, the limit may not fall below the members
            // already joined. For example, 12 members with a limit of 10 fails.
            if (presenter.checkMemberCount() && limit < event.members_count) {
                ToastUtils.shortT(getString(R.string.event_max_count_less_than_members, event.members_count));
                return false;
            }
        }
        return true;
    }

    /**
     * Uploads the new images and the new QR code (always last), then saves.
     */
    private void save() {
        showProgressDialog(R.string.please_wait, false);
        // Local images come first and the QR code, if any, last. The split in flatMap relies on
        // the upload result keeping this order.
        List<Uri> uriList = new ArrayList<>(binding.selectImageGridView.getLocalImageUriList());
        // Counted before the QR code is added, so any uploaded file beyond this count is the QR
        // code.
        int localImageCount = uriList.size();
        if (wechatQRCodeUri != null) {
            uriList.add(wechatQRCodeUri);
        }
        // With nothing to upload, the chain starts from an empty list, so the save request runs
        // the same way either way.
        Observable<List<UploadedFile>> upload = uriList.isEmpty()
                ? Observable.<List<UploadedFile>>just(new ArrayList<>())
                : UploadImageListTask.INSTANCE.uploadFileByUri(uriList);
        upload.subscribeOn(Schedulers.io())
                .flatMap(uploadedFiles -> {
                    List<UploadedFile> files = new ArrayList<>(uploadedFiles);
                    // For example, 2 local images plus a QR code give 3 files: the last one
                    // becomes wechatQRCodeUrl, and the 2 left become image ids.
                    if (files.size() > localImageCount) {
                        wechatQRCodeUrl = files.remove(files.size() - 1).url;
                    }
                    // The request is built only after the uploads finish, so it carries the new
                    // image ids and the new QR code URL.
                    return presenter.getNetworkRequestObservable(buildRequest(files)).subscribeOn(Schedulers.io());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterSave, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        dismissProgressDialog();
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    private EventApiRequestBuilder buildRequest(List<UploadedFile> uploadedFiles) {
        EventApiRequestBuilder builder = new EventApiRequestBuilder();
        // Sent in every request, a locked one included, so the QR code can change when nothing
        // else may.
        builder.weChatQRCodeUrl(wechatQRCodeUrl == null ? "" : wechatQRCodeUrl);
        if (!presenter.canEdit(event)) {
            // The request for a locked event carries only the QR code URL.
            return builder;
        }
        // Old images keep their ids only while the grid still shows their URL, and new uploads
        // follow them. For example, 3 old images with one removed plus 1 new upload give 3 ids.
        List<String> imageIds = new ArrayList<>();
        List<String> networkImages = binding.selectImageGridView.getNetworkImageUriList();
        if (event.images != null) {
            for (Image image : event.images) {
                if (networkImages.contains(image.url)) {
                    imageIds.add(image.id);
                }
            }
        }
        for (UploadedFile file : uploadedFiles) {
            imageIds.add(file.id);
        }
        builder.title(binding.titleItem.getCenterText().trim())
                .desc(binding.descItem.getContent())
                .address(binding.addressItem.getCenterText().trim())
                .startTime(startDateTime.toDate())
                .endTime(endDateTime.toDate())
                .isOffline(binding.typeGroup.getCheckedRadioButtonId() == R.id.type_offline)
                .imageList(imageIds)
                .tagList(tagList)
                .isPublic(binding.publicSwitch.isChecked());
        if (!presenter.isInitTime()) {
            builder.createdEventGroup(binding.createGroupSwitch.isChecked());
        }
        String maxCount = binding.maxCountItem.getCenterText().trim();
        if (!TextUtils.isEmpty(maxCount)) {
            builder.memberCountLimit(Integer.parseInt(maxCount));
        }
        // Only editable saves reach this line, so a locked rejected event is not sent back to
        // audit.
        if (event.getAuditState() == Event.AuditState.REJECTED) {
            builder.setAuditStatePending();
        }
        return builder;
    }

    private void afterSave(Event saved) {
        dismissProgressDialog();
        ToastUtils.shortT(R.string.save_success);
        // With prefilled times, the caller only gets RESULT_OK. Otherwise the saved event is
        // posted on the bus and its detail page opened. Either way, the form closes.
        if (presenter.isInitTime()) {
            setResult(RESULT_OK);
        } else {
            BusProvider.getInstance().post(new EventAddEvent(saved));
            EventDetailActivity.start(this, saved.id);
        }
        finish();
    }
}
