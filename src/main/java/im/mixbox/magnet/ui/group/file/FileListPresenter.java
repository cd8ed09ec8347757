/*
 * Keeps the file list's rows in one Items list that is shared with a MultiTypeAdapter, so every
 * change to dataItems is followed by the matching notify call on the adapter. GroupFile data is
 * wrapped into FileViewModel rows. Once initAdapter has registered the binders, FileViewBinder
 * draws FileViewModel rows and ChatFileViewBinder draws ChatFileViewModel rows. The methods treat
 * topped rows as a block at the head: new files go in at the first un-topped position, topping
 * moves a row to index 0, and un-topping moves it back behind the rows still topped. Rows are
 * found by a linear scan on file id, and calls with an id that is not present do nothing.
 */
package im.mixbox.magnet.ui.group.file;

import im.mixbox.magnet.data.model.GroupFile;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 数据的动态变化，需要同步给到 dataItems 和 multiTypeAdapter
 */
public class FileListPresenter {
    /**
     * The constructor hands this same instance to the adapter. Change its contents in place rather
     * than reassigning the field, or the adapter stops seeing the list.
     */
    private Items dataItems = new Items();
    private MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

    public FileListPresenter() {
        multiTypeAdapter.setItems(dataItems);
    }

    public MultiTypeAdapter getAdapter() {
        return multiTypeAdapter;
    }

    /**
     * 添加绑定关系
     * @param onItemClickListener
     */
    public void initAdapter(FileViewBinder.OnItemClickListener onItemClickListener) {
        // Must be called before rows are shown, because the adapter picks each row's binder by the
        // row's class.
        multiTypeAdapter.register(FileViewModel.class, new FileViewBinder(onItemClickListener));
        multiTypeAdapter.register(ChatFileViewModel.class, new ChatFileViewBinder());
    }

    public void setData(String groupId, List<GroupFile> data){
        Items newData = processData(data);
        // Clearing and refilling keeps the list object shared with the adapter, and the full
        // refresh that follows redraws every row.
        dataItems.clear();
        dataItems.addAll(newData);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 添加新的数据，将 GroupFile 数据转化为 FileViewModel 后，添加到尾部
     * @param data
     */
    public void addData(List<GroupFile> data) {
        Items newData = processData(data);
        int start = dataItems.size();
        dataItems.addAll(newData);
        // Example: with 20 rows present and 10 new files, the adapter is told that positions 20 to
        // 29 were inserted. data.size() equals newData.size() because processData makes one row
        // per file.
        multiTypeAdapter.notifyItemRangeInserted(start, data.size());
    }

    /**
     * 添加新的文件，保持在置顶文件后面
     * @param file
     */
    public void addItem(GroupFile file) {
        // Example: for rows [topA, topB, C] the index is 2, so the new file lands just before C.
        // If every row is topped, the index is the end of the list.
        int index = getFirstUnTopFileIndex();
        dataItems.add(index, new FileViewModel(file));
        multiTypeAdapter.notifyItemInserted(index);
    }

    /**
     * 更新文件标题
     * @param fileId
     */
    public void changeFileTitle(String fileId, String newTitle) {
        int index = findIndexByFileId(fileId);
        if (index < 0) {
            return;
        }
        // The cast holds because findIndexByFileId only returns indexes of FileViewModel rows.
        FileViewModel viewModel = (FileViewModel) dataItems.get(index);
        viewModel.setTitle(newTitle);
        multiTypeAdapter.notifyItemChanged(index);
    }

    /**
     * 修改文件读写权限设置
     * @param fileId
     * @param readOnly
     */
    public void changeFilePermission(String fileId, boolean readOnly) {
        int index = findIndexByFileId(fileId);
        if (index < 0) {
            return;
        }
        FileViewModel viewModel = (FileViewModel) dataItems.get(index);
        viewModel.setPermission(readOnly);
        multiTypeAdapter.notifyItemChanged(index);
    }

    /**
     * 文件置顶
     * @param fileId
     */
    public void topFile(String fileId) {
        int index = findIndexByFileId(fileId);
        if (index < 0) {
            return;
        }
        FileViewModel viewModel = (FileViewModel) dataItems.get(index);
        if (viewModel.isTop()) {
            return;
        }
        viewModel.setTop(true);
        // The move is sent as a removal followed by an insertion, so the adapter stays in step
        // with the list. The row goes to 0, ahead of any rows that were already topped.
        dataItems.remove(index);
        multiTypeAdapter.notifyItemRemoved(index);
        dataItems.add(0, viewModel);
        multiTypeAdapter.notifyItemInserted(0);
    }

    /**
     * 取消文件置顶
     * @param fileId
     */
    public void cancelTopFile(String fileId) {
        int index = findIndexByFileId(fileId);
        if (index < 0) {
            return;
        }
        FileViewModel viewModel = (FileViewModel) dataItems.get(index);
        if (!viewModel.isTop()) {
            return;
        }
        viewModel.setTop(false);
        dataItems.remove(index);
        multiTypeAdapter.notifyItemRemoved(index);
        // Computed after the removal and after setTop(false), so the moved row does not count
        // itself. Example: un-topping A in [A*, B*, C] leaves [B*, C], the index is 1, and the
        // result is [B*, A, C].
        int unTopIndex = getFirstUnTopFileIndex();
        dataItems.add(unTopIndex, viewModel);
        multiTypeAdapter.notifyItemInserted(unTopIndex);
    }

    /**
     * 文件删除，支持文件夹删除
     * @param fileId
     */
    public void deleteFile(String fileId) {
        int index = findIndexByFileId(fileId);
        if (index < 0) {
            return;
        }
        dataItems.remove(index);
        multiTypeAdapter.notifyItemRemoved(index);
    }

    public boolean isEmptyData() {
        return dataItems.isEmpty();
    }

    /**
     * 将 List<GroupFile> 数据转化为 Item 数据
     * @param data
     * @return
     */
    private Items processData(List<GroupFile> data){
        Items list = new Items();
        for (GroupFile file : data){
            list.add(new FileViewModel(file));
        }
        return list;
    }

    /**
     * 查找到文件的下标
     * @param fileId
     * @return
     */
    private int findIndexByFileId(String fileId) {
        for (int i = 0; i < dataItems.size(); i++) {
            Object obj = dataItems.get(i);
            if (obj instanceof FileViewModel) {
                FileViewModel fileViewModel = (FileViewModel)obj;
                // The first match is returned, so with duplicate ids only the earliest row is
                // affected.
                if (fileViewModel.getFileId().equals(fileId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 寻找没有置顶的最前面的文件的下标值
     * @return
     */
    private int getFirstUnTopFileIndex() {
        for (int i = 0; i < dataItems.size(); i++) {
            Object obj = dataItems.get(i);
            if (obj instanceof FileViewModel) {
                FileViewModel fileViewModel = (FileViewModel)obj;
                if (!fileViewModel.isTop()) {
                    return i;
                }
            }
        }
        // Reached when no un-topped FileViewModel exists. This equals dataItems.size(), because
        // the adapter shows this list, so the caller inserts at the end.
        return multiTypeAdapter.getItemCount();
    }
}
