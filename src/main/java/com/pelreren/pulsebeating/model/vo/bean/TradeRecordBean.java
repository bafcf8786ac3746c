/*
 * Bundles the filters for one trade record query: three int type codes plus a start and an end
 * time. It is Serializable, and the single constructor fills all five fields. The accessors keep
 * the m prefix of the time fields, so their names are getmStartTime and setmEndTime rather than
 * getStartTime.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

public class TradeRecordBean implements Serializable{

    /**
     * The first three parameters are all int. Swapping tradeType, fruitType or publishType at a
     * call site therefore compiles and silently stores the wrong codes. The times are stored as
     * given, with no ordering check between them.
     */
    public TradeRecordBean(int tradeType, int fruitType, int publishType, long startTime, long endTime) {
        this.tradeType = tradeType;
        this.fruitType = fruitType;
        this.publishType = publishType;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }


    /**
     * 交易类型
     */
    public int tradeType;

    /**
     * 水果类型
     */
    public int fruitType;

    /**
     * 发布或者订单 类型
     */
    public int publishType;


    /**
     * Set from the constructor's startTime argument. Its accessors are getmStartTime and
     * setmStartTime.
     */
    public long mStartTime;


    public long mEndTime;

    public int getFruitType() {
        return fruitType;
    }

    public int getPublishType() {
        return publishType;
    }

    public int getTradeType() {
        return tradeType;
    }

    public long getmEndTime() {
        return mEndTime;
    }

    public long getmStartTime() {
        return mStartTime;
    }



    public void setFruitType(int fruitType) {
        this.fruitType = fruitType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }


    public void setmEndTime(long mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setmStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }
}
