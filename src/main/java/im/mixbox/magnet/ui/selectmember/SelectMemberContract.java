/*
 * Defines the split between the picker screen and its presenters: the view only takes a contact
 * list to show, and the presenter handles setup from the intent, loading, search, sub-screen
 * results and confirmation.
 */
package im.mixbox.magnet.ui.selectmember;

import android.content.Intent;

import im.mixbox.magnet.data.model.Contact;

import java.util.List;

public interface SelectMemberContract {
    interface View {
        void updateData(List<Contact> contacts);
    }
    interface Presenter {
        String getTitle();
        void loadData();
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void initVariables(Intent intent);
        void onSelectFinish();
        void afterSearchChange(String keyword);
    }
}
