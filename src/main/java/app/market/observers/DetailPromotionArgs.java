package app.market.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u0015\u0010\b\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0014", d2 = {"Lcom/tortetix/tagthai/ui/market/main/fragments/MarketDetailPromotionFragmentArgs;",
        "Landroidx/navigation/NavArgs;", "PROMOTION",
        "Lcom/tortetix/tagthai/model/businessmodel/PromotionModel;",
        "(Lcom/tortetix/tagthai/model/businessmodel/PromotionModel;)V", "getPROMOTION",
        "()Lcom/tortetix/tagthai/model/businessmodel/PromotionModel;", "component1", "copy", "equals", "",
        "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion",
        "app_serverUatRelease"}, mv = {1, 1, 13})
public final class DetailPromotionArgs implements NavArgs
{
    public static final class Companion
    {
        public final DetailPromotionArgs fromBundle(Bundle bundle)
        {
            if (bundle == null)
            {
                Intrinsics.throwNpe("bundle");
                throw null;
            }
            bundle.setClassLoader(DetailPromotionArgs.class.getClassLoader());
            if (!bundle.containsKey("PROMOTION"))
            {
                throw new IllegalArgumentException("Required argument \"PROMOTION\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(PromotionModel.class) || Serializable.class.isAssignableFrom(PromotionModel.class))
            {
                PromotionModel promotionModel = (PromotionModel)bundle.get("PROMOTION");
                return new DetailPromotionArgs(promotionModel);
            } else
            {
                throw new UnsupportedOperationException((new StringBuilder()).append(PromotionModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }

        public Companion(DefaultConstructorMarker marker)
        {
        }
    }


    public static final Companion factory = new Companion(null);
    public final PromotionModel promotion;

    public DetailPromotionArgs(PromotionModel promotionmodel)
    {
        promotion = promotionmodel;
    }

    public static final DetailPromotionArgs fromBundle(Bundle bundle)
    {
        return factory.fromBundle(bundle);
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof DetailPromotionArgs))
            {
                return false;
            }
            obj = (DetailPromotionArgs)obj;
            if (!Intrinsics.areEqual(promotion, ((DetailPromotionArgs) (obj)).promotion))
            {
                return false;
            }
        }
        return true;
    }

    public final int hashCode()
    {
        PromotionModel promotionmodel = promotion;
        if (promotionmodel != null)
        {
            return promotionmodel.hashCode();
        } else
        {
            return 0;
        }
    }

    public final String toString()
    {
        return (new StringBuilder("MarketDetailPromotionFragmentArgs(PROMOTION=")).append(promotion).append(")").toString();
    }
}
