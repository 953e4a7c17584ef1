/*
 * Exposes a single check that takes a purchase item together with the adapter's trip plan
 * add-activity action.
 */
package com.tortetix.tagthai.ui.me.purchased.fragment

import com.tortetix.tagthai.model.businessmodel.PurchaseItem
import com.tortetix.tagthai.ui.me.purchased.adapter.ProfilePurchasedAdapter

object TripPlanAddActivityCheck {
    fun checkAddActivity(purchaseItem: PurchaseItem, tripPlanAddActivityAction: ProfilePurchasedAdapter.TripPlanAddActivityAction) {
    }
}
