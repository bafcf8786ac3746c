/*
 * Wraps a list of model.vo.bean FruitBean entries; the getter and setter pass the list by
 * reference.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.FruitBean;

import java.util.List;

public class FruitData {
    public List<FruitBean> list;

    public List<FruitBean> getList() {
        return list;
    }

    public void setList(List<FruitBean> list) {
        this.list = list;
    }
}
