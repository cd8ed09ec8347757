/*
 * Requests one page of a user's purchase orders within a community, passing null as the first
 * argument and delivering the list to an ApiV3Callback.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.wallet.Order;

import java.util.List;

public class PurchaseOrdersApiHelper {
  public static void getRewardDetailList(String communityId, String userId, int page, int perPage,
                                          ApiV3Callback<List<Order>> cb) {
    ApiHelper.getUserIncomeService()
        .getPurchaseOrders(null, userId, communityId, page, perPage, cb);
  }

}
