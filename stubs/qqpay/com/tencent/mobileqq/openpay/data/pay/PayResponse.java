/*
 * Stand-in for com.tencent.mobileqq.openpay.data.pay.PayResponse (QQ wallet open-pay SDK, not
 * served): the payment fields of a response from the QQ client.
 */
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public String transactionId;
    public String payTime;
    public String callbackUrl;
    public String totalFee;
    public String spData;
    public boolean payByWeChat;

    public boolean isPayByWeChat() {
        return payByWeChat;
    }
}
