/*
 * Records one withdrawal: its amount, tax, a status code, and creation and payment times. All are
 * plain fields with getters and setters.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class WithdrawRecordBean {
    public long createTime;
    /**
     * num and tax are independent doubles. No net amount is derived here, and both use binary
     * floating point, so values like 0.1 are not exact.
     */
    public double num;
    public int payStatus;
    /**
     * Stays 0 unless assigned, separate from createTime.
     */
    public long payTime;
    public double tax;

    public long getCreateTime() {
        return createTime;
    }

    public double getNum() {
        return num;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public double getTax() {
        return tax;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }
}
