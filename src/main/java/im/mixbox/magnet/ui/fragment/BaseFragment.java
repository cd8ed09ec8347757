/*
 * Shared fragment lifecycle plumbing: view binding, a page-start hook that knows about visibility,
 * a lazily opened Realm and one reusable progress dialog.
 */
package im.mixbox.magnet.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

import im.mixbox.magnet.R;

import io.realm.Realm;

/**
 * Base of the app's fragments. The ButterKnife fields are bound in onViewCreated (and left bound,
 * as late callbacks may still touch them). A page "starts"
 * each time it is resumed while visible to the user (a pager's current page, not hidden):
 * onPageStart runs every time, onPageFirstStart once before it, after which isStarted() is true.
 * getRealm() opens a Realm on first use and closes it in onDestroy.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set on the first start and never cleared, so onPageFirstStart runs at most once per fragment
     * instance.
     */
    private boolean started;
    private Realm realm;
    private MaterialDialog progressDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        // Each of the three callbacks checks again, because any one of them can supply the last
        // missing condition. For example, a pager page resumed off-screen starts only when
        // setUserVisibleHint(true) arrives.
        super.onResume();
        checkPageStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkPageStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkPageStart();
    }

    private void checkPageStart() {
        // All three conditions must hold. With the default visible hint and no hiding, a plain
        // fragment starts on every onResume.
        if (!isResumed() || !getUserVisibleHint() || isHidden()) {
            return;
        }
        if (!started) {
            started = true;
            onPageFirstStart();
        }
        onPageStart();
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The first time the page is shown; the view exists by then.
     */
    public void onPageFirstStart() {
    }

    public void onPageStart() {
    }

    public Realm getRealm() {
        // Opened on first use, so fragments that never touch the database open no instance. The
        // same instance is returned until onDestroy closes it.
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    public void showProgressDialog() {
        showProgressDialog(R.string.please_wait);
    }

    public void showProgressDialog(@StringRes int contentRes) {
        showProgressDialog(contentRes, true);
    }

    public void showProgressDialog(@StringRes int contentRes, boolean cancelable) {
        // With no context (the fragment is detached), no dialog can be built, so the call does
        // nothing.
        if (getContext() == null) {
            return;
        }
        // A dialog already on screen is reused and only its text and cancelability change, so
        // repeated calls never stack dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setContent(contentRes);
            progressDialog.setCancelable(cancelable);
            return;
        }
        progressDialog = new MaterialDialog.Builder(getContext())
                .content(contentRes)
                .progress(true, 0)
                .cancelable(cancelable)
                .show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog had already gone, for example cancelled by the user, so the
        // next show builds a fresh dialog.
        progressDialog = null;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not stay on screen after the
        // fragment's view is destroyed.
        dismissProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed only if getRealm was ever called. Nulling the field lets a later getRealm open a
        // new instance.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
