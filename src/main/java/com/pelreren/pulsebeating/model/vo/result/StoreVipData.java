/*
 * Holds a list of StoreVipBean entries in the field list.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean;

import java.util.List;

public class StoreVipData {
    public List<StoreVipBean> list;
}
