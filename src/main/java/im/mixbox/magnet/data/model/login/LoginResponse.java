/*
 * Holds a login reply: the signed-in user and the token string that comes with it.
 */
package im.mixbox.magnet.data.model.login;

public class LoginResponse {

    public User user;
    public String token;
}
