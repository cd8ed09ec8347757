/*
 * Exercises the settings screen and the screens its rows open. Most tests click a row on a
 * SettingsActivity and build the next screen from the intent that click started, through the open
 * helper. Some tests log in a fresh user first; the cache and about tests have no login step.
 * Results are checked in files on disk, in stored preferences, in the local Realm store and in the
 * intents handed to other apps.
 */
package im.mixbox.magnet.ui.setting;

import static im.mixbox.magnet.testing.TestViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import apiserver.ApiServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BuildInfo;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.pref.CacheHelper;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.testing.TestCommunities;
import im.mixbox.magnet.testing.TestUsers;
import im.mixbox.magnet.testing.TestWait;
import io.realm.Realm;
import java.io.File;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings rows and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    /**
     * Built from the screen's own start intent, with the full setup lifecycle.
     */
    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.getStartIntent()).setup().get();
    }

    /**
     * Clicks the row and builds whatever screen it started; the type parameter lets the caller get
     * that screen back already typed.
     */
    private static <T extends android.app.Activity> T open(SettingsActivity settings, int row, Class<T> screen) {
        settings.findViewById(row).performClick();
        return Robolectric.buildActivity(screen, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesTheCache() throws Exception {
        SettingsActivity settings = settings();
        // A 4096-byte file in a subfolder of the cache dir makes the cache size non-zero.
        File voice = new File(settings.getCacheDir(), "audio/voice.amr");
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[4096]);
        ClearCacheActivity cache = open(settings, R.id.clear_cache, ClearCacheActivity.class);
        TextView size = cache.findViewById(R.id.cache_size_text);
        // The size is read before clearing, so it must not be zero yet.
        assertNotEquals("0B", size.getText().toString());

        cache.findViewById(R.id.cache_layout).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // There is no wait: right after the confirm click the label already reads 0B and the file
        // is gone.
        assertEquals("0B", size.getText().toString());
        assertFalse(voice.exists());
    }

    @Test
    public void messageNotificationSwitchStaysOffAfterReopening() {
        TestUsers.login(TestUsers.newPhone());
        SettingsActivity settings = settings();
        MessageSettingsActivity screen = open(settings, R.id.msgsetitem, MessageSettingsActivity.class);
        SwitchCompat notify = screen.findViewById(R.id.switch_notify);
        // A new user starts with notifications on.
        assertTrue(notify.isChecked());
        notify.performClick();
        // Turning notifications off hides the sub-options.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_sub).getVisibility());
        // The first screen is finished before reopening, so the second one can only get the off
        // state from what was stored.
        screen.finish();

        MessageSettingsActivity again = open(settings, R.id.msgsetitem, MessageSettingsActivity.class);
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_notify)).isChecked());
    }

    /** About shows the version; score opens the store page; share hands the app's address to a share app. */
    @Test
    public void aboutScoreAndShareRows() throws Exception {
        SettingsActivity settings = settings();
        // The debug row starts hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.debug).getVisibility());
        AboutActivity about = open(settings, R.id.aboutmagnetitem, AboutActivity.class);
        // The about screen shows the version taken from BuildInfo.
        assertTrue(shows(about.getWindow().getDecorView(), "版本 " + BuildInfo.VERSION_NAME));

        settings.findViewById(R.id.scoreitem).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The score row opens a market link built from the app's package name.
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());

        ComponentName sharer = new ComponentName("share.app", "share.app.Send");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(sharer);
        // A text/plain send filter with the default category is added, so the share row finds a
        // target.
        IntentFilter filter = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        settings.findViewById(R.id.shareitem).performClick();
        // The share row starts a chooser; the address is in the wrapped EXTRA_INTENT.
        Intent shared = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
    }

    /** A community's push choice reaches the stored community. */
    @Test
    public void pushTypeNeverIsStored() {
        TestUsers.login(TestUsers.newPhone());
        String community = TestCommunities.create("Night owls");
        PushTypeSelectActivity screen = Robolectric.buildActivity(PushTypeSelectActivity.class,
                PushTypeSelectActivity.getStartIntent(community)).setup().get();
        screen.findViewById(R.id.not_receive).performClick();
        // Each poll opens a Realm instance and closes it through try-with-resources, so no
        // instance is left open between polls.
        TestWait.until(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return RealmCommunityHelper.findById(realm, community).getPushConfig() == RealmCommunity.PushConfig.NEVER;
            }
        });
    }

    /** Logging out forgets the withdrawal card the user saved. */
    @Test
    public void logoutForgetsTheSavedWithdrawalCard() {
        TestUsers.login(TestUsers.newPhone());
        // The card is saved while logged in, before the settings screen opens.
        CacheHelper.saveWithdrawInfo("Li Lei", "6222020200112233445", "ICBC");
        SettingsActivity settings = settings();
        settings.findViewById(R.id.quititem).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Logout runs asynchronously, so the test waits until the user is logged out and the card
        // number is cleared.
        TestWait.until(() -> !UserHelper.isLogin() && CacheHelper.getWithdrawCardNumber().isEmpty());
        // The cardholder name is also cleared, down to an empty string.
        assertEquals("", CacheHelper.getWithdrawCardholder());
    }
}
