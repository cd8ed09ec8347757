/*
 * Lets the user rename a group document. It reads the group id, document id and current title from
 * the launch intent, shows the title in an edit box, and enables the app bar's right action only
 * while the trimmed text is non-empty. Saving sends the trimmed title through
 * GroupFileUpdateHelper. On success it posts a FileTitleUpdateEvent on the bus and hands the new
 * title back to the caller as a RESULT_OK result; on failure it shows the server's error message
 * and stays open. initViews relies on initVariables having already filled documentTitle.
 */
package im.mixbox.magnet.ui.group.file;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.event.FileTitleUpdateEvent;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.net.GroupFileUpdateHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DocumentTitleEditActivity extends BaseActivity{
    private String groupId;
    private String documentId;
    private String documentTitle;
    @BindView(R.id.edittext) EditText editText;
    @BindView(R.id.app_bar) AppBar appBar;

    /**
     * Builds the intent from the application context, so any caller can use it without an
     * Activity. The three extra keys must match the ones read in initVariables, and the title key
     * is reused for the result intent in save.
     */
    public static Intent getStartIntent(String groupId, String documentId, String documentTitle) {
        Intent intent = new Intent(MagnetApplicationContext.context, DocumentTitleEditActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        intent.putExtra("im.mixbox.magnet.document_id", documentId);
        intent.putExtra("im.mixbox.magnet.document_title", documentTitle);
        return intent;
    }

    @Override
    protected void initVariables() {
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        documentId = getIntent().getStringExtra("im.mixbox.magnet.document_id");
        documentTitle = getIntent().getStringExtra("im.mixbox.magnet.document_title");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before editText and appBar are touched, because those fields
        // refer to this layout's edittext and app_bar views.
        setContentView(R.layout.activity_title_edit);

        editText.setText(documentTitle);
        // Puts the cursor after the last character, so the user can keep typing at the end; for
        // example, the title "Report" gives selection 6.
        editText.setSelection(editText.getText().length());

        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                save();
            }
        });

         TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "   " trims to "" and disables the save action.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    appBar.setRightEnabled(false);
                } else {
                    appBar.setRightEnabled(true);
                }
            }
        };
         editText.addTextChangedListener(textWatcher);
    }

    private void save() {
        // The empty check is repeated here, so a blank title is never sent even if save is reached
        // while the action is enabled.
        String title = editText.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.shortT(R.string.document_title_not_be_null);
            return;
        }

        showProgressDialog();
        GroupFileUpdateHelper.updateFileTitle(groupId, documentId, title, new APICallback<FileResponse>() {
            @Override
            public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse response, @NonNull Response<FileResponse> rawResponse) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.save_success);
                // Screens listening on the bus learn the new title, keyed by documentId. The
                // result intent below reaches only the screen that started this one.
                BusProvider.getInstance().post(new FileTitleUpdateEvent(title, documentId));

                Intent intent = new Intent();
                intent.putExtra("im.mixbox.magnet.document_title", title);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                // The progress dialog is dismissed on both paths so the screen is usable again. On
                // failure the activity stays open with the user's text, so they can retry.
                dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }
}
