/*
 * Holds a deal's detail with its texts in each language and moves it through a Parcel.
 * writeToParcel writes five strings, the gallery as a typed list, then the three DealDetail
 * objects. The protected constructor reads them back in that same order, and CREATOR calls it.
 * getThai, getEnglish and getChinese return the same objects as th, en and cn.
 */
package com.tortetix.tagthai.model.servicemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortetix.tagthai.model.businessmodel.ImageGallery;

import java.util.ArrayList;

/**
 * A deal's detail (ServiceApi.getDealDetail) with its redeem status for the asking device
 * ("redeemable", "redeemed" or "no_redeem") and its texts per language, read as th/en/cn and as
 * thai/english/chinese.
 */
public class ResponseDealDetail implements Parcelable {
    /**
     * A default-built instance starts with empty ids, an empty gallery and three empty language
     * texts, so none of these is null. After unparcelling they hold whatever was written, and a
     * null written in comes back as null.
     */
    public String dealId = "";
    public String dealCode = "";
    public String status;
    public String redeemCode;
    public String imageUrl;
    public ArrayList<ImageGallery> imageGallery = new ArrayList<>();
    public DealDetail th = new DealDetail();
    public DealDetail en = new DealDetail();
    public DealDetail cn = new DealDetail();

    public ResponseDealDetail() {
    }

    public DealDetail getThai() {
        return th;
    }

    public DealDetail getEnglish() {
        return en;
    }

    public DealDetail getChinese() {
        return cn;
    }

    protected ResponseDealDetail(Parcel in) {
        dealId = in.readString();
        dealCode = in.readString();
        status = in.readString();
        redeemCode = in.readString();
        imageUrl = in.readString();
        // createTypedArrayList needs ImageGallery.CREATOR to rebuild each entry that
        // writeTypedList wrote, in the same position as the write.
        imageGallery = in.createTypedArrayList(ImageGallery.CREATOR);
        th = in.readParcelable(DealDetail.class.getClassLoader());
        en = in.readParcelable(DealDetail.class.getClassLoader());
        cn = in.readParcelable(DealDetail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dealId);
        dest.writeString(dealCode);
        dest.writeString(status);
        dest.writeString(redeemCode);
        dest.writeString(imageUrl);
        dest.writeTypedList(imageGallery);
        dest.writeParcelable(th, flags);
        dest.writeParcelable(en, flags);
        dest.writeParcelable(cn, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseDealDetail> CREATOR = new Creator<ResponseDealDetail>() {
        @Override
        public ResponseDealDetail createFromParcel(Parcel in) {
            return new ResponseDealDetail(in);
        }

        @Override
        public ResponseDealDetail[] newArray(int size) {
            return new ResponseDealDetail[size];
        }
    };
}
