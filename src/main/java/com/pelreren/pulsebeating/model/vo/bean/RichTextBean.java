/*
 * A title and content pair; getContent returns the content field.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class RichTextBean {
    public String title;
    public String content;

    public String getContent() {
        return content;
    }
}
