/*
 * A confirmation screen with a fixed layout, opened through start from any context; its only
 * button closes it.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.view.AppBar;

/**
 * Tells the user that the community membership has been renewed.
 */
public class RenewalSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RenewalSuccessActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_renewal_success);
        ((AppBar) findViewById(R.id.appbar)).setTitle(R.string.renewal);
        // Finishing returns to whatever screen started this one; no result is set.
        findViewById(R.id.renewal_success_btn).setOnClickListener(v -> finish());
    }
}
