package com.pelreren.pulsebeating.model.vo.bean;

/**
 * type "function": tag names an app page; type "url": tag is a web address.
 */
public class SlideBean {
    public String image;
    public String type;
    public String tag;
    public String title;
}
