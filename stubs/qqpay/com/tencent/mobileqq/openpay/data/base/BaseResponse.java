/*
 * Stand-in for com.tencent.mobileqq.openpay.data.base.BaseResponse (QQ wallet open-pay SDK, not
 * served): the fields of a response from the QQ client.
 */
package com.tencent.mobileqq.openpay.data.base;

public class BaseResponse {
    public String apiName;
    public String serialNumber;
    public int retCode = -1;
    public String retMsg = "";

    public boolean isSuccess() {
        return retCode == 0;
    }
}
