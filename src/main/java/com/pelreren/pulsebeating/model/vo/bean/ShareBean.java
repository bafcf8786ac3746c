/*
 * Share data: an id with title, content and url strings.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class ShareBean {
    public int id;
    public String title;
    public String content;
    public String url;
}
