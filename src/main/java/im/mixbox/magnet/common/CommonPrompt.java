package im.mixbox.magnet.common;

import im.mixbox.magnet.base.R;

/**
 * Class for common hint message
 */
public class CommonPrompt {
    /**
     * Resolved once, when the class is first loaded, so a later locale change is not reflected.
     */
    public static final String SERVER_ERROR_HINT =  ResourceHelper.getString(R.string.server_error_hint);
}
