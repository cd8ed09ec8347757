/*
 * Maps download progress events to two places: the video cell showing the message, and the
 * message's own download state, which outlives the cell. Both methods read the same status
 * numbers, and statuses outside those listed change nothing.
 */
package im.mixbox.magnet.ui;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.event.DownloadProgressEvent;
import im.mixbox.magnet.data.model.favorite.FavoriteMessage;
import im.mixbox.magnet.view.essencel.EssenceVideoMessageCell;

/**
 * Follows a video download on an essence or favourite video message, as the chat does for its
 * video cells: the message keeps the state, a cell on screen shows the progress.
 */
public class EssenceVideoViewUpdateHelper {

    // status: 1, 2, 3 downloading; -3 completed; -2 paused; -1 error
    public static void updateProgress(EssenceVideoMessageCell videoCell, DownloadProgressEvent event) {
        // No default branch: any other status leaves the cell as it is.
        switch (event.status) {
            case 1:
            case 2:
            case 3:
                // The float cast avoids integer division, which would give 0 until the end: 512 of
                // 2048 bytes gives 25. A total of 0 or less shows 0.
                videoCell.setProgress(event.totalBytes > 0 ? (int) ((float) event.soFarBytes / event.totalBytes * 100) : 0);
                videoCell.setStateViewResource(R.drawable.wrong_icon);
                videoCell.showStateView(true);
                break;
            case -3:
                videoCell.finishDownload();
                videoCell.showStateView(false);
                break;
            case -2:
            case -1:
                // Paused and failed downloads show the same retry image.
                videoCell.setStateViewResource(R.drawable.chat_btn_again);
                videoCell.showStateView(true);
                break;
        }
    }

    /**
     * A completed download goes back to DEFAULT, and a paused or failed one becomes PAUSED.
     */
    public static void updateDownloadState(FavoriteMessage message, DownloadProgressEvent event) {
        // Any other status leaves the message's state unchanged.
        switch (event.status) {
            case 1:
            case 2:
            case 3:
                message.setDownloadState(FavoriteMessage.DownloadState.DOWNLOADING);
                break;
            case -3:
                message.setDownloadState(FavoriteMessage.DownloadState.DEFAULT);
                break;
            case -2:
            case -1:
                message.setDownloadState(FavoriteMessage.DownloadState.PAUSED);
                break;
        }
    }
}
