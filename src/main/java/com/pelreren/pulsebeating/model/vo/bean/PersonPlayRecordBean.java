/*
 * One record: its content text and a numeric creation time.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class PersonPlayRecordBean {
    public long createTime;
    public String content;
}
