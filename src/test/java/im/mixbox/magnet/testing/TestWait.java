package im.mixbox.magnet.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.annotation.NonNull;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiV3Callback;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import retrofit.client.Response;

/** Lets the main looper and the app's background work (network, Rx io threads) run. */
public final class TestWait {
    private TestWait() {}

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            step();
        }
    }

    /** Runs the main looper and background work for about the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Makes an ApiV3 call with a callback that keeps its answer and runs the looper until it comes; an error fails. */
    public static <T> T answer(Consumer<ApiV3Callback<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(new ApiV3Callback<T>() {
            @Override
            public void onSuccess(T data, @NonNull Response response) {
                result.set(data);
            }

            @Override
            public void onFailure(@NonNull ApiError apiError) {
                throw new AssertionError(apiError.getErrorMessage());
            }
        });
        until(() -> result.get() != null);
        return result.get();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
