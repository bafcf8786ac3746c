/*
 * Holds a single order id string in a public field.
 */
package com.pelreren.pulsebeating.model.vo.result;

public class OrderData {
    public String orderId;
}
