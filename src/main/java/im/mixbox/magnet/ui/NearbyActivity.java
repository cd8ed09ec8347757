/*
 * Hosts the nearby-members list. start opens this screen with a plain intent, and onCreate sets
 * the activity layout and places a NearbyFragment into the container view, which then does all
 * loading and display.
 */
package im.mixbox.magnet.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import im.mixbox.magnet.im.R;
import im.mixbox.magnet.ui.fragment.NearbyFragment;
import im.mixbox.magnet.view.AppBar;

@Deprecated
public class NearbyActivity extends BaseActivity {
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.app_bar)
    AppBar mAppBar;

    /**
     * No extras are put on the intent, so the screen needs nothing from the caller. No new-task
     * flag is set either, so the context passed is expected to be an Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NearbyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(im.mixbox.magnet.R.layout.activity_nearby);
        // The fragment is added only on first creation; after a configuration change the
        // restored fragment stays in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new NearbyFragment()).commit();
        }
    }
}
