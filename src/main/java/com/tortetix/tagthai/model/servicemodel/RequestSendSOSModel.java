/*
 * Carries an SOS message's sender, text and location as six strings, and lets it pass between
 * Android components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds the object through the private constructor, which reads them back in that same
 * order.
 */
package com.tortetix.tagthai.model.servicemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An SOS message: who sends it (device, name, phone), the text and where the phone is.
 */
public final class RequestSendSOSModel implements Parcelable {
    public String deviceId;
    public String custName;
    public String custPhoneNo;
    public String message;
    public String latitude;
    public String longitude;

    public RequestSendSOSModel() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering either side
     * silently swaps values; for example, the name would land in deviceId.
     */
    private RequestSendSOSModel(Parcel in) {
        deviceId = in.readString();
        custName = in.readString();
        custPhoneNo = in.readString();
        message = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(custName);
        dest.writeString(custPhoneNo);
        dest.writeString(message);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestSendSOSModel> CREATOR = new Creator<RequestSendSOSModel>() {
        @Override
        public RequestSendSOSModel createFromParcel(Parcel in) {
            return new RequestSendSOSModel(in);
        }

        @Override
        public RequestSendSOSModel[] newArray(int size) {
            return new RequestSendSOSModel[size];
        }
    };
}
