/*
 * One logistics step: its status text and its time, given as a string.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class LogisticsDetailBean {
    public String status;
    public String time;
}
