/*
 * Holds the state shared by the contact list modes: subclasses fill mData in initData and build
 * mAdapter in setupListView, and ContactFragment reads both back through the getters.
 */
package im.mixbox.magnet.ui.fragment.contact;

import android.content.Context;
import android.widget.ListView;

import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.ui.adapter.NewMangerAdapter;

import io.realm.Realm;

import java.util.ArrayList;

public abstract class ContactController {
    public Context mContext;
    public ArrayList<Contact> mData = new ArrayList<>();
    public Realm mRealm;
    public ListView mListView;
    public NewMangerAdapter mAdapter;

    public abstract String getTitle();

    public abstract void initData();

    public void setupListView() {}

    public NewMangerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Contact> getData() {
        return mData;
    }
}
