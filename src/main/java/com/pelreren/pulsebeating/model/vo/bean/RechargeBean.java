/*
 * Holds a single order id string in a public field.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class RechargeBean {
    public String orderId;
}
