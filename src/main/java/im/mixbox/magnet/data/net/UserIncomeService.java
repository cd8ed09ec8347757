/*
 * Declares Retrofit endpoints under /v4 for money flows. They create purchase and reward orders,
 * pay an order through a channel, and request refunds and withdrawals. They also list
 * transactions, orders and withdrawals, and query account info, order statistics, payment
 * previews, renewal passages and coupons. Each method is asynchronous and hands its parsed model
 * to the trailing ApiV3Callback. None of these methods takes a user token parameter.
 */
package im.mixbox.magnet.data.net;

import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.income.Coupon;
import im.mixbox.magnet.data.model.order.PaymentInfo;
import im.mixbox.magnet.data.model.order.PurchaseOrder;
import im.mixbox.magnet.data.model.wallet.AccountInfo;
import im.mixbox.magnet.data.model.wallet.Order;
import im.mixbox.magnet.data.model.wallet.OrderStatisticsInfo;
import im.mixbox.magnet.data.model.wallet.RefundResponse;
import im.mixbox.magnet.data.model.wallet.Withdrawal;

import java.util.List;
import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface UserIncomeService {

    /**
     * Retrofit leaves out form fields whose value is null. Passing null for coupon_pingxx_id or
     * the boxed Integer amount therefore omits that field from the body.
     */
    @FormUrlEncoded
    @POST("/v4/purchase_orders")
    void createPayOrder(
            @Field("orderable_id") String orderable_id,
            @Field("fee_category") String fee_category,
            @Field("coupon_pingxx_id") String coupon_pingxx_id,
            @Field("amount") Integer amount,
            ApiV3Callback<PurchaseOrder> callback
    );

    /**
     * Returns the same PurchaseOrder type as createPayOrder but is keyed by orderable_type instead
     * of a fee category. A null amount drops that field.
     */
    @FormUrlEncoded
    @POST("/v4/reward_orders")
    void createRewardOrder(
            @Field("orderable_id") String orderable_id,
            @Field("orderable_type") String orderable_type,
            @Field("amount") Integer amount,
            ApiV3Callback<PurchaseOrder> callback
    );

    /**
     * Paged transaction list; per_page and page are primitive ints, so both are always sent.
     */
    @GET("/v4/users/transactions")
    void getIncome(
            @Query("per_page") int per_page,
            @Query("page") int page,
            ApiV3Callback<List<Order>> callback
    );

    @GET("/v4/users/account")
    void getAccountInfo(ApiV3Callback<AccountInfo> callback);

    @GET("/v4/users/orders/{id}")
    void getOrderDetail(
            @Path("id") String id,
            ApiV3Callback<Order> callback
    );

    /**
     * type narrows the order list and is dropped from the query when null.
     */
    @GET("/v4/users/orders")
    void getOrders(
            @Query("type") String type,
            @Query("per_page") int per_page,
            @Query("page") int page,
            ApiV3Callback<List<Order>> callback
    );

    /**
     * Any of the three filters may be null to leave it out of the query string.
     */
    @GET("/v4/purchase_orders/stat")
    void getOrderStatisticsInfo(
            @Query("fee_category") String fee_category,
            @Query("orderable_type") String orderable_type,
            @Query("orderable_id") String orderable_id,
            ApiV3Callback<OrderStatisticsInfo> callback
    );

    /**
     * A GET preview of what paying for this orderable would involve, returned as PaymentInfo
     * before any order is created.
     */
    @GET("/v4/purchase_orders/preview")
    void getPaymentInfo(
            @Query("orderable_id") String orderable_id,
            @Query("fee_category") String fee_category,
            ApiV3Callback<PaymentInfo> callback
    );

    @GET("/v4/purchase_orders")
    void getPurchaseOrders(
            @Query("fee_category") String fee_category,
            @Query("orderable_type") String orderable_type,
            @Query("orderable_id") String orderable_id,
            @Query("page") int page,
            @Query("per_page") int perPage,
            ApiV3Callback<List<Order>> callback
    );

    /**
     * The response is parsed into a generic String-to-Object map rather than a model class, so the
     * caller reads the keys it needs itself.
     */
    @FormUrlEncoded
    @PUT("/v4/purchase_orders/{id}/pay")
    void payOrderWithChannel(
            @Path("id") String id,
            @Field("channel") String channel,
            ApiV3Callback<Map<String, Object>> callback
    );

    @GET("/v4/pingpp_orders/{id}")
    void getPingppOrderDetail(
            @Path("id") String id,
            ApiV3Callback<PurchaseOrder> callback
    );

    /**
     * The password travels as a form field in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("/v4/orders/{id}/refunds")
    void refund(
            @Path("id") String id,
            @Field("password") String password,
            @Field("reason") String reason,
            ApiV3Callback<RefundResponse> callback
    );

    /**
     * amount is a primitive long, so it is always sent. The bracketed extra[...] names post
     * account, name and bank code as nested keys under extra in the form body.
     */
    @FormUrlEncoded
    @POST("/v4/withdrawals")
    void withdraw(
            @Field("verify_code") String verifyCode,
            @Field("channel") String channel,
            @Field("amount") long amount,
            @Field("extra[account]") String account,
            @Field("extra[name]") String name,
            @Field("extra[open_bank_code]") String openBankCode,
            ApiV3Callback<Withdrawal> callback
    );

    /**
     * Paged withdrawal history; both paging values are ints and always present in the query.
     */
    @GET("/v4/withdrawals")
    void getWithdrawals(
            @Query("per_page") int per_page,
            @Query("page") int page,
            ApiV3Callback<List<Withdrawal>> callback
    );

    @GET("/v4/withdrawals/{id}")
    void getWithdrawalDetail(
            @Path("id") String id,
            ApiV3Callback<Withdrawal> callback
    );

    @GET("/v4/groups/{group_id}/renewal_passages")
    void getRenewalPassages(
            @Path("group_id") String group_id,
            ApiV3Callback<List<Passage>> callback
    );

    /**
     * Every filter is a reference type, so each null argument drops its query parameter and the
     * server sees only the filters the caller sets.
     */
    @GET("/v4/coupons")
    void getCoupons(
            @Query("redeemed") Boolean redeemed, // 是否已兑换
            @Query("expired") Boolean expired, // 是否已过期
            @Query("invalid") Boolean invalid, // 是否失效
            @Query("fee_category") String fee_category, // 收费种类
            @Query("group_id") String group_id,
            @Query("less_than_amount_available") Integer lessThanAmountAvailable,
            @Query("orderable_id") String orderable_id,
            @Query("orderable_type") String orderable_type,
            ApiV3Callback<List<Coupon>> callback
    );
}
