/*
 * Every callback has an empty body, so a subclass overrides only the ones it needs. The methods
 * mirror the Activity callbacks by name and arguments, and reach a presenter only when its screen
 * forwards them.
 */
package im.mixbox.magnet.ui.chat;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the presenters that follow their screen's lifecycle: the screen forwards each callback,
 * and a presenter overrides the ones it needs.
 */
public abstract class ActivityCallback {

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns nothing, so a presenter cannot tell the screen whether it handled the back press.
     */
    public void onBackPressed() {
    }
}
