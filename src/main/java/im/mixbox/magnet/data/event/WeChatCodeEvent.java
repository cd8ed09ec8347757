/*
 * Event carrying the SendAuth.Resp from the WeChat open SDK, so listeners can read the auth
 * result.
 */
package im.mixbox.magnet.data.event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Description: 微信登录返回
 */
public class WeChatCodeEvent {

    public SendAuth.Resp resp;

    public WeChatCodeEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
