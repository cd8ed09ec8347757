/*
 * Lists the user's favorites in pages of 15. getData fetches a page, and processData turns each
 * Favorite into one of seven row data classes. The MultiTypeAdapter then draws each row with the
 * view provider registered for that class in setupRecyclerView. favoriteList is the adapter's own
 * item list, so every change to it is made in place and followed by a notify call. The activity
 * stays subscribed to the shared bus from initVariables until onDestroy, so title-update and
 * delete events keep visible rows in sync.
 */
package im.mixbox.magnet.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PageHelper;
import im.mixbox.magnet.data.event.FavoriteDeleteEvent;
import im.mixbox.magnet.data.event.FavoriteTitleUpdateEvent;
import im.mixbox.magnet.data.model.favorite.BaseData;
import im.mixbox.magnet.data.model.favorite.Favorite;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.data.model.favorite.FavoriteMessageType;
import im.mixbox.magnet.data.model.favorite.Favorites;
import im.mixbox.magnet.data.model.favorite.MultiImageData;
import im.mixbox.magnet.data.model.favorite.MultiTextData;
import im.mixbox.magnet.data.model.favorite.SingleFileData;
import im.mixbox.magnet.data.model.favorite.SingleImageData;
import im.mixbox.magnet.data.model.favorite.SingleLinkData;
import im.mixbox.magnet.data.model.favorite.SingleTextData;
import im.mixbox.magnet.data.model.favorite.SingleVoiceData;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.DRecyclerView;
import im.mixbox.magnet.view.LoadView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import retrofit.client.Response;

