package com.pelreren.pulsebeating.model.vo.result;

/**
 * status: 2 verified, 1 under review, -1 rejected (content then gives the reason).
 */
public class CertInfoData {
    public int status;
    public String content;
}
