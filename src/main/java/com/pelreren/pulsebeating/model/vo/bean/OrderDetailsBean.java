/*
 * Holds one delivery order's details: recipient address, contacts and phone, express company and
 * number, payment and freight amounts as doubles, status codes as ints, and several long
 * timestamps. Each field is public, and each accessor reads or assigns it directly. Nothing ties
 * fields together, such as paymentPrice to freight or deliveryStartTime to deliveryEndTime. The
 * class is not Serializable.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class OrderDetailsBean {
    public String address;
    public String contacts;
    public long createTime;
    /**
     * deliveryStartTime and deliveryEndTime are independent longs; no check keeps the start at or
     * before the end, and both read 0 until set.
     */
    public long deliveryEndTime;
    public long deliveryStartTime;
    /**
     * expressCompay keeps that spelling in the field and its accessors, matching the same field in
     * OrderBean.
     */
    public String expressCompay;
    public String expressNumber;
    public int fid;
    /**
     * freight and paymentPrice are doubles, so sums pick up binary rounding: 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    public double freight;
    public int fruitNum;
    public String orderId;
    /**
     * payStatus and status are separate ints; this class does not link a payment state to an order
     * state, and both start at 0.
     */
    public int payStatus;
    public double paymentPrice;
    public String phone;
    public int status;
    /**
     * subscribeTime, createTime and updateTime are plain longs, with no order enforced among them.
     */
    public long subscribeTime;
    public int type;
    public long updateTime;

    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public long getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public String getExpressCompay() {
        return expressCompay;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public int getFid() {
        return fid;
    }

    public double getFreight() {
        return freight;
    }

    public int getFruitNum() {
        return fruitNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getPaymentPrice() {
        return paymentPrice;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public long getSubscribeTime() {
        return subscribeTime;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryEndTime(long deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public void setDeliveryStartTime(long deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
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

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFruitNum(int fruitNum) {
        this.fruitNum = fruitNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentPrice(double paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscribeTime(long subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
