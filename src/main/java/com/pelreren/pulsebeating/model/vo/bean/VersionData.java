/*
 * Describes an available app version with a download url, an update message and a version code.
 * Instances are created only through the nested Builder, whose chained setters collect values that
 * build() copies into a new object. toJson serializes the result with Gson.
 */
package com.pelreren.pulsebeating.model.vo.bean;

import com.google.gson.Gson;

public class VersionData {
    public String url;
    public String updateMessage;
    public int versionCode;

    /**
     * A new Gson is made on every call. The fields are public, so output reflects any reassignment
     * after build().
     */
    public String toJson() {
        // Gson omits null fields by default. An unset url or updateMessage is therefore absent
        // from the JSON, while versionCode always appears, as 0 when unset.
        return new Gson().toJson(this);
    }

    /**
     * Private, so Builder.build is the only way to create an instance. Values are copied, so
     * changing the builder afterwards does not affect objects already built.
     */
    private VersionData(Builder versionDatabuilder) {
        url = versionDatabuilder.url;
        updateMessage = versionDatabuilder.updateMessage;
        versionCode = versionDatabuilder.versionCode;
    }

    /**
     * Unset fields stay null or 0; build() performs no checks. One builder can produce several
     * instances, for example new Builder().url(u).versionCode(3).build().
     */
    public static final class Builder {
        public String url;
        public String updateMessage;
        public int versionCode;

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder updateMessage(String val) {
            updateMessage = val;
            return this;
        }

        public Builder versionCode(int val) {
            versionCode = val;
            return this;
        }

        public VersionData build() {
            return new VersionData(this);
        }
    }
}
