/*
 * Holds one address record as plain mutable state: public fields with getters and setters that
 * read or assign them directly, with no validation, copying or derived values. Because the fields
 * are public, code may bypass the accessors, and both routes see the same value. Java
 * serialization writes every field, since none is transient or static.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public int areaId;
    public int cityId;
    public String contacts;
    public String detail;
    public int id;
    /**
     * isDefault is an int rather than a boolean, so any number set here is stored and returned
     * unchanged; a new instance starts at 0.
     */
    public int isDefault;
    public String phone;
    public int provinceId;

    public int getAreaId() {
        return areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
