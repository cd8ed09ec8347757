/*
 * Tracks the current page of a paged list and drives a DRecyclerView's refresh, load-more, empty
 * and end states from each result. Callers ask getPage for the page to request, passing whether it
 * is a first load, pull refresh or load-more. They then report the outcome with updateList or
 * failure using the same type. A page shorter than perPage (15 by default) is taken as the last
 * one.
 */
package im.mixbox.magnet.common;

import androidx.annotation.DrawableRes;

import im.mixbox.magnet.R;
import im.mixbox.magnet.view.DRecyclerView;

import java.util.List;

public class PageHelper {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_REFRESH = 1;
    public static final int TYPE_MORE = 2;

    private int mPage;
    private int mEmptyIconRes = 0;
    private CharSequence mEmptyHint = ResourceHelper.getString(R.string.loadview_hint_empty);
    private CharSequence mNoMoreDataHint = ResourceHelper.getString(R.string.prempt_end_no_data);
    private DRecyclerView mDRecyclerView;
    private int mPerPage;

    public PageHelper() {
        this(15);
    }

    public PageHelper(int perPage) {
        mPerPage = perPage;
    }

    public int getPerPage() {
        return mPerPage;
    }

    // The page counter itself only advances in updateList on a successful "more" load
    public int getPage(int type) {
        // First and refresh reset the counter and request page 1; load-more only reads it. After a
        // first load and two successful load-mores mPage is 3, so getPage(TYPE_MORE) returns 4. An
        // unknown type returns 1 and leaves mPage alone.
        switch (type) {
            case TYPE_FIRST:
                mPage = 1;
                break;
            case TYPE_REFRESH:
                mPage = 1;
                break;
            case TYPE_MORE:
                return mPage + 1;
        }
        return 1;
    }

    public void setDRecyclerView(DRecyclerView DRecyclerView) {
        mDRecyclerView = DRecyclerView;
    }

    public void updateList(List list, int type, OnResponseListener onResponseListener) {
        // With no view set nothing happens, not even the listener callbacks.
        if (mDRecyclerView == null) return;
        switch (type) {
            case TYPE_FIRST:
            case TYPE_REFRESH:
                // The listener replaces the data before the view states change. With perPage 15, 0
                // items show the empty hint, 9 show the end hint, and 15 enable load-more. list
                // must be non-null.
                if (onResponseListener != null) onResponseListener.onSetData();
                mDRecyclerView.setRefreshing(false);
                if (list.isEmpty()) {
                    mDRecyclerView.promptEmpty(mEmptyHint, mEmptyIconRes);
                } else if (list.size() < mPerPage) {
                    mDRecyclerView.promptEnd(mNoMoreDataHint);
                } else {
                    mDRecyclerView.setLoadMoreEnabled(true);
                }
                break;
            case TYPE_MORE:
                if (onResponseListener != null) onResponseListener.onAddData();
                // Increments before the size check, so a short final page still counts as loaded.
                mPage++;
                mDRecyclerView.setLoading(false);
                if (list.size() < mPerPage) {
                    mDRecyclerView.promptEnd(mNoMoreDataHint);
                } else {
                    mDRecyclerView.setLoadMoreEnabled(true);
                }
                break;
        }
    }

    /**
     * Unlike updateList there is no null check, so a view must be set first. mPage is untouched,
     * so a retried load-more requests the same page again.
     */
    public void failure(int type) {
        switch (type) {
            case TYPE_FIRST:
            case TYPE_REFRESH:
                mDRecyclerView.setLoading(false);
                mDRecyclerView.setRefreshing(false);
                break;
            case TYPE_MORE:
                mDRecyclerView.setLoading(false);
                mDRecyclerView.setRefreshing(false);
                mDRecyclerView.promptFailure();
                break;
        }
    }

    public void setEmptyIconRes(@DrawableRes int iconRes) {
        mEmptyIconRes = iconRes;
    }

    public void setEmptyHint(CharSequence emptyHint) {
        mEmptyHint = emptyHint;
    }

    public void setEmptyHintRes(int hintRes) {
        setEmptyHint(ResourceHelper.getString(hintRes));
    }

    public void setNoMoreDataHint(CharSequence noMoreDataHint) {
        mNoMoreDataHint = noMoreDataHint;
    }

    public interface OnResponseListener {
        void onSetData();

        void onAddData();
    }
}
