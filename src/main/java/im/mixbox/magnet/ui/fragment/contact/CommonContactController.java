/*
 * Lists the contacts of the community that CommunityContext reports as current, ordered by
 * PinYinComparator, and opens a user's detail screen when a row is tapped. The constructor stores
 * the shared context, Realm and ListView and loads the data right away, while the adapter is only
 * created once setupListView runs.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.ui.adapter.NewMangerAdapter;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.PinYinComparator;

import io.realm.Realm;

import java.util.Collections;

public class CommonContactController extends ContactController {

    public CommonContactController(Context context, Realm realm, ListView listView) {
        mContext = context;
        mRealm = realm;
        mListView = listView;
        initData();
    }

    @Override
    public String getTitle() {
        return mContext.getResources().getString(R.string.contacts);
    }

    @Override
    public void initData() {
        // Clearing first lets initData be called again without duplicating rows.
        mData.clear();
        mData.addAll(RealmCommunityHelper.getCommunityContacts(mRealm, CommunityContext.getCurrentCommunityId()));
        Collections.sort(mData, new PinYinComparator());
    }

    @Override
    public void setupListView() {
        mAdapter = new NewMangerAdapter(mContext, mRealm, 1);
        mListView.setAdapter(mAdapter);
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header rows are added to this list, so the click position indexes the adapter
                // directly and both ids come from the same tapped contact.
                mContext.startActivity(UserDetailActivity.getStartIntent(mAdapter.getItem(position).getUserId(), mAdapter.getItem(position).getCommunityId()));
            }
        });
    }
}
