package com.tortetix.tagthai.model.servicemodel;

/** The deal list (ServiceApi.getDealList); the market area gives it its fields. */
public class ResponseDealList {
}
