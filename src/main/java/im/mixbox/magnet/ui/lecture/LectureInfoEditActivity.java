/*
 * Edits an existing lecture's title, description, start time, duration, cover, tags, speaker and,
 * where allowed, visibility and prices. The form is filled from the locally stored lecture
 * (`realmLecture`) looked up by the id in the intent. A server fetch then supplies `lecture`,
 * which drives the charge and visibility controls. Saving uploads a newly picked cover first if
 * there is one, then validates the form and sends only the changed fields plus tags, visibility
 * and visible prices. The returned lecture is written back to Realm. Speaker changes arrive
 * asynchronously through bus events rather than activity results.
 */
package im.mixbox.magnet.ui.lecture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.RealmHelper;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LectureMemberUpdateEvent;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback;
import im.mixbox.magnet.data.net.qiniu.UploadHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.TagSelectActivity;
import im.mixbox.magnet.ui.lecture.member.LectureMemberActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.SelectDateDialog;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;
import im.mixbox.magnet.view.LoadView;
import im.mixbox.magnet.view.SetHostView;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class LectureInfoEditActivity extends BaseActivity {

    public static final String FORMATER = "00";
    public static final String FORMAT_TIME = "yyyy-MM-dd  HH:mm";
    /**
     * Request code for the description editor; `onActivityResult` copies its returned text into
     * `contentItem`.
     */
    private static final int REQUEST_CODE_CONTENT = 2;
    @BindView(R.id.timeitem)
    InfoItemView timeItem;
    @BindView(R.id.timelengthitem)
    InfoItemView timeLengthItem;
    @BindView(R.id.themeitem)
    InfoItemView themeItem;
    @BindView(R.id.contentitem)
    ContentShowItemView contentItem;
    @BindView(R.id.speakeritem)
    SetHostView speakerItem;
    @BindView(R.id.load_view)
    LoadView loadView;
    @BindView(R.id.community_inner_charge)
    LectureChargeInputView communityInnerCharge;
    @BindView(R.id.community_outer_charge)
    LectureChargeInputView communityOuterCharge;
    @BindView(R.id.switch_visibility)
    SwitchCompat switchVisibility;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.appbar)
    AppBar mAppBar;
    private RealmLecture realmLecture;
    /**
     * Held in seconds: it starts as the stored duration and is replaced by the duration dialog's
     * choice.
     */
    private long timeLength = 0L;  //讲座时长
    /**
     * Chosen start time: set from the stored lecture in `updateView`, replaced by the date dialog,
     * and converted to a `Date` in `save`.
     */
    private LocalDateTime selectDateTime;
    private ImageSelectorUtils mImageSelector;
    /**
     * Set only after a picked or captured image has been previewed; when non-null, the save button
     * uploads it before saving.
     */
    private Uri imageUri;
    private static final int REQUEST_CODE_TAG = 1;
    /**
     * Working copy of the lecture's tags, so edits never touch the Realm object until the server
     * answers; the tag selector replaces it wholesale.
     */
    private ArrayList<String> tagList;
    @BindView(R.id.tagsitem)
    InfoItemView tagsItem;
    private String lectureId;
    /**
     * Server copy of the lecture. It is null until `loadData` succeeds, and both
     * `updateChargeView` and `save` read it.
     */
    private Lecture lecture;

    /**
     * Static factory taking an id; because it differs from `Activity.getIntent()` by its
     * parameter, the no-argument call in `initVariables` still returns the launching intent, whose
     * extra key matches the one written here.
     */
    public static Intent getIntent(String lectureId) {
        Intent intent = new Intent(MagnetApplicationContext.context, LectureInfoEditActivity.class);
        intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
        return intent;
    }

    /**
     * Start time and duration can be edited only while the lecture has not begun (`isBefore`). The
     * speaker additionally requires the viewer to be the owner. TEST lectures hide the tag row and
     * the separator line above it.
     */
    private void initView() {
        timeItem.showArrow(realmLecture.isBefore());
        timeItem.setClickable(realmLecture.isBefore());
        timeLengthItem.showArrow(realmLecture.isBefore());
        timeLengthItem.setClickable(realmLecture.isBefore());
        boolean canEditSpeaker = realmLecture.isOwner() && realmLecture.isBefore();
        speakerItem.showRight(canEditSpeaker);
        speakerItem.setClickable(canEditSpeaker);
        setTagItemText();
        ImageLoaderHelper.displayRoundGroupAvatar(avatar, realmLecture.getCover(), 4);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAvatar();
            }
        });
        if (realmLecture.getLectureVisibility() == LectureVisibility.TEST) {
            tagsItem.setVisibility(View.GONE);
            timeLengthItem.showLine(false);
        }
    }

    /**
     * A null uri, as from a failed pick, leaves the current preview and `imageUri` unchanged; this
     * only previews the image, and the upload waits for the save button.
     */
    private void loadAvatar(Uri uri) {
        if (uri == null) {
            return;
        }
        imageUri = uri;
        GlideHelper.loadImage(avatar, uri, 0, new RectRoundTransformation(4));
    }

    /**
     * Joins tags with single spaces and no trailing space: for example, ["a","b"] gives "a b", and
     * an empty list gives an empty row.
     */
    private void setTagItemText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tagList.size(); i++) {
            sb.append(tagList.get(i));
            if (i != tagList.size() - 1) {
                sb.append(" ");
            }
        }
        tagsItem.setCenterText(sb.toString());
    }

    private void setupAppbar() {
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            // With no new image, `save(null)` leaves the cover unchanged; otherwise the upload
            // runs first and `save` is called from its completion callback with the new URL.
            @Override
            public void onRightClick(View v) {
                if (imageUri == null) {
                    save(null);
                } else {
                    uploadAvatar(imageUri);
                }
            }
        });
    }

    /**
     * The dialog opens at the current selection; a pick updates both `selectDateTime` and the
     * displayed text, so `save` sends what the user sees.
     */
    private void showSelectTimeDialog() {
        new SelectDateDialog.Builder(mContext)
                .setMaxAfterMouth(Integer.MAX_VALUE)
                .setInitDateTime(selectDateTime)
                .setOnSelectFinishListener(localDateTime -> {
                    selectDateTime = localDateTime;
                    timeItem.setCenterText(DateTimeUtils.getFormatSelectTime(localDateTime));
                })
                .show();
    }

    /**
     * Runs only from the successful fetch in `loadData`, because it reads `lecture`. Prices and
     * the visibility switch appear only for lectures that are neither group-internal nor TEST. The
     * switch is checked before its listener is attached, so the outer price's initial visibility
     * is set by hand here. Each description string must be at least three characters long, because
     * its last three are tinted grey.
     */
    private void updateChargeView() {
        boolean isShow = !lecture.isGroupInnerLecture() && lecture.getLectureVisibility() != LectureVisibility.TEST;
        if (isShow) {
            communityInnerCharge.setVisibility(View.VISIBLE);
            switchVisibility.setVisibility(View.VISIBLE);
            switchVisibility.setChecked(lecture.getLectureVisibility() == LectureVisibility.OPEN);
            communityOuterCharge.setVisibility(switchVisibility.isChecked() ? View.VISIBLE : View.GONE);
            switchVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    communityOuterCharge.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.community_inner_charge_desc));
            builder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.greyish)), builder.length() - 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            communityInnerCharge.setChargeDesc(builder);
            SpannableStringBuilder builder1 = new SpannableStringBuilder(getString(R.string.community_outer_charge_desc));
            builder1.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.greyish)), builder1.length() - 3, builder1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            communityOuterCharge.setChargeDesc(builder1);
            communityInnerCharge.setCharge(getCommunityPrice());
            communityOuterCharge.setCharge(getVisitorPrice());
        } else {
            communityInnerCharge.setVisibility(View.GONE);
            switchVisibility.setVisibility(View.GONE);
            communityOuterCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the stored member amount through `MoneyUtil` into the text shown in the inner charge
     * field.
     */
    public String getCommunityPrice() {
        return MoneyUtil.convertAmountToString(lecture.group_member_amount);
    }

    /**
     * Same as `getCommunityPrice` but for the guest amount shown in the outer charge field.
     */
    public String getVisitorPrice() {
        return MoneyUtil.convertAmountToString(lecture.guest_amount);
    }

    @Override
    protected void initVariables() {
        // Paired with the unregister call in `onDestroy`; it lets `onMemberUpdate` receive speaker
        // changes made in the member screen.
        BusProvider.getInstance().register(this);
        mImageSelector = new ImageSelectorUtils(mContext);
        // Crops picked or captured covers to a square 400 by 400 output.
        mImageSelector.setOutputSize(400, 400);
        mImageSelector.setAspectSize(400, 400);
        lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
        // The lecture must already exist locally, because its tag list is read on the next line
        // and `initView` reads it throughout.
        realmLecture = RealmLectureHelper.findById(getRealm(), lectureId);
        tagList = new ArrayList<>(realmLecture.getTagList());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // `initView` and `updateView` touch the layout's views, so the layout is set first;
        // `initView` also relies on `realmLecture` and `tagList` from `initVariables`.
        setContentView(R.layout.activity_lecture_info_edit);
        initView();
        setupAppbar();
        updateView();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadData() {
        Timber.d("loadData");
        // The save button is revealed only in the success branch, after `lecture` is stored, so
        // saving works on server data.
        API.INSTANCE
                .getLectureService()
                .getLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    loadView.close();
                    mAppBar.showRightView(true);
                    this.lecture = lecture;
                    updateChargeView();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        // Retry switches the view back to loading and issues a fresh request
                        // through `loadData`.
                        loadView.error(v -> {
                            loadView.loading();
                            loadData();
                        });
                    }
                });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so each field keeps its previous value.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAG:
                tagList = data.getStringArrayListExtra("im.mixbox.magnet.tags");
                setTagItemText();
                break;
            case REQUEST_CODE_CONTENT:
                contentItem.setContent(data.getStringExtra("im.mixbox.magnet.content"));
                break;
            // gallery pick result
            case 2000:
                if (data != null) {
                    loadAvatar(data.getData());
                }
                break;
            // camera capture result
            case 2001:
                // The camera writes to the selector's output uri rather than returning data, which
                // is why the selector's state is saved and restored across recreation.
                loadAvatar(mImageSelector.getOutputUri());
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.timeitem, R.id.timelengthitem, R.id.contentitem, R.id.speakeritem, R.id.tagsitem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.timeitem:
                // Once the lecture has started, the time cannot be changed, so an alert is shown
                // instead of the date picker.
                if (realmLecture.isStart()) {
                    updateTimeAlert();
                } else {
                    showSelectTimeDialog();
                }
                break;
            case R.id.timelengthitem:
                setTimeLength();
                break;
            case R.id.contentitem:
                startActivityForResult(LectureDescInputActivity.getStartIntent(contentItem.getContent()), REQUEST_CODE_CONTENT);
                break;
            case R.id.speakeritem:
                // Started without a result code: the change comes back through the
                // `LectureMemberUpdateEvent` handled in `onMemberUpdate`.
                startActivity(LectureMemberActivity.setupChangeSpeakerIntent(lectureId));
                break;
            case R.id.tagsitem:
                startActivityForResult(TagSelectActivity.getLectureStartIntent(tagList), REQUEST_CODE_TAG);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onMemberUpdate(final LectureMemberUpdateEvent event) {
        // Events for other lectures are ignored.
        if (!lectureId.equals(event.lectureId)) {
            return;
        }
        RealmHelper.delayAction(getRealm(), new Runnable() {
            @Override
            public void run() {
                // If the stored lecture was deleted meanwhile, the screen closes instead of
                // reading an invalid object; otherwise a presenter change refreshes the speaker
                // row from Realm.
                if (!realmLecture.isValid()) {
                    finish();
                    return;
                }
                switch (event.type) {
                    case CHANGE_PRESENTER:
                        updateHostAndSpeaker();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Timber.d("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        mImageSelector.restoreState(savedInstanceState);
        // Android calls this after `onCreate`, so the saved duration and start time replace the
        // values `updateView` loaded from Realm.
        timeLength = savedInstanceState.getLong("key_time_length");
        selectDateTime = ((LocalDateTime) savedInstanceState.getSerializable("key_select_date_time"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the selector's state, including the camera output uri, across recreation.
        mImageSelector.saveState(outState);
        outState.putLong("key_time_length", timeLength);
        outState.putSerializable("key_select_date_time", selectDateTime);
    }//将要销毁时数据保存

    /**
     * Validation runs in order and stops at the first problem: the theme must be non-empty and at
     * most 20 by `InputLengthFilter`; the content must be non-empty and at most 500. Time and
     * duration must be shown. When the outer price is visible, it may not be below the inner
     * price; for example, inner 10 and outer 5 brings up the error dialog. Only then is the
     * progress dialog shown and the request built.
     */
    @SuppressLint("CheckResult")
    public void save(String avatarUrl) {
        String theme = themeItem.getCenterText().trim();
        String content = contentItem.getContent();
        if (TextUtils.isEmpty(theme)) {
            ToastUtils.shortT(R.string.input_lecture_name);
            return;
        }
        if (InputLengthFilter.getInputLength(theme) > 20) {
            ToastUtils.shortT(getString(R.string.lecture_theme_max_error_prompt, 20));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortT(R.string.input_content);
            return;
        }
        if (InputLengthFilter.getInputLength(content) > 500) {
            ToastUtils.shortT(getString(R.string.lecture_content_max_error_prompt, 500));
            return;
        }
        if (TextUtils.isEmpty(timeItem.getCenterText())) {
            ToastUtils.shortT(R.string.please_select_time);
            return;
        }
        if (TextUtils.isEmpty(timeLengthItem.getCenterText())) {
            ToastUtils.shortT(R.string.please_select_time_length);
            return;
        }
        if (communityOuterCharge.getVisibility() == View.VISIBLE &&
                communityOuterCharge.getDoubleCharge() < communityInnerCharge.getDoubleCharge()) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.lecture_community_outer_charge_error_prompt)
                    .positiveText(R.string.get_it)
                    .show();
            return;
        }
        // Joda converts the local date-time to a `Date` using the device's default time zone.
        final Date date = selectDateTime.toDate();
        showProgressDialog(R.string.please_wait);
        LectureApiRequestBuilder builder = new LectureApiRequestBuilder();
        // Title, description, start time and duration are sent only when they differ from the
        // stored lecture.
        if (!theme.equals(realmLecture.getTitle())) {
            builder.title(theme);
        }
        if (!content.equals(realmLecture.getDesc())) {
            builder.desc(content);
        }
        if (!date.equals(realmLecture.getStartTime())) {
            builder.startTime(date);
        }
        if (timeLength != realmLecture.getDuration()) {
            builder.duration(timeLength);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            builder.cover(avatarUrl);
        }
        // Visibility defaults to the server value and is overwritten below by the switch ("global"
        // or "group") whenever the switch is shown.
        builder.visibility(lecture.visibility);
        // A price is sent only when its field is visible, so TEST and group-internal lectures
        // never send prices.
        if (communityInnerCharge.getVisibility() == View.VISIBLE) {
            builder.communityMemberPrice(communityInnerCharge.getCharge());
        }
        if(switchVisibility.getVisibility() == View.VISIBLE) {
            builder.visibility(switchVisibility.isChecked() ? "global" : "group");
        }
        if(communityOuterCharge.getVisibility() == View.VISIBLE) {
            builder.visitorPrice(communityOuterCharge.getCharge());
        }
        // Tags are always sent, even when unchanged.
        builder.tagsArray(tagList);
        builder
                .requestUpdateLectureInfo(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Lecture>() {
                    @Override
                    public void accept(@NonNull Lecture lecture) {
                        dismissProgressDialog();
                        ToastUtils.shortT(R.string.update_success);
                        // Stores the server's version locally, then reports `RESULT_OK` to the
                        // caller and closes.
                        RealmLectureHelper.insertOrUpdate(getRealm(), lecture);
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        // On failure, the progress dialog is closed and the screen stays open with
                        // the user's edits intact.
                        dismissProgressDialog();
                        ToastUtils.shortT(apiError.getErrorMessage());
                    }
                });
    }

    /**
     * The dialog's item index sets the duration: for example, the third item (`which` = 2) gives
     * 1800 × 3 = 5400 seconds, which is then formatted into the duration row.
     */
    public void setTimeLength() {
        new MaterialDialog.Builder(mContext)
                .items(R.array.lecture_time_length)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View
                            itemView, int which, CharSequence text) {
                        // each option adds half an hour, in seconds
                        timeLength = 1800L * (which + 1);
                        timeLengthItem.setCenterText(DateTimeUtils.getTimeFromSecond(timeLength));
                    }
                })
                .show();
    }

    /**
     * The first option starts the camera and any other starts the gallery; results return through
     * `onActivityResult` as the camera or gallery cases.
     */
    public void updateAvatar() {
        new MaterialDialog.Builder(mContext)
                .items(R.array.image_selector_items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View
                            itemView, int which, CharSequence text) {
                        if (which == 0) {
                            mImageSelector.startActionCamera();
                        } else {
                            mImageSelector.startActionPhoto();
                        }
                    }
                }).show();
    }

    public void updateHostAndSpeaker() {
        // Reads the presenter from `realmLecture`, so it reflects whatever Realm holds when it is
        // called.
        speakerItem.setSpeaker(realmLecture.getPresenterId(), realmLecture.getPresenterName());
    }

    /**
     * Shown instead of the date picker when the lecture has already started.
     */
    public void updateTimeAlert() {
        new MaterialDialog.Builder(mContext)
                .content(R.string.can_not_update_time)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * Fills the form from the stored lecture and seeds `selectDateTime` and `timeLength`, which
     * `save` compares against the stored values.
     */
    public void updateView() {
        themeItem.setCenterText(realmLecture.getTitle());
        themeItem.setCenterNoEnter();
        contentItem.setContent(realmLecture.getDesc());
        selectDateTime = LocalDateTime.fromDateFields(realmLecture.getStartTime());
        timeItem.setCenterText(DateTimeUtils.getFormatSelectTime(selectDateTime));
        timeLength = realmLecture.getDuration();
        timeLengthItem.setCenterText(DateTimeUtils.getTimeFromSecond(timeLength));
        updateHostAndSpeaker();
    }

    /**
     * The upload happens before `save` validates the form, so an image is uploaded even if
     * validation then stops the save; on upload failure only a toast is shown and nothing is
     * saved.
     */
    public void uploadAvatar(Uri avatarPath) {
        UploadHelper.INSTANCE.uploadPublicImage(avatarPath, new SimpleUploadCallback() {
            @Override
            public void onCompleted(@NonNull UploadedFile uploadedFile) {
                save(uploadedFile.url);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.shortT(R.string.upload_image_failed);
            }
        });
    }


}
