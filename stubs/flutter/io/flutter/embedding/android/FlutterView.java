/*
 * Stand-in for io.flutter.embedding.android.FlutterView (Flutter embedding, not served): a plain
 * FrameLayout. The engine renders nothing, so no frame is ever shown and the display listeners are
 * kept but never called.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

public class FlutterView extends FrameLayout {
    public enum TransparencyMode { opaque, transparent }

    private final List<FlutterUiDisplayListener> displayListeners = new ArrayList<>();
    private FlutterEngine engine;

    public FlutterView(Context context, TransparencyMode transparencyMode) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        displayListeners.add(listener);
    }
}
