/*
 * Screen for creating a topic in a group, optionally from chat messages the user selected.
 * initVariables reads the group id and the message list from the Intent. initViews binds the
 * layout and either prefills the title from one short text message or shows an attachment banner.
 * The app bar's right button, enabled only while the title is non-blank, starts create, which
 * checks the title and uploads any picked images on an io thread. It then calls createTopic, which
 * posts the title, content, image URLs and messages; on success the screen finishes with
 * RESULT_OK.
 */
package im.mixbox.magnet.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.CreateTopicApiRequestBuilder;
import im.mixbox.magnet.data.net.NonsupportMessageTypeException;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.app.BindPhoneCheckHelper;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.client.Response;

import timber.log.Timber;

public class CreateTopicActivity extends BaseActivity {

    @BindView(R.id.view_divider) View dividerView;
    @BindView(R.id.topic_title) EditText topicTitle;
    @BindView(R.id.topic_content_text) EditText topicContent;
    @BindView(R.id.imageGridView) SelectImageGridView selectImageGridView;
    @BindView(R.id.add_pic) View addPic;
    @BindView(R.id.appBar) AppBar appBar;
    @BindView(R.id.stub_attachment) ViewStub stubAttachment;

    private String groupId;
    private TextView attachmentTitle;
    private RealmGroup realmGroup;
    /**
     * Messages passed in for the topic. After initVariables it is never null, and it is empty when
     * none were given.
     */
    private ArrayList<Message> selectedMsgList;

