/*
 * Base for the moment sources of HomeworkMomentListActivity. Each subclass supplies an app bar
 * title and fetches one page of moments, then reports the outcome through GetListCallback.
 */
package im.mixbox.magnet.ui.homework;

import android.content.Context;

import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.ApiError;

import java.util.List;

public abstract class ListPresenter {

    public interface GetListCallback {
        void onSuccess(List<Moment> moments);
        void onFailure(ApiError apiError);
    }

    protected Context context;


    public abstract String getAppbarTitle();

    public abstract void getMomentList(int perPage, int page, GetListCallback getListCallback);


    public ListPresenter(Context context) {
        this.context = context;
    }
}
