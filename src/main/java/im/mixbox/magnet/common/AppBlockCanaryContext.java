/*
 * Configures the BlockCanary main-thread stall monitor. A block is reported after 1000 ms, and
 * stack samples are taken at that same interval. Each report is tagged with the user id, the
 * network type name and a version qualifier, and is written under the app's BlockCanary directory.
 * Notifications appear only in debug builds; zip returns false and upload throws.
 */
package im.mixbox.magnet.common;

import android.content.Context;

import com.github.moduth.blockcanary.BlockCanaryContext;
import com.github.moduth.blockcanary.internal.BlockInfo;

import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.util.NetworkUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class AppBlockCanaryContext extends BlockCanaryContext {
    @Override
    public boolean displayNotification() {
        return BuildType.isDebug();
    }

    @Override
    public int provideBlockThreshold() {
        return 1000;
    }

    @Override
    public int provideDumpInterval() {
        // Sampling reuses the threshold, so stacks are dumped every 1000 ms while the main thread
        // is stalled.
        return provideBlockThreshold();
    }

    @Override
    public int provideMonitorDuration() {
        return -1;
    }

    @Override
    public List<String> concernPackages() {
        return null;
    }

    @Override
    public boolean filterNonConcernStack() {
        return false;
    }

    @Override
    public List<String> provideWhiteList() {
        List<String> whiteList = new LinkedList<>();
        // Only the org.chromium prefix is listed; because deleteFilesInWhiteList returns true, log
        // files matching it are deleted.
        whiteList.add("org.chromium");
        return whiteList;
    }

    @Override
    public boolean deleteFilesInWhiteList() {
        return true;
    }

    @Override
    public void onBlock(Context context, BlockInfo blockInfo) {

    }

    @Override
    public String provideUid() {
        return UserHelper.getUserId();
    }

    @Override
    public String provideNetworkType() {
        return NetworkUtils.getNetworkType().name();
    }

    @Override
    public String providePath() {
        return StorageManager.INSTANCE.getBlockCanaryDir().getAbsolutePath();
    }

    @Override
    public String provideQualifier() {
        // With the values in BuildInfo, this gives 7.8.1_17272_release.
        return String.format("%s_%s_%s", BuildInfo.VERSION_NAME, BuildInfo.VERSION_CODE, BuildInfo.BUILD_TYPE);
    }

    @Override
    public void upload(File zippedFile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean zip(File[] src, File dest) {
        return false;
    }
}
