/*
 * Pairs the logged-in member with the token returned alongside it.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.UserBean;

public class UserInfoData {
    public UserBean member;
    public String token;
}
