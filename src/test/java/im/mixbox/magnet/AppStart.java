/*
 * The class-level server() setup runs once before the single test. start() turns the screen
 * property into a fully qualified activity name, builds that activity with one intent, and keeps
 * whichever activity run() ends on. The three dump helpers all start from a window's decor view.
 * printText and printTree recurse through ViewGroup children. writePng renders the same root for
 * the main window and for each dialog still showing, numbering dialog files in the order
 * ShadowDialog lists them.
 */
package im.mixbox.magnet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import apiserver.ApiServer;
import im.mixbox.magnet.testing.RetrofitOnDevice;
import im.mixbox.magnet.testing.TestDownloads;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the API server stand-in and points the app at it, has
 * Retrofit 2 answer on the main thread as on a device, boots
 * the application from the manifest under Robolectric, binds the download library's service, opens
 * the launcher screen, or the screen named by -Dscreen=<class> with -Dextras=key=value,..., lets the
 * main looper run (following the screens it starts), then prints the screen's visible text and view
 * tree and writes PNGs of its window and open dialogs to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
        RetrofitOnDevice.mainThreadCallbacks();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestDownloads.bindService();
        // Extras and the class name go into this one intent, which is used only for the first
        // screen; later screens in run() keep their own intents.
        Intent intent = new Intent();
        String screen = System.getProperty("screen", "");
        // With no -Dscreen, the first activity the package manager matches for MAIN/LAUNCHER in
        // this package is used; an empty match list throws IndexOutOfBoundsException here.
        if (screen.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
            screen = found.get(0).activityInfo.name;
        } else if (screen.startsWith(".")) {
            // A leading dot is relative to the package: -Dscreen=.ui.SplashActivity becomes the
            // package name followed by .ui.SplashActivity.
            screen = context.getPackageName() + screen;
        }
        // Every extra is put as a string. An empty property splits into one empty pair, which eq >
        // 0 skips, as it does pairs with no '=' or an empty key. Only the first '=' splits, so
        // a=b=c gives key a and value b=c, and a value cannot hold a comma.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        // The component takes the app's package, while the class name is used as resolved above.
        intent.setClassName(context, screen);
        // Class.forName needs the full name, which is why the dot form was expanded. A class that
        // is not an Activity fails in asSubclass. setup() takes the activity through create,
        // start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent)
                .setup().get();
        // From here on, activity may be the last screen run() followed, so all output describes
        // where the app settled.
        activity = run(activity);

        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        System.out.println("== visible text:");
        printText(root);
        System.out.println("== view tree:");
        printTree(root, "");
        // The path is relative to the JVM's working directory; if mkdirs cannot create it, the PNG
        // writes below throw.
        File out = new File(System.getProperty("user.dir"), "target/start");
        out.mkdirs();
        writePng(root, new File(out, "screen.png"));
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialogs list can hold dialogs that are no longer showing. Skipping them
            // before ++n keeps file numbers contiguous: dialog-1, dialog-2, and so on.
            if (!dialog.isShowing()) continue;
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("== dialog " + (++n) + " text:");
            printText(dialogRoot);
            writePng(dialogRoot, new File(out, "dialog-" + n + ".png"));
        }
        System.out.println("== PNGs in " + out);
    }

    /** Lets the main looper and background work run, following the screens that get started. */
    private static Activity run(Activity activity) throws InterruptedException {
        // Follows at most five started screens. Each hop gives the current screen 20 rounds of 100
        // ms looper time plus a 50 ms real sleep (2 s simulated, 1 s real) before checking for a
        // start.
        for (int hop = 0; hop < 5; hop++) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // idleFor only advances the main looper; the real sleep gives other threads time
                // to post results, which the next round then runs.
                Thread.sleep(50);
            }
            // Takes the earliest start the current screen made and removes it from the queue; any
            // later starts from the same screen are not followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Stops when nothing was started or the intent has no explicit component, as with an
            // implicit intent.
            if (next == null || next.getComponent() == null) break;
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // The new screen gets the intent it was started with, so its extras arrive
                // unchanged; the previous activity is not finished.
                activity = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                System.out.println("== started screen not in the build: " + next.getComponent().getClassName());
                break;
            }
        }
        return activity;
    }

    private static void printText(View view) {
        // Returning on a view that is not VISIBLE also skips its children, so only text in fully
        // shown branches prints.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button and EditText extend TextView, so their labels and typed text print too.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printText(group.getChildAt(i));
        }
    }

    private static void printTree(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Entry names are printed where they exist. Ids with no resource entry throw
                // Resources.NotFoundException, a RuntimeException, so the raw number is printed
                // instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String vis = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + vis);
        // Unlike printText, invisible groups still list their children; only gone groups are
        // collapsed.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent + "  ");
        }
    }

    private static void writePng(View view, File file) throws Exception {
        // A view that has not been laid out has size 0, and createBitmap rejects sizes of 0, so
        // the floor of 1 yields a 1x1 image.
        int w = Math.max(view.getWidth(), 1);
        int h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill means areas the view leaves transparent are saved as white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
