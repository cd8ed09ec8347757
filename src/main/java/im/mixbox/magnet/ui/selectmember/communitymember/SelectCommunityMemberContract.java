/*
 * The contract for the community member picker screen: the presenter sends it full pages of
 * members and separate pages of search results, each either replacing or extending the list.
 */
package im.mixbox.magnet.ui.selectmember.communitymember;

import java.util.List;

import im.mixbox.magnet.data.model.Contact;

/**
 * The community member picker: the screen shows the member pages and the search pages the
 * presenter loads.
 */
public interface SelectCommunityMemberContract {

    interface View {
        void setData(List<Contact> data);

        void addData(List<Contact> data);

        void setSearchData(List<Contact> data);

        void addSearchData(List<Contact> data);
    }
}
