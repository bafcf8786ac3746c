/*
 * One message, with id, title, content and a numeric creation time.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class MessageBean {
    public int id;
    public String title;
    public String content;
    public long createTime;
}
