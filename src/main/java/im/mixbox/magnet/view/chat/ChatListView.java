/*
 * Wraps the chat RecyclerView together with an empty-state text, unread and newest-message
 * buttons, an audio play progress bar and two view stubs. init inflates the layout and binds the
 * child fields. setAdapter keeps the empty text in sync with the adapter through a data observer.
 * The other methods pass calls through to the matching child view, and release stops the progress
 * view's timer.
 */
package im.mixbox.magnet.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.chat.ChatPresenter;
import im.mixbox.magnet.util.LikeAnimUtil;
import im.mixbox.magnet.view.AudioPlayProgressView;

public class ChatListView extends FrameLayout {

    @BindView(R.id.chat_recycler) RecyclerView chatRecycler;
    @BindView(R.id.chat_empty_text) TextView chatEmptyText;
    @BindView(R.id.chat_unread_message_btn) TextView chatUnreadMessageBtn; // 未读消息按钮
    @BindView(R.id.chat_new_message_btn) TextView chatNewMessageBtn;  // 最新消息按钮
    @BindView(R.id.audio_play_progress) AudioPlayProgressView audioPlayProgressView;
    @BindView(R.id.viewstub) ViewStub viewStub;
    @BindView(R.id.right_top_viewstub) ViewStub rightTopViewStub;

    public ChatListView(Context context) {
        super(context);
        init();
    }

    public ChatListView(Context context, // Need this constructor for XML layout
                                    AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this, so the child fields are bound before any other method can use
     * them.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_list, this);
        ButterKnife.bind(this);

        // Turning off change animations means in-place item updates redraw directly instead of
        // cross-fading.
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        chatRecycler.setItemAnimator(itemAnimator);
    }


    public void setAdapter(@NonNull final ChatPresenter.ChatAdapter adapter) {
        chatRecycler.setAdapter(adapter);

        // Emptiness is recomputed on full changes, inserts and removals, the events that can
        // change the item count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                setEmptyTextDisplay(adapter.isEmpty());
            }

            @Override public void onItemRangeInserted(int positionStart, int itemCount) {
                setEmptyTextDisplay(adapter.isEmpty());
            }

            @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
                setEmptyTextDisplay(adapter.isEmpty());
            }
        });
    }


    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        chatRecycler.setLayoutManager(layout);
    }

    public void addListOnScrollListener(RecyclerView.OnScrollListener listener) {
        chatRecycler.addOnScrollListener(listener);
    }

    public void setListOnTouchListener(OnTouchListener listener) {
        chatRecycler.setOnTouchListener(listener);
    }

    public void showAudioPlayProgressView(int maxProgress) {
        audioPlayProgressView.show(maxProgress);
    }

    public void hideAudioPlayProgressView() {
        audioPlayProgressView.hide();
    }

    public void setUnreadBtnClickListener(OnClickListener listener) {
        chatUnreadMessageBtn.setOnClickListener(listener);
    }

    public void setUnreadBtnDisplay(boolean diaplay) {
        chatUnreadMessageBtn.setVisibility(diaplay ? VISIBLE : GONE);
    }

    public void setUnreadBtnText(String text) {
        chatUnreadMessageBtn.setText(text);
    }

    public void setEmptyText(String text) {
        chatEmptyText.setText(text);
    }

    public void setEmptyTextDisplay(boolean display) {
        chatEmptyText.setVisibility(display ? VISIBLE : GONE);
    }

    public void setAudioPlayProgressViewCallBack(AudioPlayProgressView.CallBack callBack) {
        audioPlayProgressView.setCallBack(callBack);
    }

    /**
     * Jumps without animation by going through scrollToPosition(0).
     */
    public void listScrollToTop() {
        scrollToPosition(0);
    }

    /**
     * Requires setAdapter to have been called first, since getAdapter() is dereferenced directly.
     */
    public void listScrollToEnd() {
        chatRecycler.scrollToPosition(chatRecycler.getAdapter().getItemCount() - 1);
    }

    /**
     * A ViewStub can be inflated only once, so a second call to this method (or to
     * inflateRightTopView for its stub) throws IllegalStateException.
     */
    public View inflateView(@LayoutRes int layoutResId) {
        viewStub.setLayoutResource(layoutResId);
        return viewStub.inflate();
    }

    public View inflateRightTopView(@LayoutRes int layoutResId) {
        rightTopViewStub.setLayoutResource(layoutResId);
        return rightTopViewStub.inflate();
    }

    /**
     * Stops the progress view's timer; call this when the view is torn down.
     */
    public void release() {
        audioPlayProgressView.releaseTimer();
    }

    /**
     * Each call creates a new LikeAnimUtil on this view and starts the animation from the touch
     * event's position.
     */
    public void showLikeAnimView(MotionEvent e) {
        LikeAnimUtil likeAnimUtil = new LikeAnimUtil(getContext(), this);
        likeAnimUtil.startAnim(e);
    }

    public void smoothScrollToPosition(int position) {
        chatRecycler.smoothScrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        chatRecycler.scrollToPosition(position);
    }
}
