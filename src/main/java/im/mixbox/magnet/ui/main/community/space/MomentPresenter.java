/*
 * Base for the moment list strategies that MomentListActivity picks by mode. Each subclass fetches
 * a page of moments, supplies display options for MomentListPresenter and configures the app bar,
 * and keeps the context it was built with.
 */
package im.mixbox.magnet.ui.main.community.space;

import android.content.Context;

import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.view.AppBar;

import me.drakeet.multitype.Items;

/**
 * 3 个  动态列表页  公用
 * 获取数据、
 * 标题
 * 子类去处理 不同的 情况
 */
public abstract class MomentPresenter {
    protected Context context;

    public MomentPresenter(Context context) {
        this.context = context;
    }

    public abstract void getMomentList(String communityId, boolean isPullToRefresh, int perPage, int page, LoadDataCallback callback);

    public abstract MomentFrameProvider.ShowOptions getMomentShowOptions();

    /**
     * Fetch results arrive here: a message on failure, or that page's items on success.
     */
    public interface LoadDataCallback {
        void onFailure(String message);

        void onSuccess(Items items);
    }

    public abstract void setupAppbar(AppBar appBar);
}
