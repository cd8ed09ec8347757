/*
 * Collects the fields for a new lecture (theme, description, cover image, start time, duration,
 * tags), checks them when the app bar's right button is pressed, and then either creates the
 * lecture at once or hands the data on. A non-null group id in the starting intent marks a group
 * lecture, which is made private and created here through CreateLectureHelper. Any other lecture
 * is packed into a CreateLectureInfo and passed to SetLectureEntryFeeActivity. Description, tags
 * and cover come back through onActivityResult, start time and duration through dialogs.
 * timeLength, selectDateTime, tagList and the image selector's state are kept in the
 * saved-instance bundle.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.TagSelectActivity;
import im.mixbox.magnet.ui.lecture.LectureDescInputActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.ImageSelectorUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.SelectDateDialog;
import im.mixbox.magnet.util.SnackbarUtil;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.ContentShowItemView;
import im.mixbox.magnet.view.InfoItemView;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class CreateLectureActivity extends BaseActivity {

    @BindView(R.id.rootview)
    View rootLayout;
    @BindView(R.id.appbar)
    AppBar mAppBar;
    @BindView(R.id.themeitem)
    InfoItemView themeItem;
    @BindView(R.id.contentitem)
    ContentShowItemView contentItem;
    @BindView(R.id.timeitem)
    InfoItemView timeItem;
    @BindView(R.id.tagitem)
    InfoItemView tagItem;
    @BindView(R.id.timelengthitem)
    InfoItemView timeLengthItem;
    @BindView(R.id.avatar)
    ImageView avatar;

    /**
     * Tags chosen in TagSelectActivity; it starts empty in initVariables and is replaced by the
     * whole result list each time, never appended to here.
     */
    private ArrayList<String> tagList;
    /**
     * Start time from the date dialog; it stays null until a date is picked.
     */
    private LocalDateTime selectDateTime;
    private ImageSelectorUtils mImageSelector;
    private String type;
    private String groupId;
    private boolean isGroupInnerLecture;
    /**
     * Cover image URI, set only through loadAvatar; null means no cover, which blocks create.
     */
    private Uri imageUri;
    private long timeLength = 0; // 时间长度, 秒数

    /**
     * A null groupId makes the lecture a non-group one, which changes both the top bar label and
     * what doCreate does.
     */
    public static Intent getStarter(String type, String groupId) {
        Intent starter = new Intent(MagnetApplicationContext.context, CreateLectureActivity.class);
        starter.putExtra("im.mixbox.magnet.type", type);
        starter.putExtra("im.mixbox.magnet.group_id", groupId);
        return starter;
    }

    /**
     * The label and the seconds value are set together so they match (3600 s for one hour);
     * setTimeLength later overwrites both.
     */
    private void initTimeView() {
        timeLengthItem.setCenterText("1小时");
        timeLength = 3600;
    }

    /**
     * A null URI leaves the previous cover in place; otherwise the URI is remembered for doCreate
     * and shown with a rounded-corner transformation of 4.
     */
    private void loadAvatar(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        this.imageUri = imageUri;
        GlideHelper.loadImage(avatar, imageUri, 0, new RectRoundTransformation(4));
    }

    private void showSetTimeDialog() {
        // The listener stores the picked time and writes its formatted text into the time item,
        // whose emptiness create uses to tell whether a time was picked.
        new SelectDateDialog.Builder(mContext)
                .setMaxAfterMouth(Integer.MAX_VALUE)
                .setOnSelectFinishListener(time -> {
                    selectDateTime = time;
                    timeItem.setCenterText(DateTimeUtils.getFormatSelectTime(time));
                }).show();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. A missing theme,
     * description or cover gives a snackbar. A trimmed theme over 20 or a description over 500, as
     * counted by InputLengthFilter, gives a toast, and an empty time item asks for a time. With no
     * tags the user may add some, which only opens the tag picker and needs another press to
     * create, or skip straight to doCreate.
     */
    public void create() {
        if (isThemeOrDescOrAvatarEmpty()) {
            Snackbar snackbar = Snackbar.make(rootLayout, R.string.theme_desc_cover_not_empty, Snackbar.LENGTH_SHORT);
            SnackbarUtil.setSnackbarMessageTextColor(snackbar, ContextCompat.getColor(mContext, R.color.text_white));
            snackbar.show();
        } else if (InputLengthFilter.getInputLength(themeItem.getCenterText().trim()) > 20) {
            ToastUtils.shortT(getString(R.string.lecture_theme_max_error_prompt, 20));
        } else if (InputLengthFilter.getInputLength(contentItem.getContent()) > 500) {
            ToastUtils.shortT(getString(R.string.lecture_content_max_error_prompt, 500));
        } else if (TextUtils.isEmpty(timeItem.getCenterText())) {
            ToastUtils.shortT(R.string.please_select_time);
        } else if (tagList.isEmpty()) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.create_lecture_no_tags_prompt)
                    .positiveText(R.string.add)
                    .negativeText(R.string.skip)
                    .onPositive((dialog, action) -> startActivityForResult(TagSelectActivity.getLectureStartIntent(tagList), 9))
                    .onNegative((dialog, action) -> doCreate())
                    .negativeColor(ContextCompat.getColor(this, R.color.text_gray_light))
                    .show();
        } else {
            doCreate();
        }
    }

    public void doCreate() {

        // Joda's LocalDateTime.toDate interprets the chosen wall-clock time in the device's
        // default time zone.
        Date startTime = selectDateTime.toDate();

        CreateLectureHelper.CreateLectureInfo createLectureInfo
                = new CreateLectureHelper.CreateLectureInfo(
                themeItem.getCenterText(),
                contentItem.getContent(),
                imageUri,
                tagList,
                startTime,
                type,
                timeLength
        );

        // Group lectures skip the pricing step and are created now as private. Others go to the
        // fee screen with both fee fields still 0.
        if (isGroupInnerLecture) {
            // 如果是组内的讲座则设置为私有
            createLectureInfo.visibility = "private";

            CreateLectureHelper helper = new CreateLectureHelper(this, groupId);
            helper.create(createLectureInfo);
        } else {
            // 不是群内讲座, 则进入设置售卖信息页面后再创建讲座
            startActivity(SetLectureEntryFeeActivity.getStartIntent(createLectureInfo));
        }

    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        type = getIntent().getStringExtra("im.mixbox.magnet.type");
        // 获取群id
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        // 标签
        tagList = new ArrayList<>();
        // Group mode depends only on whether the group id extra was present.
        isGroupInnerLecture = groupId != null;
        // 设置输出图片的大小
        mImageSelector = new ImageSelectorUtils(mContext);
        // Output and aspect are both 400 by 400, so selected covers are square.
        mImageSelector.setOutputSize(400, 400);
        mImageSelector.setAspectSize(400, 400);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_lecture);
        setUpTopBar();
        initTimeView();
    }

    /**
     * The theme is trimmed, so whitespace-only input counts as empty; the description is not
     * trimmed.
     */
    public boolean isThemeOrDescOrAvatarEmpty() {
        return TextUtils.isEmpty(themeItem.getCenterText().trim())
                || TextUtils.isEmpty(contentItem.getContent())
                || imageUri == null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, leaving every field as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 9:
                // Tags are joined with single spaces, e.g. [a, b, c] shows as "a b c", with no
                // trailing space.
                tagList = data.getStringArrayListExtra("im.mixbox.magnet.tags");
                StringBuilder tagBuilder = new StringBuilder();
                for (int i = 0; i < tagList.size(); i++) {
                    tagBuilder.append(tagList.get(i));
                    if (i != tagList.size() - 1) {
                        tagBuilder.append(" ");
                    }
                }
                tagItem.setCenterText(tagBuilder.toString());
                break;
            case 11:
                contentItem.setContent(data.getStringExtra("im.mixbox.magnet.content"));
                break;
            case 2000:
                // Only this branch checks data for null; the picked image is read from the
                // result's data URI.
                if (data != null) {
                    Uri pickedImgUri = data.getData();
                    loadAvatar(pickedImgUri);
                }
                break;
            case 2001:
                // Reads the image from the selector's own output URI instead of from the result
                // intent.
                loadAvatar(mImageSelector.getOutputUri());
                break;
        }
    }

    @OnClick({R.id.timeitem, R.id.timelengthitem, R.id.avatar, R.id.tagitem, R.id.contentitem})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contentitem:
                startActivityForResult(LectureDescInputActivity.getStartIntent(contentItem.getContent()), 11);
                break;
            case R.id.avatar:
                updateAvatar();
                break;
            case R.id.timeitem:
                showSetTimeDialog();
                break;
            case R.id.tagitem:
                startActivityForResult(TagSelectActivity.getLectureStartIntent(tagList), 9);
                break;
            case R.id.timelengthitem:
                setTimeLength();
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Timber.d("onRestoreInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Keys must match the ones written in onSaveInstanceState.
        timeLength = savedInstanceState.getLong("key_time_length");
        selectDateTime = (LocalDateTime) savedInstanceState.getSerializable("key_select_date_time");
        mImageSelector.restoreState(savedInstanceState);
        tagList = savedInstanceState.getStringArrayList("im.mixbox.magnet.tags");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("key_time_length", timeLength);
        outState.putSerializable("key_select_date_time", selectDateTime);
        outState.putStringArrayList("im.mixbox.magnet.tags", tagList);
        mImageSelector.saveState(outState);
    }

    /**
     * Duration comes from the clicked index in half-hour steps: index 0 gives 1800 s and index 2
     * gives 5400 s. The item's text becomes the label.
     */
    public void setTimeLength() {
         new MaterialDialog.Builder(mContext)
                .items(R.array.lecture_time_length)
                .itemsCallback((dialog, view, which, text) -> {
                    timeLength = (which + 1) * 1800;
                    timeLengthItem.setCenterText(text.toString());
                }).show();
    }

    public void setUpTopBar() {
        // The label is finish for group lectures, which are created directly, and next step
        // otherwise, matching the two branches of doCreate.
        mAppBar.setRightText(isGroupInnerLecture ? R.string.finish : R.string.next_step);
        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                create();
            }
        });
    }


    public void updateAvatar() {
        new MaterialDialog.Builder(mContext)
                .items(R.array.image_selector_items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Index 0 starts the camera and any other index the photo picker; the
                        // results come back through onActivityResult and end in loadAvatar.
                        if (which == 0) {
                            mImageSelector.startActionCamera();
                        } else {
                            mImageSelector.startActionPhoto();
                        }
                    }
                }).show();
    }

}
