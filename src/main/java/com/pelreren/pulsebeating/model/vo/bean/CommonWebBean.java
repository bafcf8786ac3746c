/*
 * Pairs a titile with a url. The only declared constructor takes both values, even if null, and
 * the setters can replace either one later.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

public class CommonWebBean implements Serializable {

    public String titile;
    public String url;

    public CommonWebBean(String titile, String url) {
        this.titile = titile;
        this.url = url;
    }

    public String getTitile() {
        return titile;
    }

    public String getUrl() {
        return url;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
