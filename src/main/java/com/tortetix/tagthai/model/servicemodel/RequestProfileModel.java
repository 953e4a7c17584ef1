package com.tortetix.tagthai.model.servicemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The profile fields the app sends to sign up (with the OTP) and to update a profile; Parcelable,
 * as the sign-up screen hands it to the OTP screen.
 */
public final class RequestProfileModel implements Parcelable {
    public String name;
    public String email;
    public String password;
    public String otp;
    public String gender;
    public String ageRange;
    public String country;
    public String profileImage;

    public RequestProfileModel() {
    }

    /**
     * The Kotlin default-arguments form the Java callers use: each bit set in the mask leaves that
     * property at its default (null); they pass 1023, all ten (the last two are not used by the app).
     */
    public RequestProfileModel(String name, String email, String password, String otp, String gender, String ageRange,
            String country, String profileImage, String other9, String other10, int defaults) {
        this.name = (defaults & 1) != 0 ? null : name;
        this.email = (defaults & 2) != 0 ? null : email;
        this.password = (defaults & 4) != 0 ? null : password;
        this.otp = (defaults & 8) != 0 ? null : otp;
        this.gender = (defaults & 16) != 0 ? null : gender;
        this.ageRange = (defaults & 32) != 0 ? null : ageRange;
        this.country = (defaults & 64) != 0 ? null : country;
        this.profileImage = (defaults & 128) != 0 ? null : profileImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String value : new String[] {name, email, password, otp, gender, ageRange, country, profileImage}) {
            out.writeString(value);
        }
    }

    public static final Creator<RequestProfileModel> CREATOR = new Creator<RequestProfileModel>() {
        @Override
        public RequestProfileModel createFromParcel(Parcel in) {
            return new RequestProfileModel(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), null, null, 0);
        }

        @Override
        public RequestProfileModel[] newArray(int size) {
            return new RequestProfileModel[size];
        }
    };
}
