package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.UserBean;

public class RewardData {
    /**
     * Text shown to the user as it is.
     */
    public String reward;
    public UserBean member;
}
