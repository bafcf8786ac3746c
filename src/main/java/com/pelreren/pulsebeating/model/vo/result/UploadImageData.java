/*
 * Holds one url string in a public field.
 */
package com.pelreren.pulsebeating.model.vo.result;

public class UploadImageData {
    public String url;
}
