/*
 * Holds the response to a membership order payment: pay type, goods id, unit price, quantity,
 * order id, the amount charged and a tips message. Each value is a public field with a getter and
 * setter, and no logic is involved.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class VipOrderPayResultBean {
    public String payType;
    public int goodsId;
    public double price;
    public int num;

    public String orderId;
    /**
     * payCost is stored separately from price and num. Nothing here computes it from them, so
     * payCost need not equal price times num.
     */
    public double payCost;
    public String tips;

    public int getGoodsId() {
        return goodsId;
    }

    public int getNum() {
        return num;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayCost() {
        return payCost;
    }

    public String getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public String getTips() {
        return tips;
    }


    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayCost(double payCost) {
        this.payCost = payCost;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
