/*
 * Backs a ListView of contacts, with a checkbox on each row, letter section headers and a cap on
 * admin selection. getView reuses rows through a ViewHolder stored as the view's tag, shows a
 * letter header only on the first contact of each letter, and wires the row's check layout to
 * toggle the contact's select flag. Sections are the character codes of each contact's first
 * letter, so the list must already be grouped by that letter for each header to appear once.
 * Selection state lives in the Contact objects.
 */
package im.mixbox.magnet.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.Contact;
import im.mixbox.magnet.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseAdapter implements SectionIndexer{
    /**
     * setContacts may replace this list with null; getCount then returns 0, so the ListView asks
     * for no rows.
     */
    private List<Contact> contacts = new ArrayList<>();
    private OnCheckBoxListener mCheckBoxListener;
    /**
     * When true, taps are held to the selection cap in the click handler below.
     */
    private boolean isSelectAdmin;
    private String communityId;

    public ContactListAdapter(String communityId) {
        this.communityId = communityId;

    }

    /**
     * Returns the live list, so callers see the select flags the click handler writes.
     */
    public List<Contact> getContacts() {
        return contacts;
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Contact getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow a contact when the list changes.
        return position;
    }

    // 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
    @Override
    public int getPositionForSection(int section) {
        // Linear scan. For contacts A, A, B, section 66 ('B') returns 2. If no contact starts with
        // that character, the method returns -1.
        for (int i = 0; i < getCount(); i++) {
            if (section == contacts.get(i).getFirstLetter().charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    // 根据ListView的当前位置获取分类的首字母的Char ascii值
    @Override
    public int getSectionForPosition(int position) {
        if (contacts != null) {
            // getFirstLetter must be non-empty, or charAt(0) throws. A contact under "B" yields
            // 66.
            return contacts.get(position).getFirstLetter().charAt(0);
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Returns no section labels; sections exist only as the character codes used by the two
        // methods above.
        return new Object[0];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflation and findViewById happen only for a new row; reused rows take their holder from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_select_member_listview, parent, false);
            holder.mCharTv = (TextView) convertView
                    .findViewById(R.id.id_select_member_letter);
            holder.mAvatar = (ImageView) convertView
                    .findViewById(R.id.id_select_member_avatar);
            holder.mCheckLayout = (LinearLayout) convertView.findViewById(R.id.id_select_member_layout);
            holder.mCheckBtn = (CheckBox) convertView
                    .findViewById(R.id.id_select_check_btn);
            holder.mNameTv = (TextView) convertView
                    .findViewById(R.id.id_select_member_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener is reattached on each call so that the position it captures belongs to the
        // row now shown.
        holder.mCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mCheckBtn.setChecked(!holder.mCheckBtn.isChecked());
                    if (isSelectAdmin) {
                        // The flag is written before counting so the count includes this tap.
                        contacts.get(position).setIsSelect(holder.mCheckBtn.isChecked());
                        int num=0;
                        for (Contact i:contacts){
                            if(i.isSelect())
                                num++;
                        }
                        // Up to 11 selected contacts are allowed, counting every contact whose
                        // flag is set. With 11 already selected, a 12th tap makes num 12, so the
                        // box is unchecked again, the flag cleared and a toast shown, and the
                        // listener is not called.
                        if (num>11){
                            holder.mCheckBtn.setChecked(false);
                            contacts.get(position).setIsSelect(holder.mCheckBtn.isChecked());
                            ToastUtils.shortT(R.string.set_admin_ten);
                        }else if (mCheckBoxListener != null) {
                            mCheckBoxListener.click(v);
                        }
                    } else {
                        contacts.get(position).setIsSelect(holder.mCheckBtn.isChecked());
                        if (mCheckBoxListener != null) {
                            mCheckBoxListener.click(v);
                        }
                    }
            }
        });
        // A contact that is not enabled gets a non-clickable layout here and a disabled checkbox
        // below.
        holder.mCheckLayout.setClickable(contacts.get(position).isEnable());
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // For contacts A, A, B: position 2 maps to 66, whose first position is 2, so the
            // header shows "B". Position 1 maps to 65, first seen at 0, so its header is hidden.
            // Each call rescans the list.
            holder.mCharTv.setVisibility(View.VISIBLE);
            holder.mCharTv.setText(contacts.get(position).getFirstLetter());
        } else {
            // GONE is needed because a recycled row may have shown a header before.
            holder.mCharTv.setVisibility(View.GONE);
        }
        UserAvatarHelper.displayAvatar(holder.mAvatar, contacts.get(position).getUserId());
        holder.mNameTv.setText(contacts.get(position).getUserName());
        // The checked state comes from the model because a recycled row keeps its last checkbox
        // state.
        holder.mCheckBtn.setChecked(contacts.get(position).isSelect());
        holder.mCheckBtn.setEnabled(contacts.get(position).isEnable());
        return convertView;
    }

    /**
     * Holds a row's child views; kept as the row's tag so lookups happen only at inflation.
     */
    public static class ViewHolder {
        public TextView mNameTv;// 名称
        public TextView mCharTv;// 首字母
        public ImageView mAvatar;// 头像
        public CheckBox mCheckBtn;// 选中按钮
        public LinearLayout mCheckLayout;
    }

    /**
     * The listener runs only after a selection change that is kept, never when the admin cap
     * reverts a tap.
     */
    public void setCheckBoxListener(OnCheckBoxListener l) {
        mCheckBoxListener = l;
    }

    public interface OnCheckBoxListener {
        void click(View v);
    }

    /**
     * Stores the list by reference and does not call notifyDataSetChanged, so the ListView shows
     * it only after being notified.
     */
    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    /**
     * Affects only taps made after the change; rows already selected stay selected.
     */
    public void setSelectAdmin(boolean selectAdmin) {
        isSelectAdmin = selectAdmin;
    }
}
