/*
 * Shows a paged list of recommended discovery pages. The base activity drives loading and list
 * updates. This subclass supplies the network call, the screen title and the item binder. Each
 * result goes back to requestSuccess or requestFailure with the same request type, so the base
 * class knows which load finished.
 */
package im.mixbox.magnet.ui.main.discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.OpenAreaV4Response;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import retrofit.client.Response;

public class RecommendTopicListActivity extends SeeAllBaseActivity {
    @Override
    public void loadDataByType(final int requestType) {

        // The request type picks the page number through the shared pageHelper; 15 matches the
        // page size the base class gives that helper.
        ApiHelper.getUserService().getDiscoverPages(15, pageHelper.getPage(requestType),
                new ApiV3Callback<List<OpenAreaV4Response.Page>>() {
                    @Override
                    public void onFailure(@NonNull ApiError apiError) {
                        requestFailure(requestType, apiError.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(List<OpenAreaV4Response.Page> response, @NonNull Response rawResponse) {
                        requestSuccess(response, requestType);
                    }
                });
    }

    @Override
    protected String provideTitle() {
        // A null or empty extra falls back to the default string, so start(context) and
        // start(context, "") both show the default title.
        final String title = getIntent().getStringExtra("im.mixbox.magnet.title");
        return TextUtils.isEmpty(title) ? getString(R.string.open_area_recommend) : title;
    }

    @Override
    public void register(MultiTypeAdapter adapter) {
        // Every Page item placed in the adapter is drawn by RecommendTopicViewBinder; without this
        // registration those items have no binder.
        adapter.register(OpenAreaV4Response.Page.class, new RecommendTopicViewBinder());
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, RecommendTopicListActivity.class);
        intent.putExtra("im.mixbox.magnet.title", title);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, null);
    }
}
