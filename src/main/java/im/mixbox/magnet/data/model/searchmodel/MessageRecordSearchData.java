/*
 * Search result grouping one conversation's matched message records, with a public messageCount
 * that the constructor leaves at zero.
 */
package im.mixbox.magnet.data.model.searchmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageRecordSearchData extends BaseSearchData implements Serializable {
    private ArrayList<MessageRecord> recordList;

    public int messageCount;

    public MessageRecordSearchData(String conversationId, String avatarUrl, String name, List<MessageRecord> recordList) {
        super(conversationId, avatarUrl, name);
        this.recordList = new ArrayList<>();
        // recordList must be non-null, since ArrayList.addAll throws on null. Copying keeps the
        // caller's list separate.
        this.recordList.addAll(recordList);
    }

    public ArrayList<MessageRecord> getRecordList() {
        return recordList;
    }

    public boolean isEmpty() {
        return this.recordList.isEmpty();
    }

    /**
     * Stores the given list without copying, so the caller and this object then share it.
     */
    public void setRecordList(ArrayList<MessageRecord> recordList) {
        this.recordList = recordList;
    }
}
