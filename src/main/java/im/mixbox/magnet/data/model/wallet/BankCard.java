/*
 * Bare pairing of a bank code with its display name.
 */
package im.mixbox.magnet.data.model.wallet;

public class BankCard {
    public String code; //  银行卡代码
    public String name; //  银行卡名字
}
