/*
 * Lets a user see a conversation's minimum speech word count and, if permitted, change it.
 * onCreate loads the conversation from Realm by the id in the launch Intent, and initView fills
 * the field and decides whether editing is allowed. Tapping the app bar's right view runs save.
 * save parses the number and sends it with ChatApiRequestBuilder; only after the server accepts it
 * does it write the value to Realm and finish with RESULT_OK. The num field carries the parsed
 * value from save into the success callback.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.ConversationHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.chat.ChatResponse;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.ChatApiRequestBuilder;
import im.mixbox.magnet.util.CommonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import retrofit.client.Response;

import timber.log.Timber;

public class MinWordActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBar mAppBar;
    @BindView(R.id.id_group_name_edittext)
    EditText mEditText;

    private Conversation conversation;
    private int num;
    private String conversationId;

    public static Intent getStartIntent(String conversationId) {
        Intent intent = new Intent(MagnetApplicationContext.context, MinWordActivity.class);
        intent.putExtra("im.mixbox.magnet.conversation_id", conversationId);
        return intent;
    }

    private void initView() {

        mAppBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                save();
            }
        });

        mEditText.setText(String.valueOf(conversation.getMinSpeechWords()));
        // Only a group conversation whose isOwnerOrAdmin is true, or a lecture whose isOwner is
        // true, gets the save button and an editable field; everyone else sees the value
        // read-only.
        if ((conversation.isGroup() && conversation.getGroup().isOwnerOrAdmin()) ||
                (conversation.isLecture() && conversation.getLecture().isOwner())){
            mAppBar.showRightView(true);
            mEditText.setEnabled(true);
            // Puts the cursor after the existing digits before the keyboard opens, for example at
            // index 2 for "10".
            mEditText.setSelection(mEditText.getText().length());
            if (mEditText.requestFocus()){
                CommonUtils.showSoftInput(this,mEditText);
            }

        } else {
            mAppBar.showRightView(false);
            mEditText.setEnabled(false);
        }
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_min_words);
        conversationId = getIntent().getStringExtra("im.mixbox.magnet.conversation_id");
        conversation = ConversationHelper.findById(getRealm(), conversationId);
        initView();
    }

    public void save() {
        String name = mEditText.getText().toString().trim();

        try {
            // Empty or non-numeric text, or a number beyond int range such as "abc" or
            // "9999999999", throws here and is rejected with a toast, and no request is sent. A
            // signed value such as "-3" parses and is sent as is.
            num = Integer.parseInt(name);
        } catch (NumberFormatException e){
            Timber.d(e);
            ToastUtils.shortT(R.string.please_input_valid_num);
            return;
        }
        showProgressDialog(R.string.saving);

        new ChatApiRequestBuilder()
                .minSpeechWords(num)
                .updateChat(conversationId, new ApiV3Callback<ChatResponse>() {
                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        dismissProgressDialog();
                        ApiHelper.displayApiError(error);
                    }

                    @Override
                    public void onSuccess(ChatResponse response, @NonNull Response rawResponse) {
                        dismissProgressDialog();
                        // Realm is updated only here, so a failed request leaves the stored value
                        // unchanged and the screen stays open.
                        ConversationHelper.INSTANCE.updateMinSpeechWords(getRealm(),conversation,num);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
