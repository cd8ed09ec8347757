/*
 * Holds the app's custom Android permission names as string constants in a nested permission
 * class, so code can refer to them instead of repeating the literal strings.
 */
package im.mixbox.magnet;

@SuppressWarnings("WeakerAccess")
public final class Manifest {

    /**
     * Each value is the package name, then ".permission.", then the constant's own name.
     */
    public static final class permission {
        public static final String PROCESS_PUSH_MSG = "im.mixbox.magnet.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "im.mixbox.magnet.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "im.mixbox.magnet.permission.PUSH_WRITE_PROVIDER";
        public static final String MIPUSH_RECEIVE = "im.mixbox.magnet.permission.MIPUSH_RECEIVE";
        public static final String RONG_ACCESS_RECEIVER = "im.mixbox.magnet.permission.RONG_ACCESS_RECEIVER";
        public static final String RONG_BRIDGE_ACTIVITY = "im.mixbox.magnet.permission.RONG_BRIDGE_ACTIVITY";
    }
}
