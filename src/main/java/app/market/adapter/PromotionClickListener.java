/*
 * Forwards a tap on a promotion row to a callback, passing the promotion and the flag false.
 */
package app.market.adapter;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionClickListener implements View.OnClickListener {
    public final PromotionModel promotion;
    public final Function2<? super PromotionModel, ? super java.lang.Boolean, Unit> callback;
    
    @java.lang.Override()
    public final void onClick(android.view.View it) {
        // Compares type with "Voucher" without throwing when type is null, but both branches pass
        // false, so the flag never depends on the type.
        if (Intrinsics.areEqual((Object) promotion.type, (Object) "Voucher")) {
            callback.invoke(promotion, false);
        } else {
            callback.invoke(promotion, false);
        }
    }
    
    public PromotionClickListener(@org.jetbrains.annotations.NotNull()
    MarketPromotionAdapter.ViewHolder $receiver, @org.jetbrains.annotations.NotNull()
    PromotionModel promotion, @org.jetbrains.annotations.NotNull()
    Function2<? super PromotionModel, ? super java.lang.Boolean, Unit> callback) {
        super();
        this.promotion = promotion;
        this.callback = callback;
    }
}