    public CreateTopicActivity() {
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        realmGroup = RealmGroupHelper.findById(getRealm(), groupId);
        selectedMsgList = getIntent().getParcelableArrayListExtra("im.mixbox.magnet.message_select_list");
        if (selectedMsgList == null) {
            selectedMsgList = new ArrayList<>();
        }
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        setContentView(R.layout.activity_create_topic);
        CommonUtils.showSoftInput(mContext, topicTitle);
        setupAppBar();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only the title controls the right button; content and images may be empty.
                if (TextUtils.isEmpty(topicTitle.getText().toString().trim())) {
                    appBar.setRightEnabled(false);
                } else {
                    appBar.setRightEnabled(true);
                }
            }
        };
        topicTitle.addTextChangedListener(textWatcher);
        topicTitle.setSelection(topicTitle.getText().length());

        addPic.setOnClickListener((View v) -> selectImageGridView.addImage());

        // Runs after the title watcher is attached, so a title prefilled from a message enables
        // the right button at once.
        initViewBySelectMessage();
        setupSelectImageView();
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    public static Intent getStartIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, CreateTopicActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    public static Intent getStartIntent(String groupId, ArrayList<Message> list) {
        Intent intent = new Intent(MagnetApplicationContext.context, CreateTopicActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putParcelableArrayListExtra("im.mixbox.magnet.message_select_list", list);
        return intent;
    }

    private void initViewBySelectMessage() {
        if (selectedMsgList.isEmpty()) {
            return;
        }
        Message msg = selectedMsgList.get(0);
        // A single text message whose InputLengthFilter length is at most 40, the same limit
        // create enforces, becomes the title. Anything else, such as two text messages or one
        // image, is shown as an attachment instead, and the add-picture controls are hidden.
        if (msg.getContent() instanceof TextMessage && InputLengthFilter.getInputLength(
                ((TextMessage) msg.getContent()).getContent()) <= 40f) {
            if (selectedMsgList.size() == 1) {
                topicTitle.setText(((TextMessage) msg.getContent()).getContent());
                return;
            }
        }

        // This method is called only from initViews, so the stub is inflated once. attachmentTitle
        // stays null when no attachment is shown, and createTopic checks for that.
        View contentView = stubAttachment.inflate();
        attachmentTitle = contentView.findViewById(R.id.attachment_title);
        // Filled with the date text from getAttachmentTimeInfo and the message count. createTopic
        // later sends this text as the essence description.
        attachmentTitle.setText(getString(R.string.attachment_title, getAttachmentTimeInfo(), selectedMsgList.size()));
        hideAddPicView();
    }

    // 隐藏分割线和添加图片按钮
    private void hideAddPicView() {
        addPic.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    private String getAttachmentTimeInfo() {
        // Callers must pass a non-empty list; initViewBySelectMessage returns early when the list
        // is empty.
        if (ListUtils.isEmpty(selectedMsgList)) {
            throw new IllegalArgumentException("selectedMsgList is empty");
        }
        Message msg = selectedMsgList.get(0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(msg.getSentTime());
        if (selectedMsgList.size() == 1) {
            // Dates are written as month.day with no padding and a 1-based month; for example,
            // Calendar month 0 and day 9 give "1.9".
            return String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        Message msgLast = selectedMsgList.get(selectedMsgList.size() - 1);
        // Days are compared by DAY_OF_YEAR only. When the first and last messages fall on the same
        // day the result is one date, such as "1.9"; otherwise it is a range, such as "1.9-1.12".
        int firstDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(msgLast.getSentTime());
        int secondDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        if (firstDayOfYear == secondDayOfYear) {
            return String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The calendar is reset to the first message because the comparison above moved it to the
        // last one.
        calendar.setTimeInMillis(msg.getSentTime());
        String startTime = String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.setTimeInMillis(msgLast.getSentTime());
        String endTime = String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return startTime + "-" + endTime;
    }

    public void setupAppBar() {
        appBar.setRightTextColor(ResourceHelper.getColorStateList(R.color.primary_black_20_selector));
        // Starts disabled; the title watcher enables it once the title has non-blank text.
        appBar.setRightEnabled(false);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // The phone-binding check gates creation; when it returns false, nothing is sent.
                if (BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                    create();
                }
            }
        });
    }

    public void create() {
        String title = topicTitle.getText().toString().trim();
        String content;
        // Blank content is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(topicContent.getText().toString().trim())) {
            content = null;
        } else {
            content = topicContent.getText().toString().trim();
        }

        if (TextUtils.isEmpty(title)) {
            // 不创建TOPIC, 按键失效禁止打开的同时,双重保障
            return;
        }

        // The title must be at most 40 by InputLengthFilter's measure, and the toast quotes the
        // same 40.
        if (InputLengthFilter.getInputLength(title) > 40f) {
            ToastUtils.shortT(getString(R.string.topic_max_error_prompt , 40));
            return;
        }

        // The progress dialog is dismissed on each path that follows: upload failure, create
        // failure or create success.
        showProgressDialog();
        if (selectImageGridView.getLocalImageUriList().isEmpty()) {
            // With no picked images, the request is sent at once with an empty URL list, which
            // createTopic leaves out.
            createTopic(title, content, new ArrayList<>());
        } else {
            // The upload runs on the io scheduler and its results are observed on the main thread,
            // so createTopic and the dialog calls run on the UI thread.
            UploadImageListTask.INSTANCE.uploadFileByUri(selectImageGridView.getLocalImageUriList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((List<UploadedFile> uploadedFiles) -> {
                        // Collects the uploaded URLs in the order the upload returns them.
                        List<String> imageUrl = new ArrayList<>();
                        for (UploadedFile uploadedFile : uploadedFiles) {
                            imageUrl.add(uploadedFile.url);
                        }
                        createTopic(title, content, imageUrl);
                    }, new APIErrorConsumer() {
                        @Override
                        public void accept(@NonNull APIError apiError) {
                            dismissProgressDialog();
                            ToastUtils.shortT(R.string.upload_image_failed);
                        }
                    });
        }
    }

    private void createTopic(String title, String content, List<String> imageList) {
        CreateTopicApiRequestBuilder
                builder = new CreateTopicApiRequestBuilder();
        builder.title(title).content(content);
        if (ListUtils.isNotEmpty(imageList)) {
            builder.imageUrls(imageList);
        }

        // Messages of a type the builder cannot handle are logged and skipped, so the topic is
        // still created with the rest.
        for (Message message : selectedMsgList) {
            try {
                builder.addMessage(message);
            } catch (NonsupportMessageTypeException e) {
                Timber.d(e);
            }
        }

        // Set only when an attachment banner was shown.
        if (attachmentTitle != null) {
            builder.essenceDesc(attachmentTitle.getText().toString());
        }

        builder.requestCreateTopic(groupId, new ApiV3Callback<EmptyData>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                dismissProgressDialog();
                ApiHelper.displayApiError(error);
            }

            @Override
            public void onSuccess(EmptyData data, @NonNull Response response) {
                // On success the activity finishes with RESULT_OK; on failure it stays open after
                // the error is shown.
                dismissProgressDialog();
                ToastUtils.shortT(R.string.create_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void setupSelectImageView() {
        // The add-picture button stays enabled while the grid reports that it can take more
        // images.
        selectImageGridView.setOnImageListChangeListener(canAddImage -> addPic.setEnabled(canAddImage));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the image grid without filtering by request code.
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
    }
}
