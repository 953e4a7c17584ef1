/*
 * Forwards a tap to a callback with the promotion and the flag true.
 */
package app.market.adapter;

import android.view.View;

import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionSelectListener implements View.OnClickListener {
    public final PromotionModel promotion;
    public final Function2<? super PromotionModel, ? super java.lang.Boolean, Unit> callback;
    
    @java.lang.Override()
    public final void onClick(android.view.View it) {
        // true marks this as the select action, unlike PromotionClickListener, which always passes
        // false.
        callback.invoke(promotion, true);
    }
    
    public PromotionSelectListener(@org.jetbrains.annotations.NotNull()
    MarketPromotionAdapter.ViewHolder $receiver, @org.jetbrains.annotations.NotNull()
    PromotionModel promotion, @org.jetbrains.annotations.NotNull()
    Function2<? super PromotionModel, ? super java.lang.Boolean, Unit> callback) {
        super();
        this.promotion = promotion;
        this.callback = callback;
    }
}
