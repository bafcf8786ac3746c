/*
 * Tracks labour and pick counts as ints. The pick getters turn them into display strings capped at
 * "999+", while getPickedRemain works from the raw ints.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class OrchardMemberBean {
    public int labourMax;
    public int labourRemain;
    public int pickMax;
    public int pickRemain;

    public int getLabourMax() {
        return labourMax;
    }

    public int getLabourRemain() {
        return labourRemain;
    }

    public String getPickMax() {
        // A value above 999 collapses to "999+": 1000 gives "999+", 999 gives "999", and negatives
        // print as they are, so -3 gives "-3".
        return pickMax > 999 ? "999+" : String.valueOf(pickMax);
    }

    public String getPickRemain() {
        return pickRemain > 999 ? "999+" : String.valueOf(pickRemain);
    }

    // 已采摘次数
    public int getPickedRemain(){
        // Uses the uncapped ints: pickMax 1500 and pickRemain 20 give 1480, even though getPickMax
        // shows "999+". The result is negative when pickRemain exceeds pickMax.
        return pickMax - pickRemain;
    }

    public void setLabourMax(int labourMax) {
        this.labourMax = labourMax;
    }

    public void setLabourRemain(int labourRemain) {
        this.labourRemain = labourRemain;
    }

    public void setPickMax(int pickMax) {
        this.pickMax = pickMax;
    }

    public void setPickRemain(int pickRemain) {
        this.pickRemain = pickRemain;
    }
}
