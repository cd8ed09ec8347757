/*
 * Resolves a voice message uri to a local File on an io thread and delivers it on the main thread.
 * A file uri, or one with no scheme, is used as it is. Otherwise AudioDiskCache is checked, and on
 * a miss the body is fetched with the shared OkHttp client, saved to the cache and then read back
 * from it. Any failure ends the Observable with an error instead of a file.
 */
package im.mixbox.magnet.common.audio;

import android.content.ContentResolver;
import android.net.Uri;

import im.mixbox.magnet.data.net.OkHttpManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The file of a voice message: a local file as it is, else the copy in AudioDiskCache, fetched
 * once over the app's HTTP client. The file comes on the main thread.
 */
public enum AudioDownloader {
    INSTANCE;

    public Observable<File> load(Uri uri) {
        // fromCallable runs fetch only when subscribed, and runs it again for each subscriber.
        return Observable.fromCallable(() -> fetch(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private File fetch(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new File(uri.getPath());
        }
        if (AudioDiskCache.INSTANCE.exists(uri)) {
            return AudioDiskCache.INSTANCE.get(uri);
        }
        Request request = new Request.Builder().url(uri.toString()).build();
        // try-with-resources closes the response, and with it the body stream, only after the
        // cache has read the stream.
        try (Response response = OkHttpManager.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A code outside 2xx, such as 404, or a missing body fails with that code in the
            // message, and nothing is cached.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("audio download failed: " + response.code() + " " + uri);
            }
            if (!AudioDiskCache.INSTANCE.save(uri, body.byteStream())) {
                throw new IOException("audio not saved: " + uri);
            }
        }
        return AudioDiskCache.INSTANCE.get(uri);
    }
}
