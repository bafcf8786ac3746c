/*
 * Wraps one member of the model.vo.bean UserBean type, which its getter and setter read and write
 * directly.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.UserBean;

public class ChangeUserData {
    public UserBean member;

    public UserBean getMember() {
        return member;
    }

    public void setMember(UserBean member) {
        this.member = member;
    }
}
