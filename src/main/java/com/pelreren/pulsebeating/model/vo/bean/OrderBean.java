/*
 * Summarises one order: express company and number strings, fid, an int fruitNum, orderId, and int
 * status and type codes, all public and reached through direct accessors.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class OrderBean {
    /**
     * The field is spelled expressCompay and the accessors keep that spelling, so field-based and
     * accessor-based mapping both use expressCompay.
     */
    public String expressCompay;
    public String expressNumber;
    public int fid;
    public int fruitNum;
    public String orderId;
    /**
     * status and type are stored as given, with no allowed range; unset, they read 0.
     */
    public int status;
    public int type;

    public String getExpressCompay() {
        return expressCompay;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public int getFid() {
        return fid;
    }

    public int getFruitNum() {
        return fruitNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setExpressCompay(String expressCompay) {
        this.expressCompay = expressCompay;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFruitNum(int fruitNum) {
        this.fruitNum = fruitNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
