/*
 * Renders a file message as a bubble showing the file name, a type icon and a formatted size. In
 * group conversations it also offers an action that adds the file to the group's documents through
 * a network call, with a progress dialog shown meanwhile. setupContentView inflates the layout and
 * caches the views. bindContentView stores the message's FileMessageBody in `body`, which
 * createGroupFile and onContentClick read later, so a bind must come before either runs.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.FileResponse;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.FileMessageBody;
import im.mixbox.magnet.data.net.GroupFileCreateHelper;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.FileDetailActivity;
import im.mixbox.magnet.util.FileUtils;
import im.mixbox.magnet.util.ToastUtils;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFileCell extends ChatCommonCell {

    private TextView fileNameText;
    private ImageView fileIconView;
    private TextView fileLengthText;
    /**
     * Set on every bind and reused by the click and add-to-document handlers, so it always
     * describes the most recently bound message.
     */
    private FileMessageBody body;

    public ChatFileCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    /**
     * The hosting context must be a BaseActivity, or the casts here throw. Both callbacks dismiss
     * the progress dialog, so it closes on success and on failure alike.
     */
    private void createGroupFile() {
        ((BaseActivity) getContext()).showProgressDialog();
        // A null parent puts the file in the root folder.
        GroupFileCreateHelper.createFile(conversation.getGroup().getId(), null, body.url, body.name, new APICallback<FileResponse>() {
            @Override public void success(@NonNull Call<FileResponse> call, @Nullable FileResponse data, @NonNull Response<FileResponse> response) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ToastUtils.shortT(R.string.add_to_document_success_prompt);
            }

            @Override public void failure(@NonNull Call<FileResponse> call, @NonNull APIError error) {
                ((BaseActivity) getContext()).dismissProgressDialog();
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    @Override protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The cast assumes this cell is only bound to messages whose body is a FileMessageBody.
        body = (FileMessageBody) message.getBody();
        fileNameText.setText(body.name);
        fileIconView.setImageResource(FileUtils.getFileIconRes(body.type));
        fileLengthText.setText(FileUtils.formatFileLength(body.file_length));
    }

    @Override
    protected boolean handleExtraAction(Action action) {
        // Only ADD_TO_DOCUMENT is handled here; any other action falls through and is reported as
        // unhandled.
        switch (action) {

            case ADD_TO_DOCUMENT:
                createGroupFile();
                return true;
        }
        return false;
    }

    @Override protected boolean onContentClick() {
        // In groups the group id is passed along so the detail screen has the group context;
        // direct chats open it with the body alone.
        if (conversation.isGroup()) {
            getContext().startActivity(FileDetailActivity.getStartIntent(body, conversation.getGroup().getId()));
        } else {
            getContext().startActivity(FileDetailActivity.getStartIntent(body));
        }
        return true;
    }

    @Override protected void setupActions(List<Action> actionList) {
        super.setupActions(actionList);
        // The action is offered only for groups because createGroupFile needs
        // conversation.getGroup() for the target id.
        if(conversation.isGroup()){
            actionList.add(Action.ADD_TO_DOCUMENT);
        }
    }

    @Override protected void setupContentView(ViewStub contentViewStub) {
        contentViewStub.setLayoutResource(R.layout.cell_file_content);
        contentView = contentViewStub.inflate();
        // RIGHT gets the right-side white bubble; every other type gets the left-side one.
        contentView.setBackgroundResource(type == Type.RIGHT ? R.drawable.bg_message_right_white : R.drawable.bg_message_left_white);
        fileNameText = contentView.findViewById(R.id.file_name);
        fileIconView = contentView.findViewById(R.id.file_icon);
        fileLengthText = contentView.findViewById(R.id.file_length);
    }

}
