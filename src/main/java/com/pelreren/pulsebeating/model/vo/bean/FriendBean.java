/*
 * Holds one friend entry (avatar, nickname, code and createTime) plus an invited flag, through
 * public fields and direct accessors.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class FriendBean {
    public String avatar;
    public int code;
    public long createTime;
    public String nickname;
    //交个朋友是否已经被邀请过
    public boolean isInvite;

    public String getAvatar() {
        return avatar;
    }

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isInvite() {
        return isInvite;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The accessors are isInvite and setInvite, so JavaBean introspection reports a property
     * called invite, while field-based mapping uses isInvite; both touch the same field.
     */
    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
