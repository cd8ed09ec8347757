/*
 * Stand-in for io.flutter.embedding.engine.systemchannels.PlatformChannel (Flutter embedding, not
 * served): the handler for the platform requests Dart code would make. No Dart code runs, so only
 * the navigation channel's pop reaches it.
 */
package io.flutter.embedding.engine.systemchannels;

import java.util.List;

public class PlatformChannel {
    public enum SoundType { CLICK, ALERT }

    public enum HapticFeedbackType { STANDARD, LIGHT_IMPACT, MEDIUM_IMPACT, HEAVY_IMPACT, SELECTION_CLICK }

    public enum SystemUiOverlay { TOP_OVERLAYS, BOTTOM_OVERLAYS }

    public enum ClipboardContentFormat { PLAIN_TEXT }

    public static class AppSwitcherDescription {
    }

    public static class SystemChromeStyle {
    }

    public interface PlatformMessageHandler {
        void playSystemSound(SoundType soundType);

        void vibrateHapticFeedback(HapticFeedbackType feedbackType);

        void setPreferredOrientations(int androidOrientation);

        void setApplicationSwitcherDescription(AppSwitcherDescription description);

        void showSystemOverlays(List<SystemUiOverlay> overlays);

        void restoreSystemUiOverlays();

        void setSystemUiOverlayStyle(SystemChromeStyle systemUiOverlayStyle);

        void popSystemNavigator();

        CharSequence getClipboardData(ClipboardContentFormat format);

        void setClipboardData(String text);

        boolean clipboardHasStrings();
    }

    private PlatformMessageHandler handler;

    public void setPlatformMessageHandler(PlatformMessageHandler handler) {
        this.handler = handler;
    }

    PlatformMessageHandler getPlatformMessageHandler() {
        return handler;
    }
}
