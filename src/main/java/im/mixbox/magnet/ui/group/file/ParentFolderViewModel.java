package im.mixbox.magnet.ui.group.file;

/**
 * The row at the top of a folder's list that stands for its parent folder.
 */
public class ParentFolderViewModel {
}
