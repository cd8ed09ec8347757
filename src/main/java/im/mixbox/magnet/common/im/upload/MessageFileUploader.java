/*
 * Process-wide singleton that owns a single-thread completion service and the set of chat ids with
 * uploads running. Its Callback, handed to upload tasks, removes a chat id once that chat's task
 * finishes.
 */
package im.mixbox.magnet.common.im.upload;

import java.util.HashSet;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Executors;

public enum MessageFileUploader {
    INSTANCE;

    private HashSet<Integer> uploadingChatIds = new HashSet<>();
    private ExecutorCompletionService<Void> service;
    private Callback callback;

    MessageFileUploader() {
        service = new ExecutorCompletionService<>(Executors.newSingleThreadExecutor());
        callback = chatId -> uploadingChatIds.remove(chatId);
    }

    public void stop() {
    }

    public interface Callback {
        void onCompleted(int chatId);
    }
}
