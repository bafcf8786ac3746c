/*
 * One notice row: a nickname, an avatar string and an integer count.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class OrchardNoticeBean {
    public String nickname;
    public int num;
    public String avatar;
}
