package com.tortetix.tagthai.model.servicemodel;

/** A deal's detail (ServiceApi.getDealDetail); the market area gives it its fields. */
public class ResponseDealDetail {
}
