/*
 * Holds the single version record returned by a version check.
 */
package com.pelreren.pulsebeating.model.vo.result;

import com.pelreren.pulsebeating.model.vo.bean.VersionBean;

public class VersionNewData {
    public VersionBean version;
}
