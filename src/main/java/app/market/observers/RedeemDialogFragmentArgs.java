package app.market.observers;

import kotlin.Metadata;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u0015\u0010\b\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/RedeemDialogFragmentArgs;", "Landroidx/navigation/NavArgs;", "PROMOTION", "Lcom/tortetix/tagthai/model/servicemodel/ResponsePromotionRedeemModel;", "(Lcom/tortetix/tagthai/model/servicemodel/ResponsePromotionRedeemModel;)V", "getPROMOTION", "()Lcom/tortetix/tagthai/model/servicemodel/ResponsePromotionRedeemModel;", "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, k = 1, mv = {1, 1, 13})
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
