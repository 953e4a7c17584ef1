package com.tortetix.tagthai.model.servicemodel;

import com.tortetix.tagthai.model.businessmodel.PurchaseItem;

import java.util.ArrayList;

/**
 * The user's purchases as the server lists them: the recent ones and the history.
 */
public final class ResponsePurchaseList {
    public ArrayList<PurchaseItem> recentList;
    public ArrayList<PurchaseItem> historyList;
}
