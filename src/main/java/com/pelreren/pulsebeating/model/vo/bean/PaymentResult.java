/*
 * Holds the values of one payment result screen: a numeric success flag, a title, a toolbar title,
 * two description texts, a page index, and the labels nextStr and leftStr. Each value is a public
 * field with a matching getter and setter. Nothing is computed or checked, so a field read through
 * its getter is exactly what was last assigned, directly or through the setter.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a member changes that ID and breaks reading back
 * instances serialized earlier.
 */
public class PaymentResult implements Serializable {
    public int success;
    public String title;
    public String desc;
    public String toolBarTitle;
    public String exdesc;
    public int pageIndex;
    public String nextStr;

    public String getDesc() {
        return desc;
    }

    public String getExdesc() {
        return exdesc;
    }

    public String getLeftStr() {
        return leftStr;
    }

    /**
     * Declared after its getter, which is harmless because Java field order does not affect
     * access.
     */
    public String leftStr;

    public String getNextStr() {
        return nextStr;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExdesc(String exdesc) {
        this.exdesc = exdesc;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setNextStr(String nextStr) {
        this.nextStr = nextStr;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToolBarTitle(String toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }

    public String getToolBarTitle() {
        return toolBarTitle;
    }

}
