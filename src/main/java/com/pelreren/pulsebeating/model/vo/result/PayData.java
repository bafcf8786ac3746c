/*
 * Holds an int type and a string sgin with plain accessors; unset values read as 0 and null.
 */
package com.pelreren.pulsebeating.model.vo.result;

public class PayData {
    public int type;
    public String sgin;

    public int getType() {
        return type;
    }

    public String getSgin() {
        return sgin;
    }

    public void setSgin(String sgin) {
        this.sgin = sgin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
