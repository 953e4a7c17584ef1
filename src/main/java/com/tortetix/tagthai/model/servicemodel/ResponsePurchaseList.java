package com.tortetix.tagthai.model.servicemodel;

/**
 * The user's purchases as the server lists them.
 */
public final class ResponsePurchaseList {
}
