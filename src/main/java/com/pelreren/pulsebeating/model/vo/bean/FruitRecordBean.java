/*
 * Records one entry with a content text, a createTime long, fid and a double num, set directly or
 * through accessors that add no logic. Because num is a double, fractional amounts are kept,
 * unlike the int fruitNum in FruitBean.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class FruitRecordBean {

    public String content;
    public long createTime;
    public int fid;
    public double num;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFid() {
        return fid;
    }

    public double getNum() {
        return num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
