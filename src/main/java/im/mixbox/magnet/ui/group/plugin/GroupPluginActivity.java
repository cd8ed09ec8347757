/*
 * Lists the plugins a group can use and lets the user switch each one on or off. loadData fetches
 * the available plugins, and setData turns each into a PluginViewModel marked enabled when the
 * locally stored group already holds that plugin id. Toggling a row's switch calls putPlugin or
 * deletePlugin. On success the row gets a partial UPDATE_CONFIG refresh and the stored group is
 * updated; on failure the model's enabled flag is reverted and the row fully rebinds. The items
 * list is shared by setData and itemChanged.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.db.RealmGroupHelper;
import im.mixbox.magnet.data.db.model.RealmGroup;
import im.mixbox.magnet.data.db.model.RealmPlugin;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.group.Plugin;
import im.mixbox.magnet.data.model.group.Plugins;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LoadingLayout;
import im.mixbox.magnet.view.decorator.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GroupPluginActivity extends BaseActivity {
    @BindView(R.id.load_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.plugin_recycler_view)
    RecyclerView pluginRecyclerView;
    @BindView(R.id.group_plugin_introduce)
    View groupPluginIntroduce;

    private MultiTypeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so itemChanged can find adapter positions
     * in it.
     */
    private ArrayList<PluginViewModel> items;
    private String groupId;

    /**
     * Stored copy of the group, read in initVariables; its plugin list decides which rows start
     * enabled.
     */
    private RealmGroup realmGroup;


    /**
     * Starts from the server's plugin data and, when the stored group has a plugin with the same
     * id, flags it enabled and takes that stored settings URL instead. Example: the server lists
     * ids a and b and the group stores only b, so only b's model is enabled.
     */
    private PluginViewModel createPluginViewModel(Plugin plugin) {
        PluginViewModel pluginViewModel = new PluginViewModel(plugin);
        for (RealmPlugin realmPlugin : realmGroup.getPlugins()) {
            if (realmPlugin.getId().equals(pluginViewModel.id())) {
                pluginViewModel.setEnabled(true);
                pluginViewModel.setSettingsUrl(realmPlugin.getSettingsUrl());
                break;
            }
        }
        return pluginViewModel;
    }

    /**
     * A null payload makes RecyclerView rebind the whole row, which resets the switch from the
     * model.
     */
    private void itemChanged(PluginViewModel pluginViewModel) {
        itemChanged(pluginViewModel, null);
    }

    private void setData(List<Plugin> plugins) {
        // Clearing first keeps a reload from duplicating rows; the old models drop out, so an
        // itemChanged from a pending request for one of them finds no index.
        items.clear();
        for (Plugin plugin : plugins) {
            PluginViewModel pluginViewModel = createPluginViewModel(plugin);
            items.add(pluginViewModel);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        pluginRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_divider));
        dividerItemDecoration.setLeftPadding(PixelUtils.dp2px(16f));
        pluginRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new MultiTypeAdapter();
        PluginViewBinder pluginViewBinder = new PluginViewBinder();
        // The binder has already written the new state into the model before this runs, so the
        // request methods only revert it on failure.
        pluginViewBinder.setOnItemCheckedCallback((item, checked) -> {
            if (checked) {
                putPlugin(item);
            } else {
                deletePlugin(item);
            }
        });
        adapter.register(PluginViewModel.class, pluginViewBinder);
        pluginRecyclerView.setAdapter(adapter);
    }

    public static void start(Context context, String groupId) {
        // The intent is built on the application context but started from the caller's context;
        // the extra key must match the one read in initVariables.
        Intent intent = new Intent(MagnetApplicationContext.context, GroupPluginActivity.class);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("im.mixbox.magnet.group_id");
        // Reads the group through getRealm(); createPluginViewModel later walks its plugins for
        // every row.
        realmGroup = RealmGroupHelper.findById(getRealm(),groupId);
        items = new ArrayList<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before setupRecyclerView, which works on the bound recycler view.
        setContentView(R.layout.activity_group_plugin);
        setupRecyclerView();
        // Retry re-runs the whole fetch, which rebuilds items through setData.
        loadingLayout.setOnRetryClickListener(v -> loadData());
        groupPluginIntroduce.setOnClickListener(v -> {
            LinkHelper.startLink(this,"https://docs.example/group-plugin-intro");
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Status 1 is set before the request and replaced by 0 or 3 in the callbacks.
        loadingLayout.setStatus(1);
        API.INSTANCE.getGroupService().avaliablePlugins(groupId).enqueue(new APICallback<Plugins>() {
            @Override
            public void failure(@NonNull Call<Plugins> call, @NonNull APIError error) {
                loadingLayout.setStatus(3);
            }

            @Override
            public void success(@NonNull Call<Plugins> call, @Nullable Plugins bean, @NonNull Response<Plugins> response) {
                loadingLayout.setStatus(0);
                // A successful call with no body leaves the list as it was, although the status
                // has already been set to 0.
                if (bean != null) {
                    setData(bean.plugins);
                }
            }
        });
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    /**
     * Asks the server to remove the plugin from the group; by now the user's switch is already off
     * and the model already disabled.
     */
    public void deletePlugin(PluginViewModel pluginViewModel) {
        showProgressDialog(R.string.requesting);
        API.INSTANCE.getGroupService().deletePlugin(groupId, pluginViewModel.id()).enqueue(new APICallback<EmptyData>() {
            @Override
            public void failure(@NonNull Call<EmptyData> call, @NonNull APIError error) {
                dismissProgressDialog();
                ToastUtils.shortT(R.string.request_failure);
                // Putting the model back to enabled and rebinding fully turns the switch back on;
                // the binder detaches its listener before setChecked, so this does not trigger
                // another request.
                pluginViewModel.setEnabled(true);
                itemChanged(pluginViewModel);
            }

            @Override
            public void success(@NonNull Call<EmptyData> call, @Nullable EmptyData bean, @NonNull Response<EmptyData> response) {
                dismissProgressDialog();
                // The partial refresh hides the config button because the model is now disabled;
                // the plugin is then removed from the stored group by id.
                itemChanged(pluginViewModel, PluginViewBinder.UPDATE_CONFIG);
                RealmGroupHelper.pluginDelete(GroupPluginActivity.this.groupId, pluginViewModel.id());
            }
        });
    }

    public void putPlugin(PluginViewModel pluginViewModel) {
        showProgressDialog(R.string.requesting);

        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the dialog and adapter are touched.
        API.INSTANCE.getGroupService().openPlugin(groupId, pluginViewModel.id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dismissProgressDialog();
                    // The settings URL comes from the server's reply, so the config button appears
                    // only if that value is non-null.
                    pluginViewModel.setSettingsUrl(data.settings_url);
                    itemChanged(pluginViewModel, PluginViewBinder.UPDATE_CONFIG);

                    // The returned plugin data is added to the stored group, so a later
                    // createPluginViewModel sees it as enabled.
                    RealmGroupHelper.pluginAdd(GroupPluginActivity.this.groupId, data);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError apiError) {
                        dismissProgressDialog();
                        ToastUtils.shortT(apiError.getErrorMessage());
                        // Reverting the flag and fully rebinding flips the switch back off without
                        // calling the checked callback.
                        pluginViewModel.setEnabled(false);
                        itemChanged(pluginViewModel);
                    }
                });

    }

    private void itemChanged(PluginViewModel item, Object payloads) {
        // indexOf uses equals, which PluginViewModel does not override, so it matches the exact
        // model object; a negative index means a reload replaced the model, and the update is
        // dropped.
        int indexOf = items.indexOf(item);
        if (indexOf < 0) {
            return;
        }
        adapter.notifyItemChanged(indexOf, payloads);
    }
}
