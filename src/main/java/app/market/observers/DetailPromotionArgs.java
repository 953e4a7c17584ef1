package app.market.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.tortetix.tagthai.model.businessmodel.PromotionModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailPromotionArgs implements NavArgs
{
    public static final class Companion
    {
        public final DetailPromotionArgs fromBundle(Bundle bundle)
        {
            if (bundle == null)
            {
                Intrinsics.throwParameterIsNullException("bundle");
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
