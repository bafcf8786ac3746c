/*
 * Groups courier and express-site contact strings with a deliverystatus number and an issign flag,
 * all public with direct getters and setters. Unlike several neighbouring beans, it does not
 * implement Serializable.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class ContactBean {
    public String courier;
    public String courierPhone;
    /**
     * deliverystatus is stored exactly as given; no set of allowed values is checked, and a fresh
     * instance reports 0.
     */
    public int deliverystatus;
    public String expName;
    public String expPhone;
    public String expSite;
    public boolean issign;

    public ContactBean() {
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierPhone() {
        return courierPhone;
    }

    public int getDeliverystatus() {
        return deliverystatus;
    }

    public String getExpName() {
        return expName;
    }

    public String getExpPhone() {
        return expPhone;
    }

    public String getExpSite() {
        return expSite;
    }

    /**
     * The boolean getter uses the is-prefix form, so bean introspection sees a property named
     * issign; a new instance returns false.
     */
    public boolean isIssign() {
        return issign;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public void setCourierPhone(String courierPhone) {
        this.courierPhone = courierPhone;
    }

    public void setDeliverystatus(int deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setExpPhone(String expPhone) {
        this.expPhone = expPhone;
    }

    public void setExpSite(String expSite) {
        this.expSite = expSite;
    }

    public void setIssign(boolean issign) {
        this.issign = issign;
    }
}
