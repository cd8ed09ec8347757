package im.mixbox.magnet.testing;

/**
 * Retrofit 2 picks its platform from the VM name: on a device ("Dalvik") its callbacks run on the
 * main thread, on the JVM on OkHttp's threads, where the app's view updates throw. Call this
 * before anything loads Retrofit (e.g. in @BeforeClass) so callbacks arrive as on a device.
 */
public final class RetrofitOnDevice {
    private RetrofitOnDevice() {}

    public static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnDevice.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
