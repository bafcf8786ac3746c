/*
 * Pairs a person's avatar, nickname and code with a fid and a fruitNum amount, all mutable public
 * fields with plain accessors.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class FunfairRewardBean {
    public String avatar;
    public int code;
    public int fid;
    /**
     * fruitNum is a double here, whereas FruitBean and OrderBean declare it as an int, so a value
     * such as 1.5 survives only in this bean.
     */
    public double fruitNum;
    public String nickname;

    public String getAvatar() {
        return avatar;
    }

    public int getCode() {
        return code;
    }

    public int getFid() {
        return fid;
    }

    public double getFruitNum() {
        return fruitNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFruitNum(double fruitNum) {
        this.fruitNum = fruitNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