public class MyFavoritesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    DRecyclerView recyclerView;
    @BindView(R.id.loadView)
    LoadView loadView;

    private MultiTypeAdapter adapter;
    /**
     * Handed to the adapter by setItems, so it must be mutated, never replaced with a new list.
     */
    private List<BaseData> favoriteList;
    /**
     * Created in setupRecyclerView, so getData only works once initViews has run.
     */
    private PageHelper mPageHelper;

    public static Intent getStartIntent() {
        return new Intent(MagnetApplicationContext.context, MyFavoritesActivity.class);
    }

    /**
     * type is 0 for the first load, 1 for refresh and 2 for load more, judging by the callers, and
     * PageHelper turns it into the page number to request. The page size 15 matches the one given
     * to PageHelper in setupRecyclerView.
     */
    private void getData(final int type) {
        ApiHelper.getUserService().getUserFavoritesList(UserHelper.getUserToken(), 15,
                mPageHelper.getPage(type), new ApiV3Callback<Favorites>() {
                    @Override
                    public void onFailure(@NonNull ApiError e) {
                        // first load and refresh fall back to the full-page error view
                        if (type != 0 && type != 1) {
                            // A failed load-more keeps the rows already shown, shows only a toast
                            // and reports the failure to PageHelper for that type.
                            ToastUtils.shortT(R.string.net_failure);
                            mPageHelper.failure(type);
                        } else {
                            loadView.error(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadView.loading();
                                    // The retry repeats the same type, so a failed refresh is
                                    // retried as a refresh.
                                    getData(type);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(Favorites favorites, @NonNull Response response) {
                        // The response is converted first, so PageHelper and both callbacks below
                        // deal only with row data.
                        final List<BaseData> dataList = processData(favorites);
                        mPageHelper.updateList(dataList, type, new PageHelper.OnResponseListener() {
                            @Override
                            public void onAddData() {
                                // The count is read before appending, so it is the first new
                                // position. For example, 15 rows plus a page of 15 gives
                                // notifyItemRangeInserted(15, 15).
                                int cursor = adapter.getItemCount();
                                favoriteList.addAll(dataList);
                                adapter.notifyItemRangeInserted(cursor, dataList.size());
                            }

                            @Override
                            public void onSetData() {
                                // An empty result on first load or refresh switches to the no-data
                                // view; otherwise the load view is closed to reveal the list.
                                if (ListUtils.isEmpty(dataList)) {
                                    loadView.noData();
                                } else {
                                    loadView.close();
                                }
                                // clear and addAll keep the same list object the adapter holds.
                                favoriteList.clear();
                                favoriteList.addAll(dataList);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
    }

    @Override
    protected void initVariables() {
        adapter = new MultiTypeAdapter();
        favoriteList = new ArrayList<>();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_favorites);
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        getData(0);
    }

    /**
     * Builds exactly one row per favorite, in response order, except that a single favorite whose
     * message type falls to the default branch adds nothing.
     */
    private List<BaseData> processData(@NonNull Favorites favorites) {
        List<BaseData> dataList = new ArrayList<>();
        for (Favorite favorite : favorites.favorites) {
            // A "single" favorite is classified by its first message only, so its messages list
            // must not be empty.
            if ("single".equals(favorite.type)) {
                switch (favorite.messages.get(0).getType()) {
                    case VIDEO:
                    case IMAGE:
                        dataList.add(new SingleImageData(favorite));
                        break;
                    case VOICE:
                        dataList.add(new SingleVoiceData(favorite));
                        break;
                    case UNKNOWN:
                    case TEXT:
                    case TOPIC:
                        dataList.add(new SingleTextData(favorite));
                        break;
                    case LINK:
                    case ARTICLE:
                        dataList.add(new SingleLinkData(favorite));
                        break;
                    case FILE:
                        dataList.add(new SingleFileData(favorite));
                        break;
                    default:
                        break;
                }
            } else {
                // Any image or video message makes the whole favorite an image row. For example,
                // [TEXT, IMAGE, TEXT] becomes MultiImageData, while [TEXT, LINK] becomes
                // MultiTextData.
                boolean hasImage = false;
                for (FavoriteMessage favoriteMessage : favorite.messages) {
                    if (favoriteMessage.getType() == FavoriteMessageType.IMAGE ||
                            favoriteMessage.getType() == FavoriteMessageType.VIDEO) {
                        hasImage = true;
                        break;
                    }
                }
                if (hasImage) {
                    dataList.add(new MultiImageData(favorite));
                } else {
                    dataList.add(new MultiTextData(favorite));
                }
            }
        }
        return dataList;
    }

    private void setupRecyclerView() {
        // Same page size as the request in getData.
        mPageHelper = new PageHelper(15);
        mPageHelper.setDRecyclerView(recyclerView);
        // Every data class that processData can produce needs a provider registered here. A new
        // row type has to be added in both places.
        adapter.register(SingleTextData.class, new SingleTextViewProvider(this));
        adapter.register(SingleImageData.class, new SingleImageViewProvider());
        adapter.register(SingleVoiceData.class, new SingleVoiceViewProvider(this));
        adapter.register(SingleFileData.class, new SingleFileViewProvider());
        adapter.register(SingleLinkData.class, new SingleLinkViewProvider());
        adapter.register(MultiTextData.class, new MultiTextViewProvider(this));
        adapter.register(MultiImageData.class, new MultiImageViewProvider(this));
        adapter.setItems(favoriteList);
        recyclerView.setAdapter(adapter);
        recyclerView.addDividerItemDecoration();
        // Load more asks for the next page (type 2); pull to refresh reloads (type 1).
        recyclerView.setOnLoadListener(new DRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                getData(2);
            }

            @Override
            public void onRefresh() {
                getData(1);
            }
        });

    }

    /**
     * Linear scan that returns the first row with a matching id, or -1 when none matches. getId of
     * every row must be non-null, since equals is called on it.
     */
    private int findIndexById(String favoriteId) {
        for (int i = 0; i < favoriteList.size(); i++) {
            if (favoriteList.get(i).getId().equals(favoriteId)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe
    public void onFavoriteDeleteEvent(FavoriteDeleteEvent favoriteDeleteEvent) {
        // A favorite not present in the loaded pages is ignored.
        int index = findIndexById(favoriteDeleteEvent.favoriteId);
        if (index < 0) {
            return;
        }
        favoriteList.remove(index);
        // Removal and notifyItemRemoved use the same index, keeping the adapter in step with the
        // list.
        adapter.notifyItemRemoved(index);
    }

    @Subscribe
    public void onFavoriteTitleUpdateEvent(FavoriteTitleUpdateEvent event) {
        int index = findIndexById(event.favoriteId);
        if (index < 0) {
            return;
        }
        // The data is updated before the notify call, so the rebind reads the new title.
        favoriteList.get(index).setTitle(event.title);
        adapter.notifyItemChanged(index);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initVariables. Without it the bus would keep delivering
        // events to a destroyed activity.
        BusProvider.getInstance().unregister(this);
    }

}
