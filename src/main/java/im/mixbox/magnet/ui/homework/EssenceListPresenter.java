/*
 * Supplies the excellent-homework moments for HomeworkMomentListActivity. The homework id is read
 * once from the hosting activity's intent, and each getMomentList call fetches one page through
 * HomeworkApiHelper. It then passes the list or the error to the caller's GetListCallback.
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
import im.mixbox.magnet.util.ListUtils;

import java.util.List;

import retrofit.client.Response;

public class EssenceListPresenter extends ListPresenter {

    private String homeworkId;

    public EssenceListPresenter(Context context) {
        super(context);
        // The context has to be an Activity, or this cast throws ClassCastException. A missing
        // extra leaves homeworkId null.
        homeworkId = ((Activity)context).getIntent().getStringExtra("im.mixbox.magnet.homework_id");
    }

    @Override
    public String getAppbarTitle() {
        return context.getString(R.string.excellent_homework);
    }

    @Override
    public void getMomentList(int perPage, final int page, final GetListCallback getListCallback) {
        HomeworkApiHelper.INSTANCE.getEssenceMomentList(homeworkId, perPage, page, new ApiV3Callback<List<Moment>>() {
            @Override
            public void onSuccess(List<Moment> moments, @NonNull Response response) {
                // The first three moments of the first page get a hot rank of 1 to 3
                if (page == 1 && ListUtils.isNotEmpty(moments)) {
                    for (int i = 0; i < moments.size(); i++) {
                        // Indexes 0 to 2 receive 1, 2 and 3. For example, a first page of five
                        // moments ranks only the first three and leaves the other two untouched,
                        // and a page of two gets 1 and 2.
                        if (i <= 2) {
                            moments.get(i).homeworkHotValue = i + 1;
                        } else {
                            break;
                        }
                    }

                }

                // Pages after the first arrive without any hot rank set here, so ranks only ever
                // cover the top three of the whole list.
                getListCallback.onSuccess(moments);
            }

            @Override
            public void onFailure(@NonNull ApiError e) {
                getListCallback.onFailure(e);
            }
        });
    }
}
