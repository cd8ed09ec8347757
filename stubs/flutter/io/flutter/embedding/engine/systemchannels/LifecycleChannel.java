/*
 * Stand-in for io.flutter.embedding.engine.systemchannels.LifecycleChannel (Flutter embedding, not
 * served): no Dart code listens, so the app's lifecycle reports go nowhere.
 */
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    public void appIsResumed() {
    }

    public void appIsInactive() {
    }

    public void appIsPaused() {
    }
}
