package com.tortetix.tagthai.model.servicemodel;

/**
 * The profile fields the app sends to update a profile.
 */
public final class RequestProfileModel {
}
