/*
 * Pairs a drawable resource id with an integer amount; both are passed to the constructor and stay
 * publicly writable.
 */
package im.mixbox.magnet.data.model.wallet;

public class RewardItem {
    public RewardItem(int drawableRes, int amount){
        this.drawableRes = drawableRes;
        this.amount = amount;
    }
    public int drawableRes;
    public int amount;
}
