/*
 * Edits an existing topic's title, text and images. getStartIntent packs the topic into extras,
 * initVariables reads them back, and initViews fills the inputs and the image grid from those
 * values, so initVariables must run first. Tapping the right app-bar button validates the title,
 * then uploadImage uploads any newly picked local images. updateTopic then sends the title, the
 * content and the combined list of image URLs. A progress dialog covers the whole save: every
 * failure path and the success path dismiss it, and success finishes the activity with RESULT_OK.
 */
package im.mixbox.magnet.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Topic;
import im.mixbox.magnet.data.model.TopicDetail;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.TopicServiceHelper;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.qiniu.UploadImageListTask;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class EditTopicActivity extends BaseActivity {
    @BindView(R.id.appbar)
    AppBar appBar;

    @BindView(R.id.topic_title)
    EditText topicTitleInput;

    @BindView(R.id.topic_content)
    EditText topicContentInput;

    @BindView(R.id.select_image_view)
    SelectImageGridView selectImageGridView;

    @BindView(R.id.add_pic)
    View addPic;

    @BindView(R.id.view_divider)
    View dividerView;

    private String topicId;

    private String originalTitle;
    private String originalContent;
    private ArrayList<String> originalImageUrlList;

    /**
     * topic.content_image_urls must not be null, because new ArrayList of null throws a
     * NullPointerException.
     */
    public static Intent getStartIntent(Topic topic) {
        Intent intent = new Intent(MagnetApplicationContext.context, EditTopicActivity.class);
        // These extra keys must match the ones read in initVariables exactly, or the fields come
        // back null.
        intent.putExtra("im.mixbox.magnet.topic_id", topic.id);
        intent.putExtra("im.mixbox.magnet.topic_title", topic.title);
        intent.putExtra("im.mixbox.magnet.content", topic.content);
        intent.putStringArrayListExtra("im.mixbox.magnet.image_url_list",
                new ArrayList<String>(topic.content_image_urls));
        return intent;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        topicId = getIntent().getStringExtra("im.mixbox.magnet.topic_id");
        originalTitle = getIntent().getStringExtra("im.mixbox.magnet.topic_title");
        originalContent = getIntent().getStringExtra("im.mixbox.magnet.content");
        // This is null when the extra is absent, and it is passed on unchanged to the grid in
        // setupImageSelectView.
        originalImageUrlList = getIntent().getStringArrayListExtra("im.mixbox.magnet.image_url_list");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_edit_topic);

        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // checkValid shows its own toast on failure, so an invalid title just stops the
                // save here.
                if (checkValid()) {
                    uploadImage();
                }
            }
        });

        setupTopicContent();
        setupImageSelectView();

        // The add button only asks the grid to add an image; the grid's change listener decides
        // whether the button stays enabled.
        addPic.setOnClickListener(view -> selectImageGridView.addImage());
    }

    private void setupImageSelectView() {
        selectImageGridView.setOnImageListChangeListener(enabled -> {
            // The grid reports whether adding is allowed, and addPic's enabled state simply
            // follows that flag.
            addPic.setEnabled(enabled);
        });
        // Existing URLs go in as network images, which keeps them apart from newly picked local
        // images when uploadImage splits the two lists.
        selectImageGridView.addNetworkImageList(originalImageUrlList);
    }

    private void setupTopicContent() {
        topicTitleInput.setText(originalTitle);
        // This puts the cursor at the end of the prefilled title.
        topicTitleInput.setSelection(topicTitleInput.getText().length());
        // The title is always set, but the content is set only when it has text.
        if (!TextUtils.isEmpty(originalContent)) {
            topicContentInput.setText(originalContent);
            topicContentInput.setSelection(topicContentInput.getText().length());
        }
        // The watcher is added only after the prefill, so the setText calls above do not fire it;
        // it reacts only to later edits by the user.
        TextWatcher txtWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed title is tested, so a title of only spaces, such as "   ", also
                // disables the save button.
                if (TextUtils.isEmpty(getTitleInput())) {
                    appBar.setRightEnabled(false);
                } else {
                    appBar.setRightEnabled(true);
                }
            }
        };
        topicTitleInput.addTextChangedListener(txtWather);
    }

    public String getTitleInput() {
        // The result is trimmed, so leading and trailing spaces are never counted or sent.
        return topicTitleInput.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the grid receives the images the user picked.
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
    }

    private boolean checkValid() {
        String title = getTitleInput();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.shortT(R.string.topic_not_empty);
            return false;
        }
        // getInputLength returns a double, and the limit is a strict greater-than: a length of
        // exactly 40 passes, while 40.5 is rejected.
        double topicTitleLength = InputLengthFilter.getInputLength(title);
        if (topicTitleLength > 40) {
            ToastUtils.shortT(getString(R.string.topic_max_error_prompt, 40));
            return false;
        }
        return true;
    }

    private void updateTopic(List<String> imageUrls) {
        String topicTitle = topicTitleInput.getText().toString().trim();
        // The content may be empty after trimming; only the title is validated.
        String topicContent = topicContentInput.getText().toString().trim();
        TopicServiceHelper.updateTopic(topicId, topicTitle, topicContent, imageUrls,
                new ApiV3Callback<TopicDetail>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        // The dialog is dismissed on both outcomes, since either uploadImage path
                        // opened it before this call.
                        dismissProgressDialog();
                        ApiHelper.displayApiError(error);
                    }

                    @Override
                    public void onSuccess(TopicDetail response, @NonNull Response rawResponse) {
                        dismissProgressDialog();
                        // RESULT_OK tells the calling screen that the topic was changed.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    private void uploadImage() {
        // Local URIs are images picked but not yet uploaded; network URIs are already hosted.
        List<Uri> uriList = selectImageGridView.getLocalImageUriList();

        // With no new local images the upload step is skipped, and the kept network URLs are sent
        // as they are.
        if (ListUtils.isEmpty(uriList)) {
            showProgressDialog();
            updateTopic(selectImageGridView.getNetworkImageUriList());
            return;
        }

        showProgressDialog(R.string.please_wait, false);
        // The upload runs on an IO thread, and its result comes back on the main thread, so the
        // view reads and updateTopic run on the UI thread.
        UploadImageListTask.INSTANCE.uploadFileByUri(uriList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<List<UploadedFile>>() {
                    @Override
                    public void accept(@NonNull List<UploadedFile> uploadedFiles) {
                        // Kept network URLs come first and uploaded URLs follow in the order
                        // returned; for example, 2 kept images plus 1 upload gives 3 URLs with the
                        // new one last.
                        List<String> uriList = new ArrayList<>(selectImageGridView.getNetworkImageUriList());
                        for (UploadedFile uploadedFile : uploadedFiles) {
                            uriList.add(uploadedFile.url);
                        }
                        updateTopic(uriList);
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        // If the upload fails, no update is sent; the dialog closes and the user
                        // stays on the screen with the edits intact.
                        dismissProgressDialog();
                        ToastUtils.shortT(R.string.upload_image_failed);
                    }
                });
    }
}
