/*
 * Lets the user submit a homework answer made of text, optional images or one parsed link, and
 * posts it to the homework service. The text field starts from the saved moment draft or else the
 * homework template. Pressing back saves the draft, and a successful submit clears it and returns
 * the created moment as JSON. Submitting checks phone binding, then the minimum length, then
 * uploads any local images on an io thread and passes their ids to submit. linkStr holds the
 * accepted URL and is shared by submit, the exit check and the delete button, while the image
 * listener and link callbacks enable or disable the two add buttons.
 */
package im.mixbox.magnet.ui.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.UploadedFile;
import im.mixbox.magnet.data.model.moment.Link;
import im.mixbox.magnet.data.model.moment.Moment;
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
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.SelectImageGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

public class SubmitHomeworkActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    AppBar appBar;
    @BindView(R.id.create_moment_content_text)
    EditText contentText;
    @BindView(R.id.select_image_grid_view)
    SelectImageGridView selectImageGridView;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.create_moment_link)
    ImageView addLinkBtn;
    @BindView(R.id.create_moment_link_icon)
    ImageView linkIcon;
    @BindView(R.id.create_moment_link_title)
    TextView linkTitle;
    @BindView(R.id.create_moment_link_desc)
    TextView linkDesc;
    @BindView(R.id.delete_pic)
    ImageView deletePic;
    @BindView(R.id.create_moment_link_layout)
    RelativeLayout linkLayout;
    @BindView(R.id.synch_to_moment)
    AppCompatCheckBox synchToMoment;
    /**
     * Minimum measured length of the trimmed content; checkCanPost rejects anything shorter and
     * puts this number in the toast.
     */
    public static int CONTENT_MIN_LIMIT = 10;

    private String homeworkId;
    @Nullable
    private String template;
    /**
     * URL returned by the last successful parseLink, not the text the user typed; null when no
     * link is attached or after the delete button is pressed, and sent as-is by submit.
     */
    private String linkStr;

    /**
     * The extra keys must match the ones read in initVariables; template may be null, in which
     * case getInitContent falls back to an empty string.
     */
    public static Intent getStartIntent(String homeworkId, @Nullable String template) {
        Intent intent = new Intent(MagnetApplicationContext.context, SubmitHomeworkActivity.class);
        intent.putExtra("im.mixbox.magnet.homework_id", homeworkId);
        intent.putExtra("im.mixbox.magnet.homework_template", template);
        return intent;
    }

    @Override
    protected void initVariables() {
        homeworkId = this.getIntent().getStringExtra("im.mixbox.magnet.homework_id");
        template = this.getIntent().getStringExtra("im.mixbox.magnet.homework_template");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_submit_homework);


        setupAppBar();
        // Whenever the image list changes, the link button stays enabled only while no local image
        // is selected, and the add-picture button's enabled state follows the listener's flag.
        selectImageGridView.setOnImageListChangeListener(isHaveImage -> {
            addLinkBtn.setEnabled(selectImageGridView.getLocalImageUriList().isEmpty());
            addPic.setEnabled(isHaveImage);
        });
        CommonUtils.showSoftInput(mContext, contentText);
        contentText.setText(getInitContent());
        // Puts the cursor after the pre-filled draft or template so typing continues at the end.
        contentText.setSelection(contentText.getText().length());

        addPic.setOnClickListener(v -> {
            selectImageGridView.addImage();
        });
        addLinkBtn.setOnClickListener(v -> {
            showInputLinkDialog();
        });
        // Removing the link clears linkStr, so submit and showExitConfirmPrompt no longer see it,
        // and enables both attachment buttons again.
        deletePic.setOnClickListener(v -> {
            linkStr = null;
            linkLayout.setVisibility(View.GONE);
            addPic.setEnabled(true);
            addLinkBtn.setEnabled(true);
        });

        // The prompt appears on each visit until the user acknowledges it in
        // showSynchToMomentPrompt.
        if (Prompter.needPrompt("submit_homework_synch_to_moment")) {
            showSynchToMomentPrompt();
        }
    }

    /**
     * A non-empty draft wins over the template: draft "abc" with template "T" gives "abc", an
     * empty draft with template "T" gives "T", and both empty gives "".
     */
    private String getInitContent() {
        String draft = UserHelper.getMomentDraft();
        if (!TextUtils.isEmpty(draft)) {
            return draft;
        }

        if (!TextUtils.isEmpty(template)) {
            return template;
        }

        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the image grid can receive the pictures the user picked.
        selectImageGridView.onActivityResult(requestCode, resultCode, data);
    }

    public void setupAppBar() {
        appBar.setRightTextColor(ResourceHelper.getColorStateList(R.color.primary_black_20_selector));
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
                // Submission goes ahead only when checkBind returns true.
                if (BindPhoneCheckHelper.INSTANCE.checkBind(mContext)) {
                    onSubmit();
                }
            }
        });
    }

    private boolean checkCanPost() {
        // The trimmed text is measured with InputLengthFilter; with the limit of 10, a measured
        // length of 9 shows the toast and stops the submit.
        if ((double) InputLengthFilter.getInputLength(contentText.getText().toString().trim()) < CONTENT_MIN_LIMIT) {
            ToastUtils.shortT(getString(R.string.homework_content_min_limit_prompt, CONTENT_MIN_LIMIT));
            return false;
        }

        return true;
    }

    private void onSubmit() {
        if (!checkCanPost()) {
            return;
        }
        // The dialog is shown before either path, and each of the upload-failure, submit-failure
        // and submit-success callbacks dismisses it.
        showProgressDialog(R.string.please_wait, false);


        // With no local images, submit gets a null id list.
        if (selectImageGridView.getLocalImageUriList().isEmpty()) {
            submit(null);
        } else {
            // The upload runs on an io thread and its results are observed on the main thread,
            // because both callbacks touch views and dialogs.
            UploadImageListTask.INSTANCE.uploadFileByUri(selectImageGridView.getLocalImageUriList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uploadedFiles -> {
                        // Collects the uploaded file ids in the order the upload returns them.
                        List<String> imgIdList = new ArrayList<>();
                        for (UploadedFile uploadedFile : uploadedFiles) {
                            imgIdList.add(uploadedFile.id);
                        }
                        submit(imgIdList);
                    }, new APIErrorConsumer() {
                        @Override
                        public void accept(@NonNull APIError e) {
                            dismissProgressDialog();
                            ToastUtils.shortT(R.string.upload_image_failed);
                        }
                    });
        }
    }

    private void submit(List<String> imgIdList) {
        String content = contentText.getText().toString().trim();
        // Sends the trimmed content, the sync checkbox state, the image ids (null when there are
        // none) and linkStr (null when there is no link).
        ApiHelper.getHomeworkService().create(homeworkId, content, synchToMoment.isChecked(), imgIdList, linkStr, new ApiV3Callback<Moment>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                dismissProgressDialog();
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(Moment moment, @NonNull Response response) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.submit_homework_success_prompt);

                // The draft is cleared only after the server accepts the answer; the created
                // moment goes back to the caller as a JSON extra.
                clearDraft();
                Intent intent = new Intent();
                intent.putExtra("im.mixbox.magnet.moment", JsonUtils.getGson().toJson(moment));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public void showInputLinkDialog() {
        new MaterialDialog.Builder(mContext)
                .title(R.string.link)
                .input(getString(R.string.input_link), "", false, (dialog, input) -> {
                    // The input is trimmed before checkLink, so whitespace-only text counts as
                    // empty.
                    checkLink(input.toString().trim());
                })
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    public void checkLink(String link) {
        // An empty link returns without showing a dialog or making a request.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        showProgressDialog(R.string.please_wait, false);
        ApiHelper.getUtilService().parseLink(link, new ApiV3Callback<Link>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                dismissProgressDialog();
                ToastUtils.shortT(e.getErrorMessage());
            }

            @Override
            public void onSuccess(Link link, @NonNull Response response) {
                dismissProgressDialog();
                // Once a link is accepted, both add buttons are disabled, so an answer never
                // carries a link and images together.
                addPic.setEnabled(false);
                addLinkBtn.setEnabled(false);
                linkStr = link.url;
                linkLayout.setVisibility(View.VISIBLE);
                linkTitle.setText(link.title);
                // Falls back to showing the URL when the parsed link has no description.
                linkDesc.setText(TextUtils.isEmpty(link.desc) ? link.url : link.desc);
                ImageLoaderHelper.displayMomentLinkIconThumb(linkIcon, link.icon);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The draft is saved on every back press, including when the user then cancels the exit
        // dialog; an empty trimmed text saves "", which getInitContent treats as no draft.
        updateDraft();
        if (showExitConfirmPrompt()) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.create_moment_quit_this_edit)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.exit)
                    .onPositive((dialog, which) -> finish())
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Returns true if anything was entered: non-blank text, at least one local image, or a link.
     * With blank text, no images and a null linkStr it returns false, and onBackPressed finishes
     * at once.
     */
    public boolean showExitConfirmPrompt() {
        if (TextUtils.isEmpty(contentText.getText().toString().trim())
                && selectImageGridView.getLocalImageUriList().size() <= 0
                && TextUtils.isEmpty(linkStr)) {
            return false;
        }
        return true;
    }

    private void clearDraft() {
        UserHelper.setMomentDraft(null);
    }

    private void updateDraft() {
        UserHelper.setMomentDraft(contentText.getText().toString().trim());
    }

    private void showSynchToMomentPrompt() {
        // Because the dialog cannot be cancelled, only the positive button closes it, and that is
        // the only place the prompt is marked as seen.
        new MaterialDialog.Builder(this).content(R.string.homework_synch_to_moment_prompt)
                .cancelable(false)
                .positiveText(R.string.get_it)
                .onPositive((dialog, which) -> {
                    Prompter.setPrompted("submit_homework_synch_to_moment");
                })
                .show();
    }
}
