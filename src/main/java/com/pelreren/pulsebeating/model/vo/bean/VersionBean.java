/*
 * Version info: a name, a numeric code, a url, content and a force flag.
 */
package com.pelreren.pulsebeating.model.vo.bean;

public class VersionBean {
    public String version;
    public int versionCode;
    public String url;
    public String content;
    public boolean isForce;
}
