/*
 * Holds a user's profile, balances, membership state, an optional nested inviter profile and a
 * list of fruit entries. updateSelf merges a newer instance into this one and returns this for
 * chaining. clone produces a copy whose inviter and list can be changed without touching the
 * original.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserBean implements Serializable, Cloneable {
    public String avatar;
    public double amount;
    public String nickname;
    public boolean security;
    public String realname;
    public int realStatus;
    public int code;
    public String identity;
    public String mobile;
    public double dong;
    public int vip;
    public int exp;
    public long vipSlip;
    public boolean vipStatus;
    public boolean wechatStatus;
    public int expShow;

    /**
     * The same type nests here, so clone and updateSelf handle a chain of profiles rather than a
     * single record.
     */
    public UserBean inviteInfo;
    public ArrayList<FruitInfoBean> fruitList;

    public long createTime;

    public double getDong() {
        return dong;
    }

    public int getVip() {
        return vip;
    }

    public void setDong(double dong) {
        this.dong = dong;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public ArrayList<FruitInfoBean> getFruitList() {
        return fruitList;
    }

    public void setFruitList(ArrayList<FruitInfoBean> fruitList) {
        this.fruitList = fruitList;
    }

    public UserBean getInviteInfo() {
        return inviteInfo;
    }

    public void setInviteInfo(UserBean inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getAmount() {
        return amount;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSecurity() {
        return security;
    }

    public void setSecurity(boolean security) {
        this.security = security;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(boolean wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public int getExpShow() {
        return expShow;
    }

    public void setExpShow(int expShow) {
        this.expShow = expShow;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public long getVipSlip() {
        return vipSlip;
    }

    public void setVipSlip(long vipSlip) {
        this.vipSlip = vipSlip;
    }

    /**
     * A null argument returns this unchanged. Reference fields such as nickname are copied only
     * when the incoming value is non-null, so a null nickname keeps the current one. code and
     * createTime are copied only when nonzero.
     */
    public UserBean updateSelf(UserBean user){
        if(user == null){
            return this;
        }
        // Copied unconditionally through wechatStatus. An incoming 0 or false therefore
        // overwrites, so a user with vip = 3 merged with vip = 0 ends with 0. expShow is not
        // copied at all.
        this.amount = user.amount;
        this.dong = user.dong;
        this.realStatus = user.realStatus;
        this.security = user.security;
        this.vip = user.vip;
        this.exp = user.exp;
        this.vipSlip = user.vipSlip;
        this.vipStatus = user.vipStatus;
        this.wechatStatus = user.wechatStatus;
        if(user.avatar!=null){
            this.avatar = user.avatar;
        }
        if(user.nickname!=null){
            this.nickname = user.nickname;
        }
        // Zero is treated as "not supplied", so a merge can never reset code to 0.
        if(user.code!=0){
            this.code = user.code;
        }
        if(user.realname!=null){
            this.realname = user.realname;
        }
        if(user.identity!=null){
            this.identity = user.identity;
        }
        if(user.mobile!=null){
            this.mobile = user.mobile;
        }
        // Only the reference is taken, not a copy, so later edits to the source's inviteInfo or
        // fruitList are visible through this object too.
        if(user.inviteInfo!=null){
            this.inviteInfo =user.inviteInfo;
        }
        if(user.fruitList!=null){
            this.fruitList = user.fruitList;
        }
        if(0!=user.createTime){
            this.createTime = user.createTime;
        }
        return this;
    }

    @Override
    public UserBean clone() throws CloneNotSupportedException {
        UserBean clone = (UserBean) super.clone();
        if(this.inviteInfo != null){
            // Recurses through the inviteInfo chain, so each level gets its own copy.
            clone.inviteInfo = this.inviteInfo.clone();
        }
        if(this.fruitList != null){
            // ArrayList.clone is shallow: the new list can be resized independently, but its
            // FruitInfoBean elements are the same objects as the original's. The cast is
            // unchecked.
            clone.fruitList = (ArrayList<FruitInfoBean>) this.fruitList.clone();
        }
        return clone;
    }
}
