/*
 * Stores one trade detail entry: a creation time, a count, a type code, a float price and a double
 * sellerTaxPrice. All are plain fields with getters and setters.
 */
package com.pelreren.pulsebeating.model.vo.bean;

/**
 * 交易记录 Bean
 */

public class TradeDetailRecordeBean {
    public long createTime;
    public int fruitNum;
    /**
     * price is a float, unlike the double sellerTaxPrice, so it keeps only about seven significant
     * digits. For example, 123456.78f reads back as 123456.78125.
     */
    public float price;
    public double sellerTaxPrice;

    public double getSellerTaxPrice() {
        return sellerTaxPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Declared after its getter; field order has no effect in Java.
     */
    public int type;

    public void setSellerTaxPrice(double sellerTaxPrice) {
        this.sellerTaxPrice = sellerTaxPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFruitNum(int fruitNum) {
        this.fruitNum = fruitNum;
    }


    public void setPrice(float price) {
        this.price = price;
    }


    public int getFruitNum() {
        return fruitNum;
    }

    public float getPrice() {
        return price;
    }

}
