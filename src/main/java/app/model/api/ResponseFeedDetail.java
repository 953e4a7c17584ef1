/*
 * Gson target for one feed entry's detail. It holds an object type, a feed id, a card image and an
 * image gallery list, plus three int fields (icon, fontStyleMedium, fontStyleLight). toString,
 * hashCode and equals cover these seven fields in that order.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;
import com.tortetix.tagthai.model.businessmodel.ImageGallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model Feed detail
 */
public final class ResponseFeedDetail {
    /**
     * Read from the JSON key "object".
     */
    @SerializedName("object")
    public String objectType;
    public int fontStyleLight;
    public int fontStyleMedium;
    public int icon;
    @SerializedName("rsFeedId")
    public String rsFeedId;
    @SerializedName("imageCard")
    public String imageCard;
    /**
     * Null when the key is absent. Its ArrayList equality and hash depend on the ImageGallery
     * elements and their order.
     */
    @SerializedName("imageGallery")
    public ArrayList<ImageGallery> imageGallery;

    public final void setFeedDetailTh() {

    }

    public final void setFeedDetailEn() {

    }

    public final void setFeedDetailCh() {

    }

    /**
     * Returns the value read from "object", or null if it was never set.
     */
    public final String getObjectType() {
        return this.objectType;
    }

    // the four feed detail entries have no backing field and always print as null
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResponseFeedDetail(objectType=");
        sb.append(this.objectType);
        sb.append(", rsFeedId=");
        sb.append(this.rsFeedId);
        sb.append(", imageCard=");
        sb.append(this.imageCard);
        sb.append(", imageGallery=");
        sb.append(this.imageGallery);
        sb.append(", feedDetailTH=");
        sb.append((Object) null);
        sb.append(", feedDetailEN=");
        sb.append((Object) null);
        sb.append(", feedDetailCH=");
        sb.append((Object) null);
        sb.append(", feedDetail=");
        sb.append((Object) null);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", fontStyleMedium=");
        sb.append(this.fontStyleMedium);
        sb.append(", fontStyleLight=");
        sb.append(this.fontStyleLight);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The reference fields chain in base 31 with null as 0, then the three ints are added at
     * decreasing weights. With all reference fields null, icon 1 alone gives 31 * 31 = 961, while
     * fontStyleLight 1 alone gives 1.
     */
    public int hashCode() {
        String str = this.objectType;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.rsFeedId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.imageCard;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        ArrayList<ImageGallery> arrayList = this.imageGallery;
        int hashCode4 = (hashCode3 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        // the four always-null feed detail entries each contribute 0
        return ((((((hashCode4 * 31 + 0) * 31 + 0) * 31 + 0) * 31 + this.icon) * 31 + this.fontStyleMedium) * 31) + this.fontStyleLight;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseFeedDetail) {
                ResponseFeedDetail responseFeedDetail = (ResponseFeedDetail) obj;
                // The null-to-null comparisons are always true, so equality rests on the four
                // reference fields and then the ints, with icon checked first.
                if (Intrinsics.areEqual((Object) this.objectType, (Object) responseFeedDetail.objectType) && Intrinsics.areEqual((Object) this.rsFeedId, (Object) responseFeedDetail.rsFeedId) && Intrinsics.areEqual((Object) this.imageCard, (Object) responseFeedDetail.imageCard) && Intrinsics.areEqual(this.imageGallery, responseFeedDetail.imageGallery) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                    if (this.icon == responseFeedDetail.icon) {
                        if (this.fontStyleMedium == responseFeedDetail.fontStyleMedium) {
                            if (this.fontStyleLight == responseFeedDetail.fontStyleLight) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
