/*
 * Holds fid, lock and a num amount. num is a double, so fractional quantities such as 2.5 are
 * kept, and nothing here gives lock any enforced meaning.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class FruitInfoBean {

    public int fid;
    public int lock;
    public double num;

    public int getFid() {
        return fid;
    }

    public int getLock() {
        return lock;
    }

    public double getNum() {
        return num;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
