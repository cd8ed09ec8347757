/*
 * Lists the moments the current user submitted for one homework. The homework id is read once from
 * the hosting activity's intent, and each getMomentList call fetches one page through
 * HomeworkApiHelper. The list or error is passed to the callback unchanged.
 */
package im.mixbox.magnet.ui.homework;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.net.HomeworkApiHelper;

import java.util.List;

import retrofit.client.Response;

public class MySubmitListPresenter extends ListPresenter {
    private String homeworkId;

    public MySubmitListPresenter(Context context) {
        super(context);
        // Needs an Activity context for the cast, and the id stays fixed for the presenter's
        // lifetime.
        homeworkId = ((Activity)context).getIntent().getStringExtra("im.mixbox.magnet.homework_id");
    }

    @Override
    public String getAppbarTitle() {
        return context.getString(R.string.my_submit_title);
    }

    @Override
    public void getMomentList(int perPage, int page, final GetListCallback getListCallback) {
        HomeworkApiHelper.INSTANCE.getMyMomentList(homeworkId, perPage, page, new ApiV3Callback<List<Moment>>() {
            @Override
            public void onFailure(@NonNull ApiError e) {
                getListCallback.onFailure(e);
            }

            @Override
            public void onSuccess(List<Moment> moments, @NonNull Response response) {
                getListCallback.onSuccess(moments);
            }
        });
    }
}
