/*
 * Holds the full detail of one trade order: timestamps as longs, counts as ints, money values
 * split between float and double fields, and a list of TradeDetailRecordeBean entries in record.
 * Every getter returns its field and every setter assigns it. Nothing is computed, validated or
 * kept in step between related fields such as fruitNum and sellOutFruitNum. The class is not
 * Serializable, unlike FruitBean, which declares many of the same names but as doubles.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.util.List;

public class OrderDetailBean {

    public long abortTime;
    public long cancelTime;
    /**
     * conduct, entTaxPrice, fruitPrice, outTaxPrice, price and servePrice are floats with about
     * seven significant digits. For example, 0.1f widened to double reads 0.10000000149011612, so
     * mixing them with the double price fields carries that rounding.
     */
    public float conduct;
    public long createTime;
    public long endTime;
    public float entTaxPrice;
    public int fid;
    public int fruitNum;
    public float fruitPrice;
    /**
     * The field itself is named getDong, so its accessors are getGetDong and setGetDong; getFruit
     * follows the same pattern.
     */
    public double getDong;
    public int getFruit;
    public String orderId;
    /**
     * orderStatus and orderType are raw ints with no mapping to named states in this class; both
     * are 0 until set.
     */
    public int orderStatus;
    public int orderType;
    public double outPayPrice;
    public float outTaxPrice;
    public double payPrice;
    public double payTaxPrice;
    public float price;
    public double priceOut;
    /**
     * record starts null, so code that iterates getRecord must handle an unset list; null and an
     * empty list are distinct states here.
     */
    public List<TradeDetailRecordeBean> record;
    /**
     * sellOutFruitNum is an int separate from fruitNum; nothing here caps it at fruitNum or
     * derives one from the other.
     */
    public int sellOutFruitNum;
    public float servePrice;
    public int uid;

    public long getAbortTime() {
        return abortTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public float getConduct() {
        return conduct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getEntTaxPrice() {
        return entTaxPrice;
    }

    public int getFid() {
        return fid;
    }

    public int getFruitNum() {
        return fruitNum;
    }

    public float getFruitPrice() {
        return fruitPrice;
    }

    public double getGetDong() {
        return getDong;
    }

    public int getGetFruit() {
        return getFruit;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getOutPayPrice() {
        return outPayPrice;
    }

    public float getOutTaxPrice() {
        return outTaxPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getPayTaxPrice() {
        return payTaxPrice;
    }

    public float getPrice() {
        return price;
    }

    public double getPriceOut() {
        return priceOut;
    }

    public List<TradeDetailRecordeBean> getRecord() {
        return record;
    }

    public int getSellOutFruitNum() {
        return sellOutFruitNum;
    }

    public float getServePrice() {
        return servePrice;
    }

    public int getUid() {
        return uid;
    }

    public void setAbortTime(long abortTime) {
        this.abortTime = abortTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setConduct(float conduct) {
        this.conduct = conduct;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEntTaxPrice(float entTaxPrice) {
        this.entTaxPrice = entTaxPrice;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFruitNum(int fruitNum) {
        this.fruitNum = fruitNum;
    }

    public void setFruitPrice(float fruitPrice) {
        this.fruitPrice = fruitPrice;
    }

    public void setGetDong(double getDong) {
        this.getDong = getDong;
    }

    public void setGetFruit(int getFruit) {
        this.getFruit = getFruit;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOutPayPrice(double outPayPrice) {
        this.outPayPrice = outPayPrice;
    }

    public void setOutTaxPrice(float outTaxPrice) {
        this.outTaxPrice = outTaxPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayTaxPrice(double payTaxPrice) {
        this.payTaxPrice = payTaxPrice;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceOut(double priceOut) {
        this.priceOut = priceOut;
    }

    /**
     * Keeps the given list object rather than a copy, so changes the caller makes afterwards, or
     * makes through getRecord, alter this bean's record.
     */
    public void setRecord(List<TradeDetailRecordeBean> record) {
        this.record = record;
    }

    public void setSellOutFruitNum(int sellOutFruitNum) {
        this.sellOutFruitNum = sellOutFruitNum;
    }

    public void setServePrice(float servePrice) {
        this.servePrice = servePrice;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
