/*
 * Renders a sticker message in a chat cell through the sticker SDK's message text view.
 * setupContentView inflates that view and must run before bindContentView. bindContentView reads
 * the face code from the message body, wraps it in the nested JSON array the view expects, and
 * shows it at a fixed size. Content clicks are forwarded to the view.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.view.ViewStub;

import com.melink.bqmmsdk.widget.BQMMMessageText;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.FaceMessageBody;
import im.mixbox.magnet.util.PixelUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChatFaceCell extends ChatCommonCell {

    private BQMMMessageText faceView;
    private FaceMessageBody body;

    public ChatFaceCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    // 构造传给 showMessage 的表情数据
    private JSONArray getFaceMessageData(String emojCode) {
        // For a face code c the result is the nested array [[c, "2"]].
        List<JSONArray> list = new ArrayList<>();
        JSONArray a1 = new JSONArray();
        a1.put(emojCode);
        a1.put("2");
        list.add(a1);
        return new JSONArray(list);
    }

    @Override
    protected void bindContentView(Realm realm, Conversation conversation, Message message) {
        // The cast throws ClassCastException if the message body is not a FaceMessageBody.
        body = (FaceMessageBody) message.getBody();
        // 107 dp is converted to pixels for the current screen density before the sticker is
        // sized.
        faceView.setStickerSize(PixelUtils.dp2px(107.0F));
        faceView.showMessage(message.getContent(), "facetype"
                , getFaceMessageData(body.face_code));
    }

    @Override
    protected boolean onContentClick() {
        faceView.performClick();
        return true;
    }

    @Override
    protected void setupContentView(ViewStub stub) {
        stub.setLayoutResource(R.layout.cell_face_content);
        contentView = stub.inflate();
        faceView = (BQMMMessageText) contentView;
    }

    @Override
    protected boolean parentManageContentTouchEvent() {
        return true;
    }
}
