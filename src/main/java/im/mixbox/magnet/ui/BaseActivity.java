/*
 * Sets up each screen in a fixed order and tears it down in reverse. A screen that asks for it
 * gets one Realm instance held from onCreate to onDestroy, so its hooks and callbacks can read
 * getRealm() at any point in between. Each of the three setContentView overloads binds
 * ButterKnife, so a screen using view binding gets it too. The community id and the single
 * progress dialog are per-screen state, also cleaned up in onDestroy.
 */
package im.mixbox.magnet.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;

import io.realm.Realm;

/**
 * Base of the app's screens. onCreate opens Realm when needSetupRealm() says so, then runs
 * initVariables, initViews, initStatusBar and loadData in that order. Subclasses call
 * setContentView from initViews (or onCreate); the ButterKnife fields are bound right there.
 * The screen's community id starts as the previous screen's and can be changed by setCommunityId.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, so inner listeners can reach the screen.
     */
    protected BaseActivity mContext;

    private Realm realm;
    private String communityId;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The superclass must run first, before any view or Realm work.
        super.onCreate(savedInstanceState);
        mContext = this;
        // The application's activity tracker already counts this screen, so "previous" is the
        // screen that opened it.
        communityId = CommunityContext.getPreviousActivityCommunityId();
        if (needSetupRealm()) {
            // Opened before initVariables, so every later hook can read getRealm().
            realm = Realm.getDefaultInstance();
        }
        initVariables();
        // Gets the saved state, so a recreated screen can restore what it shows.
        initViews(savedInstanceState);
        initStatusBar();
        loadData();
    }

    /**
     * Defaults to false, so screens that never touch Realm hold no instance open.
     */
    protected boolean needSetupRealm() {
        return false;
    }

    /**
     * Reads the intent and builds what initViews needs; runs after Realm is open.
     */
    protected void initVariables() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void loadData() {
    }

    /**
     * A white status bar with dark icons; screens with a full-bleed image override this.
     */
    protected void initStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        // Sets the whole system UI flag value, so any flag set earlier on the decor view is
        // cleared.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is attached, so ButterKnife finds the views it binds.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    /**
     * The screen's Realm, or null when needSetupRealm() is false. Closed in onDestroy.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Reopens the screen's Realm, whose default instance changes when another user logs in.
     */
    protected void updateRealm() {
        // Realm instances are reference-counted per thread; closing the old one before opening the
        // new one keeps the count from growing.
        if (realm != null) {
            realm.close();
        }
        realm = Realm.getDefaultInstance();
    }

    /**
     * Set in onCreate, before any hook runs, so subclasses read it already filled.
     */
    public String communityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void showProgressDialog() {
        showProgressDialog(R.string.please_wait);
    }

    public void showProgressDialog(@StringRes int contentRes) {
        showProgressDialog(contentRes, true);
    }

    /**
     * One indeterminate dialog per screen: a second call while it shows only changes its text.
     */
    public void showProgressDialog(@StringRes int contentRes, boolean cancelable) {
        // A screen already finishing gets no new dialog, since its window is about to go.
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            // Reuses the dialog that is showing, so repeated calls never stack two dialogs.
            progressDialog.setContent(contentRes);
            progressDialog.setCancelable(cancelable);
            return;
        }
        // progress(true, 0) makes the progress indeterminate.
        progressDialog = new MaterialDialog.Builder(this)
                .content(contentRes)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call builds a fresh one.
        progressDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, while the screen's window still exists.
        dismissProgressDialog();
        super.onDestroy();
        // Closed after super.onDestroy, so fragments destroyed inside that call can still use the
        // Realm.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
