/*
 * Groups a logistics info object, a contact and a list of detail entries. Getters and setters
 * expose the same public fields, and the list is passed by reference, so changes made to a
 * returned list show here.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.ContactBean;
import com.pelreren.pulsebeating.model.vo.bean.LogisticsDetailBean;
import com.pelreren.pulsebeating.model.vo.bean.LogisticsInfoBean;

import java.util.List;

public class LogisticData {
    public LogisticsInfoBean info;
    public ContactBean contact;
    public List<LogisticsDetailBean> list;

    public ContactBean getContact() {
        return contact;
    }

    public LogisticsInfoBean getInfo() {
        return info;
    }

    public List<LogisticsDetailBean> getList() {
        return list;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    public void setInfo(LogisticsInfoBean info) {
        this.info = info;
    }

    public void setList(List<LogisticsDetailBean> list) {
        this.list = list;
    }
}
