/*
 * Base class for chat screens that passes the activity callbacks it overrides, plus back presses
 * and activity results, to a ChatPresenter held in chatPresenter. The subclass supplies that
 * presenter through setupChatPresenter. The soft keyboard stays hidden in both states, and the
 * window resizes for it while resumed but is left unadjusted while paused.
 */
package im.mixbox.magnet.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.ChatPage;

public abstract class ChatBaseActivity extends BaseActivity implements ChatView, ChatPage {

    protected ChatPresenter chatPresenter;

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chatPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presenter alone decides whether the screen closes.
        chatPresenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatPresenter.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatPresenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused the window is not adjusted for the keyboard; onResume switches back to
        // resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        chatPresenter.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        chatPresenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        chatPresenter.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        chatPresenter.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        chatPresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        chatPresenter.onStop();
    }

    public ChatPresenter getChatPresenter() {
        return chatPresenter;
    }

    /**
     * Supplies the presenter for chatPresenter. Every forwarding method above uses it without a
     * null check, so it must be set before the first lifecycle callback reaches this class.
     */
    protected abstract ChatPresenter setupChatPresenter();
}
