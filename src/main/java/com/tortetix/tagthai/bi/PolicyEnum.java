package com.tortetix.tagthai.bi;

/**
 * The consent an analytics event is collected under.
 */
public enum PolicyEnum {
    DATA_ANALYTIC,
    PERSONAL_INFO
}
