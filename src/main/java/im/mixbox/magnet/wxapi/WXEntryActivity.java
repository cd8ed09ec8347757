/*
 * Receives WeChat SDK callbacks. onCreate builds the API and hands it the launching intent, and a
 * later intent that reaches the running instance goes through onNewIntent. Only an auth response
 * is posted on the bus. Every request and every response ends the screen, so it never stays open
 * after a callback.
 */
package im.mixbox.magnet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.WeChatHelper;
import im.mixbox.magnet.data.event.WeChatCodeEvent;

/**
 * The screen WeChat returns to (the SDK looks it up as {package}.wxapi.WXEntryActivity): an
 * auth answer goes on the bus as a WeChatCodeEvent for the screen that asked for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatHelper.getId(), true);
        // An intent the SDK does not handle brings no callback, so the screen closes at once
        // instead of staying open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            BusProvider.getInstance().post(new WeChatCodeEvent((SendAuth.Resp) resp));
        }
        finish();
    }
}
