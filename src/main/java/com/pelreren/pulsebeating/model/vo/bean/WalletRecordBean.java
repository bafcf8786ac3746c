package com.pelreren.pulsebeating.model.vo.bean;

public class WalletRecordBean {
    public String content;
    public long createTime;
    /**
     * Signed: a credit is positive, a debit negative.
     */
    public double num;
}
