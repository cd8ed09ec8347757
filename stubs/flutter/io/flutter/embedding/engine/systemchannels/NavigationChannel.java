/*
 * Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding, not
 * served). No Dart code runs, so the Flutter route stack is always empty: popping a route asks the
 * platform navigator to pop, as Flutter does when its last route is gone.
 */
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private final PlatformChannel platformChannel;

    public NavigationChannel(PlatformChannel platformChannel) {
        this.platformChannel = platformChannel;
    }

    public void popRoute() {
        PlatformChannel.PlatformMessageHandler handler = platformChannel.getPlatformMessageHandler();
        if (handler != null) handler.popSystemNavigator();
    }
}
