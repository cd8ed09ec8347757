/*
 * Reward summary holding the total amount rewarded and the number of reward orders.
 */
package im.mixbox.magnet.data.model.reward;

public class RewardDetailHeader {
    /**
     * 总共打赏了
     */
    public int amount;
    /**
     * 打赏次数
     */
    public int orderCount;

}
