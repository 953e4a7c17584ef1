package app.market.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemDialogFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final ResponsePromotionRedeemModel PROMOTION;

    public RedeemDialogFragmentArgs(ResponsePromotionRedeemModel responsePromotionRedeemModel) {
        this.PROMOTION = responsePromotionRedeemModel;
    }

    public static final RedeemDialogFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RedeemDialogFragmentArgs) {
                if (Intrinsics.areEqual((Object) this.PROMOTION, (Object) ((RedeemDialogFragmentArgs) obj).PROMOTION)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ResponsePromotionRedeemModel responsePromotionRedeemModel = this.PROMOTION;
        if (responsePromotionRedeemModel != null) {
            return responsePromotionRedeemModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RedeemDialogFragmentArgs(PROMOTION=");
        sb.append(this.PROMOTION);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final RedeemDialogFragmentArgs fromBundle(Bundle bundle) {
            ResponsePromotionRedeemModel responsePromotionRedeemModel;
            bundle.setClassLoader(RedeemDialogFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("PROMOTION")) {
                throw new IllegalArgumentException("Required argument \"PROMOTION\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ResponsePromotionRedeemModel.class) || Serializable.class.isAssignableFrom(ResponsePromotionRedeemModel.class)) {
                responsePromotionRedeemModel = (ResponsePromotionRedeemModel) bundle.get("PROMOTION");
            } else {
                throw new UnsupportedOperationException(ResponsePromotionRedeemModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return new RedeemDialogFragmentArgs(responsePromotionRedeemModel);
        }
    }
}
