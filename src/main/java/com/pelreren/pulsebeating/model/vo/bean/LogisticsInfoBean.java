/*
 * Carries a logistics number, readable as a field or through getNumber.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class LogisticsInfoBean {
    public String number;

    public String getNumber() {
        return number;
    }
}
