/*
 * Holds one tree's numbers: six ints and a long ripeTime, each exposed by a getter and setter that
 * pass the value straight through with no checks.
 */
package com.pelreren.pulsebeating.model.vo.bean;

/**
 * 果树
 */
public class OrchardTreeBean {
    public int fid;
    public int id;
    public int level;
    public int num;
    /**
     * pickMin and num are independent ints; nothing here requires num to reach pickMin, and both
     * start at 0.
     */
    public int pickMin;
    public int pid;
    public long ripeTime;

    public int getFid() {
        return fid;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getNum() {
        return num;
    }

    public int getPickMin() {
        return pickMin;
    }

    public int getPid() {
        return pid;
    }

    public long getRipeTime() {
        return ripeTime;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPickMin(int pickMin) {
        this.pickMin = pickMin;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRipeTime(long ripeTime) {
        this.ripeTime = ripeTime;
    }
}
