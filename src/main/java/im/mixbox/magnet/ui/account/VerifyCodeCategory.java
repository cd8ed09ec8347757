/*
 * The kinds of verification-code request, each carrying the string sent to the server.
 */
package im.mixbox.magnet.ui.account;

public enum VerifyCodeCategory {
    QUICK_LOGIN_SIGN_UP("quick_login_sign_up"),//登录注册
    BINDING_PHONE("binding_phone"), //绑定手机
    BINDING_EMAIL("binding_email"), //绑定邮箱
    WITHDRAWAL("withdrawal"), //提现、取现
    REST_PASSWORD("reset_password"), //重置密码
    /**
     * Sends the same string as QUICK_LOGIN_SIGN_UP.
     */
    EMAIL_QUICK_LOGIN_SIGN_UP("quick_login_sign_up");//邮箱注册

    private final String value;

    VerifyCodeCategory(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
