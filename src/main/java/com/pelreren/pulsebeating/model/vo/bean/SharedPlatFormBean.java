/*
 * Pairs a tag and a display name with an int icon value for one share target. All three are set
 * together in the constructor, and each also has a getter and setter.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class SharedPlatFormBean {

    public String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPlatFormName() {
        return platFormName;
    }

    public void setPlatFormName(String platFormName) {
        this.platFormName = platFormName;
    }

    public int getPlatFormIcon() {
        return platFormIcon;
    }

    public void setPlatFormIcon(int platFormIcon) {
        this.platFormIcon = platFormIcon;
    }

    public String platFormName;
    public int platFormIcon;

    /**
     * This is the only constructor, so the class has no no-argument constructor and every instance
     * starts with all three values supplied.
     */
    public SharedPlatFormBean(String tag, String platFormName, int platFormIcon){
        this.tag=tag;
        this.platFormName=platFormName;
        this.platFormIcon=platFormIcon;
    }



}
