package com.tortetix.tagthai.model.servicemodel;

import java.util.List;

/** The deal list (ServiceApi.getDealList). */
public class ResponseDealList {
    public List<DataDealList> dealList;
}
