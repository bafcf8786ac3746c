/*
 * Wraps one InfoBean. Only the nested InfoBean implements Serializable, so an InfoBean can be
 * Java-serialized on its own while PickInfoData cannot.
 */
package com.pelreren.pulsebeating.model.vo.result;

import java.io.Serializable;

public class PickInfoData {
    public InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * With no explicit serialVersionUID, the JVM derives one from the class's shape, so adding,
     * removing or retyping fields makes data serialized before the change fail to deserialize.
     */
    public static class InfoBean implements Serializable {
        /**
         * abortTime : 1508295795
         * num : 1
         * fid : 100008
         * price : 1
         * payCost : 1
         * payDiscount : 0.02
         * orderId : order_ad6123f3d7afb52b2bd18795333b44bb
         */

        public long abortTime;
        /**
         * abortTime is a long, num and fid are ints, and price, payCost and payDiscount are
         * doubles; mixed arithmetic widens the ints to double, for example 2 * 0.02 = 0.04.
         */
        public int num;
        public int fid;
        public double price;
        public double payCost;
        public double payDiscount;
        public String orderId;

        public long getAbortTime() {
            return abortTime;
        }

        public int getFid() {
            return fid;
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

        public double getPayDiscount() {
            return payDiscount;
        }

        public double getPrice() {
            return price;
        }

        public void setAbortTime(long abortTime) {
            this.abortTime = abortTime;
        }

        public void setFid(int fid) {
            this.fid = fid;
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

        public void setPayDiscount(double payDiscount) {
            this.payDiscount = payDiscount;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
