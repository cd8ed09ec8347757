/*
 * Rows come from the list given to setData, which is kept as it is, and getView draws them with a
 * view binding cached in the row's tag. The letter heading relies on SectionIndexer lookups on
 * that same list: a row shows its letter only when it is the first row whose letter starts with
 * that character, so the list must already be grouped by letter. setData sends no change notice,
 * so the list redraws only after the caller notifies.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.databinding.ViewNewManagerBinding;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for a contact list sorted by first letter (see PinYinComparator): each row
 * shows avatar and name, and the first row of each letter shows the letter above it. type tells
 * the list apart (0 choosing a new group owner, 1 contacts, 3 sharing a name card); for a group
 * the chatroom id is set too.
 */
public class NewMangerAdapter extends BaseAdapter implements SectionIndexer {
    private final Context context;
    private final Realm realm;
    private final int type;
    private String chatroomId;
    private List<Contact> data = new ArrayList<>();

    public NewMangerAdapter(Context context, Realm realm, int type) {
        this.context = context;
        this.realm = realm;
        this.type = type;
    }

    public void setData(List<Contact> data) {
        // A null list becomes an empty one, so getCount and getItem never meet null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setChatroomid(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Contact getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewNewManagerBinding binding;
        if (convertView == null) {
            binding = ViewNewManagerBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ViewNewManagerBinding) convertView.getTag();
        }
        Contact contact = getItem(position);
        String letter = contact.getFirstLetter();
        // With rows A, A, B, row 1 has the letter A but getPositionForSection('A') returns 0, so
        // only rows 0 and 2 show a heading; a null or empty letter never shows one.
        boolean firstOfLetter = letter != null && !letter.isEmpty() && position == getPositionForSection(letter.charAt(0));
        binding.idSelectMemberLetter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        // The text is set even while the heading is hidden, so a recycled view always holds this
        // row's letter.
        binding.idSelectMemberLetter.setText(letter);
        binding.idSelectMemberName.setText(contact.getUserName());
        UserAvatarHelper.displayCircleAvatar(binding.idSelectMemberAvatar, contact.getUserId());
        // The auth type badge is hidden on every row of this list.
        binding.idSelectMemberAuthType.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * The first row whose letter is this character, or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        // The scan starts from the top, so the first match wins; section is compared as a char
        // code, so 'A' is passed as 65.
        for (int i = 0; i < getCount(); i++) {
            String letter = data.get(i).getFirstLetter();
            if (letter != null && !letter.isEmpty() && letter.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String letter = data.get(position).getFirstLetter();
        // The section is the char code of the first letter, the same value that
        // getPositionForSection expects, or -1 when the row has no letter.
        return letter == null || letter.isEmpty() ? -1 : letter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }
}
