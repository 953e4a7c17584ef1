/*
 * Rebuilds the fragment's purchase list each time the observed Outcome changes. On Success it
 * clears purchaseItems and adds a header titled from txt_recently followed by one row per recent
 * item. It then adds a header titled from txt_history with its rows and submits the list to the
 * fragment's adapter. A section is added only when its list is non-null and non-empty, and any
 * other outcome leaves the list unchanged.
 */
package app.ui.me.purchase;

import androidx.lifecycle.Observer;

import app.model.api.SectionOrRow;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.PurchaseItem;
import com.tortetix.tagthai.model.servicemodel.ResponsePurchaseList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.tortetix.tagthai.ui.me.purchased.adapter.ProfilePurchasedAdapter;

public final class PurchaseListObserver<T>
        implements Observer {

    public final ProfilePurchasedFragment fragment;

    @Override
    public void onChanged(Object state) {
        // The value must be an Outcome; anything else throws ClassCastException here.
        Outcome outcome = (Outcome) state;
        if (outcome instanceof Outcome.Success) {
            ResponsePurchaseList data = (ResponsePurchaseList) ((Outcome.Success) outcome).data;
            // Cleared first so items from an earlier emission are not shown twice.
            fragment.purchaseItems.clear();
            ArrayList<PurchaseItem> recentItems = data.recentList;
            PurchaseItem item;
            PurchaseItem title;
            List list;
            Iterator<PurchaseItem> iterator;
            if (recentItems != null && !recentItems.isEmpty()) {
                (title = new PurchaseItem(null, null, null, null, null, null, null, null, 255)).setTitle(fragment.getString(R.string.txt_recently));
                fragment.purchaseItems.add(SectionOrRow.Companion.ofSection(title));
                iterator = recentItems.iterator();
                while (iterator.hasNext()) {
                    item = iterator.next();
                    list = fragment.purchaseItems;
                    list.add(SectionOrRow.Companion.ofRow(item));
                }
            }

            ArrayList<PurchaseItem> historyItems = data.historyList;
            // Example: two recent and three history items give seven entries: recent header, two
            // rows, history header, three rows. With no recent items the list starts at the
            // history header.
            if (historyItems != null && !historyItems.isEmpty()) {
                (title = new PurchaseItem(null, null, null, null, null, null, null, null, 255)).setTitle(fragment.getString(R.string.txt_history));
                fragment.purchaseItems.add(SectionOrRow.Companion.ofSection(title));
                iterator = historyItems.iterator();
                while (iterator.hasNext()) {
                    item = iterator.next();
                    list = fragment.purchaseItems;
                    list.add(SectionOrRow.Companion.ofRow(item));
                }
            }
            ProfilePurchasedAdapter adapter = fragment.adapter;
            adapter.submitList(fragment.purchaseItems);
        } else if (!(outcome instanceof Outcome.Failure)) {
            // Result is not used
            boolean isLoading = outcome instanceof Outcome.Progress;
        }
    }

    public PurchaseListObserver(ProfilePurchasedFragment fragment) {
        this.fragment = fragment;
    }
}
