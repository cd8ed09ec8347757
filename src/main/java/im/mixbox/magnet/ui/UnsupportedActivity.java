/*
 * Shows the static activity_unsupported layout; the start intent carries no extras, and initViews
 * runs the base setup before inflating that layout.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class UnsupportedActivity extends BaseActivity {

    public static Intent getStartIntent() {
        return new Intent(MagnetApplicationContext.context, UnsupportedActivity.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_unsupported);
    }
}
