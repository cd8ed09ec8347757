/*
 * Stand-in for io.flutter.embedding.engine.plugins.activity.ActivityControlSurface (Flutter
 * embedding, not served): hands the activity's events to the engine's plugins. There are none, so
 * it only keeps the attached activity and reports every event as unhandled.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class ActivityControlSurface {
    private Activity activity;

    public void attachToActivity(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
    }

    public void detachFromActivity() {
        activity = null;
    }

    public void onRestoreInstanceState(Bundle bundle) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
