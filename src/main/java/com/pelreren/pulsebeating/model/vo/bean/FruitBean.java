/*
 * Carries one fruit order record: times as longs, prices as doubles, counts and status codes as
 * ints, and an orderId string. All thirteen fields are public, and every accessor reads or assigns
 * one field directly. Nothing is derived, checked or kept consistent between fields, for example
 * fruitNum and fruitSurplus. Java serialization writes every field.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

public class FruitBean implements Serializable {

    public long abortTime;
    public long createTime;
    /**
     * The price fields are doubles, so binary rounding applies: summing 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
    public double entTaxPrice;
    public int fid;
    public int fruitNum;
    public double fruitPrice;
    public int fruitSurplus;
    public String orderId;
    /**
     * orderStatus and orderType are raw ints with no mapping to named states here; a new instance
     * holds 0 for both.
     */
    public int orderStatus;
    public int orderType;
    public double price;
    public double servePrice;
    public int uid;
    
	public long getAbortTime() {
		return abortTime;
	}
	public long getCreateTime() {
		return createTime;
	}
	public double getEntTaxPrice() {
		return entTaxPrice;
	}
	public int getFid() {
		return fid;
	}
	public int getFruitNum() {
		return fruitNum;
	}
	public double getFruitPrice() {
		return fruitPrice;
	}
	public int getFruitSurplus() {
		return fruitSurplus;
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
	public double getPrice() {
		return price;
	}
	public double getServePrice() {
		return servePrice;
	}
	public int getUid() {
		return uid;
	}
	public void setAbortTime(long abortTime) {
		this.abortTime = abortTime;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setEntTaxPrice(double entTaxPrice) {
		this.entTaxPrice = entTaxPrice;
	}
	public void setFid(int fid) {
		this.fid = fid;
	}
	public void setFruitNum(int fruitNum) {
		this.fruitNum = fruitNum;
	}
	public void setFruitPrice(double fruitPrice) {
		this.fruitPrice = fruitPrice;
	}
	public void setFruitSurplus(int fruitSurplus) {
		this.fruitSurplus = fruitSurplus;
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
	public void setPrice(double price) {
		this.price = price;
	}
	public void setServePrice(double servePrice) {
		this.servePrice = servePrice;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
}
