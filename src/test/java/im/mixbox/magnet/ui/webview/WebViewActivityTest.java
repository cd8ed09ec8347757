/*
 * Hands a plain web address to the app's link router and checks that it starts WebViewActivity.
 * The test then builds that screen from the recorded intent and checks the web view loaded the
 * same address after a short idle.
 */
package im.mixbox.magnet.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import apiserver.ApiServer;
import im.mixbox.magnet.R;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.testing.TestWait;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web link opens in the app's web page screen, which loads it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @BeforeClass
    public static void server() {
        ApiServer.applySettings();
    }

    @Test
    public void webLinkOpensWebViewLoadingIt() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://example.org/page";
        // Started from the application context, so the intent is recorded on the application's
        // shadow.
        LinkHelper.startLink(app, url);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // Gives the screen time to start the load before the last loaded address is read.
        TestWait.idle(200);
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
