/*
 * Groups a member, a version and the app settings; each is a public field whose getter and setter
 * read or write it directly.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.model.vo.bean.VersionBean;

public class AppConfigData {
    /**
     * This is the model.vo.bean UserBean type, not the nested AppSettingsData.UserBean reached
     * through setting.
     */
    public UserBean member;
    public VersionBean version;
    public AppSettingsData setting;

    public UserBean getMember() {
        return member;
    }

    public AppSettingsData getSetting() {
        return setting;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setMember(UserBean member) {
        this.member = member;
    }

    public void setSetting(AppSettingsData setting) {
        this.setting = setting;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }
}
