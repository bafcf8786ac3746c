/*
 * Result of a VIP order payment: the payment result paired with the member record.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.model.vo.bean.VipOrderPayResultBean;

public class VipOrderResultData {
    public VipOrderPayResultBean info;
    public UserBean member;
}
