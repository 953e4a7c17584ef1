package com.tortetix.tagthai.model.servicemodel;

/**
 * One entry of the SOS answer's objectValue; the app reads none of its fields.
 */
public final class ResponseSOSCustomerProfile {
}
