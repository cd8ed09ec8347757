/*
 * Copies a user's phone and WeChat binding flags into a small serializable object.
 */
package im.mixbox.magnet.data.model.login;

import java.io.Serializable;

public class UserBindInfo implements Serializable {
    public boolean bindPhone;
    public boolean bindWechat;

    public UserBindInfo(User user) {
        bindPhone = user.bind_phone;
        bindWechat = user.bind_wechat;
    }
}
