/*
 * Displays a plain text chat bubble, greys out each @mention listed in the message body, and lets
 * tag spans be tapped in group chats. The layout depends on two values fixed at construction:
 * whether the conversation is a lecture and which side the bubble sits on. setupContentView
 * inflates the bubble and passes it to setupContextText, after which bindContentView only replaces
 * the spanned text. In lectures, supportAnswer depends on the presenter-or-guest check, and
 * answering opens an answer fragment seeded with the bubble's current text.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.model.im.Message;
import im.mixbox.magnet.data.model.im.message.TextMessageBody;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.LectureAnswerFragment;
import im.mixbox.magnet.ui.main.community.space.MomentListActivity;
import im.mixbox.magnet.view.LinkTextView;
import im.mixbox.magnet.view.textview.TagSpan;

import io.realm.Realm;

import java.util.List;

public class ChatTextCell extends ChatCommonCell {

    /**
     * The same view as contentView, kept typed as LinkTextView for span registration and for
     * reading back its text.
     */
    LinkTextView contentText;

    public ChatTextCell(Context context, Type type, Conversation conversation) {
        super(context, type, conversation);
    }

    @Override
    protected void setupContentView(ViewStub contentStub) {
        // Lecture bubbles swap colours relative to normal chats: left is green and right is white
        // in a lecture, and the reverse elsewhere.
        if (conversation.isLecture()) {
            contentStub.setLayoutResource(type == Type.LEFT ?
                    R.layout.cell_text_content_left_green : R.layout.cell_text_content_right_white);
        } else {
            contentStub.setLayoutResource(type == Type.LEFT ?
                    R.layout.cell_text_content_left_white : R.layout.cell_text_content_right_green);
        }
        contentView = contentStub.inflate();
        setupContextText((LinkTextView) contentView);
    }

    /**
     * Only group conversations register a tag span. Right-side bubbles build a new one here whose
     * tap opens the moment list for the tapped tag. Left-side bubbles register whatever tagSpan
     * the base class already holds.
     */
    protected void setupContextText(LinkTextView contentText) {
        this.contentText = contentText;
        if (conversation.isGroup()) {
            if (type == Type.RIGHT) {
                tagSpan = new TagSpan((v, text) -> {
                    MomentListActivity.startByTag(v.getContext(), text);
                }, ResourceHelper.getColor(R.color.orangish_two));
            }
            this.contentText.registerSpan(tagSpan);
        }
    }

    @Override
    protected void bindContentView(Realm realmInstance, Conversation conversation, Message message) {
        TextMessageBody body = (TextMessageBody) message.getBody();
        List<String> actNames = body.act_names;
        String content = message.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Each name is prefixed with @ and every occurrence gets a span. For example, content "hi
        // @Ann and @Ann" with the name Ann gives spans at 3–7 and 12–16.
        for (String one : actNames) {
            one = "@" + one;
            int next = 0;
            while (true) {
                int index = content.indexOf(one, next);
                if (index == -1) break;
                builder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), R.color.black_alpha_40)), index,
                        index + one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Moving past the whole match keeps the loop from finding the same index again and
                // skips overlapping matches.
                next = index + one.length();
            }
        }
        contentText.setText(builder);
    }

    @Override
    protected boolean supportAnswer() {
        return isLecturePresenterOrGuest();
    }

    @Override
    protected void answerThisMessage() {
        // Uses the text as displayed, converted to a plain string, rather than the message itself.
        // The cast requires the context to be a BaseActivity.
        LectureAnswerFragment.newInstance(conversation.getLecture().getId(), contentText.getText().toString())
                .showAllowingStateLoss(((BaseActivity) getContext()).getSupportFragmentManager(), null);
    }

    @Override
    protected void setupActions(List<Action> actions) {
        super.setupActions(actions);
        // Copy is inserted at index 0 so it appears ahead of every action the base class added.
        actions.add(0, Action.COPY);
    }
}
