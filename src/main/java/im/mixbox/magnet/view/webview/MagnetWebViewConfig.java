/*
 * Holds a single flag, can_share, which stays false unless JSON parsing fills the field, because
 * the class has no setter.
 */
package im.mixbox.magnet.view.webview;

/**
 * Page settings that a web page sends through the JS bridge (setConfig), parsed from its JSON.
 */
public class MagnetWebViewConfig {
    private boolean can_share;

    public boolean getCan_share() {
        return can_share;
    }
}
