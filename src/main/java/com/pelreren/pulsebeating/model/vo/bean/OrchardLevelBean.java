/*
 * Wraps one integer level in a public field.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class OrchardLevelBean {
    public int level;
}
