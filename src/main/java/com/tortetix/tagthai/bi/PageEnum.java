package com.tortetix.tagthai.bi;

/**
 * The screens analytics events are sent from; PageEnumMap gives each its page path.
 */
public enum PageEnum {
    AUTHENTICATION_LOGIN,
    AUTHENTICATION_FACEBOOK_REGISTER,
    AUTHENTICATION_MANUAL_REGISTER,
    EXPLORE_MAIN,
    FILTER_EXPLORE_MAIN,
    EXPLORE_SINGLE_DETAIL,
    EXPLORE_MULTI_DETAIL,
    EXPLORE_TRIP_DETAIL,
    DREAM_MAIN,
    FILTER_DREAM_MAIN,
    TRIP_MAIN,
    MANAGE_TRIP
}
