/*
 * Lets the user choose someone whose name card will be shared: it lists the contacts of the given
 * community, sorted by PinYinComparator, under a header that offers group chats and lectures
 * instead. Tapping a contact finishes the host activity with RESULT_OK and the user id as an
 * extra; the header items open GroupOrLectureActivity for a result that ContactFragment forwards.
 * It works through the fragment rather than a Context so those launches return to
 * ContactFragment.onActivityResult.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.adapter.NewMangerAdapter;
import im.mixbox.magnet.ui.chat.GroupOrLectureActivity;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.PinYinComparator;

import io.realm.Realm;

import java.util.Collections;

public class ShareNameCardController extends ContactController {

    private BaseFragment context;
    private String communityId;

    public ShareNameCardController(BaseFragment context, Realm realm, ListView listView, String communityId) {
        this.context = context;
        mRealm = realm;
        mListView = listView;
        this.communityId = communityId;
        initData();
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.select_contact);
    }

    @Override
    public void initData() {
        mData.clear();
        mData.addAll(RealmCommunityHelper.getCommunityContacts(mRealm, communityId));
        Collections.sort(mData, new PinYinComparator());
    }

    @Override
    public void setupListView() {
        // Inflated with no parent; addHeaderView below places it as the list's first row.
        View header = LayoutInflater.from(context.getContext()).inflate(R.layout.view_share_card_header, null);
        RelativeLayout groupItem = (RelativeLayout) header.findViewById(R.id.groupitem);
        RelativeLayout lectureItem = (RelativeLayout) header.findViewById(R.id.lectureitem);
        groupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivityForResult(GroupOrLectureActivity.getStartIntent(GroupOrLectureActivity.Type.GROUP_CHAT), ContactFragment.REQUEST_CODE);
            }
        });
        lectureItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivityForResult(GroupOrLectureActivity.getStartIntent(GroupOrLectureActivity.Type.LECTURE), ContactFragment.REQUEST_CODE);
            }
        });

        // Added before setAdapter, so the ListView counts this header row in the positions passed
        // to the click listener.
        mListView.addHeaderView(header);
        mAdapter = new NewMangerAdapter(context.getContext(), mRealm, 3);
        mListView.setAdapter(mAdapter);
        mAdapter.setData(mData);
        mAdapter.notifyDataSetChanged();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the header row are ignored here; the header's own click listeners handle
                // them.
                if (position < mListView.getHeaderViewsCount()) {
                    return;
                }
                Intent intent = new Intent();
                // Positions count the one header row, so position 1 is adapter item 0.
                intent.putExtra("im.mixbox.magnet.user_id", mAdapter.getItem(position -1).getUserId());
                ((BaseActivity) context.getContext()).setResult(Activity.RESULT_OK, intent);
                ((BaseActivity) context.getContext()).finish();
            }
        });
    }
}
