/*
 * Sets up one Realm database per user and offers helpers for write transactions and delayed UI
 * work. init runs once at startup: it deletes the default Realm file, initialises Realm, and opens
 * the stored user's database if a user id is saved. initDatabase picks one of two setups.
 * Production uses a versioned schema with a migration and compaction; staging uses schema version
 * 0. Each user's configuration is cached in a static map and made the Realm default. The database
 * is then opened once so that file or schema errors surface at init, and on those errors the file
 * is deleted and user prefs are cleared.
 */
package im.mixbox.magnet.data.db;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.app.ProductFlavor;
import im.mixbox.magnet.common.SentryManager;
import im.mixbox.magnet.common.StorageManager;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.CommonUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.log.RealmLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class RealmHelper {
  /**
   * Production schema version, upgraded through Migration; staging ignores it and uses 0.
   */
  private static final int SCHEMA_VERSION = 21;
  /**
   * Configurations keyed by user id; the first one stored for a user is reused for the rest of the
   * process.
   */
  private static final Map<String, RealmConfiguration> configs = new HashMap<>();
  private static final boolean DEBUG_AUTO_CLEAR = true;
  /**
   * Milliseconds that delayAction waits before running.
   */
  private static final int REALM_UPDATE_DELAY = 400;

  /**
   * A call made inside an open transaction runs inline, so nested helpers join the outer
   * transaction and only the outer caller commits. Otherwise it begins a transaction, commits on
   * success, and on any throwable cancels and rethrows, so partial writes are discarded.
   */
  public static <R> R autoTransaction(Realm realm, RealmAction<R> action) {
    if (realm.isInTransaction()) {
      return action.action();
    }
    realm.beginTransaction();
    try {
      R ret = action.action();
      realm.commitTransaction();
      return ret;
    } catch (Throwable e) {
      // The action may already have ended the transaction itself, so this checks before
      // cancelling.
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      } else {
        RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
      }
      throw e;
    }
  }

  public static boolean databaseDirExists() {
    return getDatabaseDir().exists();
  }

  /**
   * delay when realm update
   * */
  public static void delayAction(Realm realm, Runnable runnable) {
    // The runnable is posted to the main thread, so the caller must also be there for the realm to
    // be used on its own thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("only work on main thread");
    }
    AndroidUtilities.runOnUIThread(new Runnable() {
      @Override
      public void run() {
        // The realm may be closed during the 400 ms wait, for example when its screen is gone; the
        // action is then skipped.
        if (realm.isClosed()) {
          return;
        }
        runnable.run();
      }
    }, REALM_UPDATE_DELAY);
  }

  @NonNull
  private static File getDatabaseDir() {
    return StorageManager.INSTANCE.getDatabaseDir();
  }

  public static synchronized void init(Context context) {
    // User data lives only in per-user files, so any default-named file is removed before Realm
    // starts.
    StorageManager.INSTANCE.deleteDefaultRealmFile();
    Realm.init(context);
    // With no stored user id, no database is opened until initDatabase is called at login.
    if (!TextUtils.isEmpty(UserHelper.getUserId())) {
      initDatabase(UserHelper.getUserId());
    }
  }

  public static synchronized void initDatabase(String userId) {
    CommonUtils.checkNotEmpty(userId, "userId");
    if (ProductFlavor.isProduction()) {
      initProduction(userId);
    } else {
      initStaging(userId);
    }
  }

  private static void initProduction(String userId) {
    final File databaseDir = getDatabaseDir();
    if (!databaseDir.exists() && !databaseDir.mkdirs()) {
      throw new RuntimeException("can't create dir " + databaseDir.getAbsolutePath());
    }
    RealmConfiguration realmConfig = new RealmConfiguration.Builder()
        .directory(databaseDir)
        .name(userId + ".realm")
        .schemaVersion(SCHEMA_VERSION)
        .migration(new Migration())
        .allowWritesOnUiThread(true)
        .compactOnLaunch()
        .build();
    setDefaultConfiguration(userId, realmConfig);
    // Opening and closing once forces file access and migration to happen now. On
    // RealmFileException the file is deleted, prefs are cleared and the realm-delete-logout flag
    // is set so the user is sent back to login.
    try (Realm realm = Realm.getDefaultInstance()) {
      // init realm
    } catch (RealmFileException e) {
      Timber.e(e, "init realm fail");
      SentryManager.sendFeedBack("init realm fail, delete realm and logout");
      Realm.deleteRealm(realmConfig);
      UserHelper.clearPrefs();
      UserHelper.setRealmDeleteLogout(true);
    }
  }

  private static void initStaging(String userId) {
    final File databaseDir = getDatabaseDir();
    if (!databaseDir.exists() && !databaseDir.mkdirs()) {
      throw new RuntimeException("can't create dir " + databaseDir.getAbsolutePath());
    }
    RealmConfiguration realmConfig = new RealmConfiguration.Builder()
        .directory(databaseDir)
        .schemaVersion(0)
        .name(userId + ".realm")
        .allowWritesOnUiThread(true)
        .build();
    setDefaultConfiguration(userId, realmConfig);
    try (Realm realm = Realm.getDefaultInstance()) {
      // init realm
    } catch (RealmMigrationNeededException e) {
      Realm.deleteRealm(realmConfig);
      UserHelper.clearPrefs();
    }
  }

  public static void logout() {
    // After this, getDefaultInstance opens the library's default file and no user's data.
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
  }

  // reuses the configuration cached for this user, if any
  private static void setDefaultConfiguration(String userId, RealmConfiguration config) {
    // A cached configuration overrides the one passed in; for example, calling initDatabase twice
    // for the same user hands Realm the same configuration object both times.
    if (configs.containsKey(userId)) {
      config = configs.get(userId);
    } else {
      configs.put(userId, config);
    }
    Realm.setDefaultConfiguration(config);
  }

  public interface RealmAction<R> {
    R action();
  }
}
