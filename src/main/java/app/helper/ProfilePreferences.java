/*
 * Saves selected fields of a ResponseProfileModel into PreferenceHelper under fixed keys and reads
 * them back as strings. The term conditions object is stored as Gson JSON under privacyKey. The
 * three allow flags from the nested privacy model are stored only when present. The id key here is
 * the one AuthPreferences.getUserId reads.
 */
package app.helper;

import com.google.gson.Gson;
import com.tortetix.tagthai.model.servicemodel.AllowPrivacyModel;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;

public final class ProfilePreferences {

    public PreferenceHelper preferenceHelper;
    public final String idKey = "id";
    public final String nameKey = "name";
    public final String imageKey = "image";
    public final String emailKey = "email";
    public final String phoneKey = "phone";

    //Privacy
    public final String allowSosKey = "isAllowSOSKey";
    public final String allowFlightKey = "isAllowFlightKey";
    public final String allowHotelKey = "isAllowHotelKey";
    public final String privacyKey = "isPrivacyKey";

    public ProfilePreferences(PreferenceHelper preferenceUtil) {
        this.preferenceHelper = preferenceUtil;
    }

    /**
     * Writes happen in order and commit one by one. A null name throws NullPointerException after
     * the id is saved, and a null image throws after the id and name are saved. A null id writes
     * nothing.
     */
    public final void saveProfile(ResponseProfileModel profileModel) {
        String id = profileModel.id;
        if (id == null) {
            throw new NullPointerException();
        }
        this.preferenceHelper.putString(this.idKey, id);
        // Serialised before the null checks; Gson writes a null termCondition as the string
        // "null".
        String termCondition =  new Gson().toJson(profileModel.termCondition);
        String string = profileModel.name;
        if (string != null) {
            this.preferenceHelper.putString(this.nameKey, string);
            string = profileModel.image;
            if (string != null) {
                this.preferenceHelper.putString(this.imageKey, string);
                this.preferenceHelper.putString(privacyKey, termCondition);
                AllowPrivacyModel privacy = profileModel.allowPrivacy;
                // Each allow flag is skipped when the privacy model or the flag is null. The
                // earlier stored value, or an empty string if none, then stays readable.
                if (privacy != null) {
                    string = privacy.allowSos;
                    if (string != null) {
                        this.preferenceHelper.putString(allowSosKey, string);
                    }
                }

                privacy = profileModel.allowPrivacy;
                if (privacy != null) {
                    string = privacy.allowFlight;
                    if (string != null) {
                        this.preferenceHelper.putString(allowFlightKey, string);
                    }
                }

                privacy = profileModel.allowPrivacy;
                if (privacy != null) {
                    string = privacy.allowHotel;
                    if (string != null) {
                        this.preferenceHelper.putString(allowHotelKey, string);
                    }
                }
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    public final String getImage() {
        return this.preferenceHelper.getString(this.imageKey);
    }

    public final String getName() {
        return this.preferenceHelper.getString(this.nameKey);
    }

    /**
     * Returns the JSON text written by saveProfile, not a parsed object.
     */
    public final String getPrivacy() {
        return this.preferenceHelper.getString(this.privacyKey);
    }

    public final String getAllowFlight() {
        return this.preferenceHelper.getString(this.allowFlightKey);
    }

    public final String getAllowSos() {
        return this.preferenceHelper.getString(this.allowSosKey);
    }

    public final String getAllowHotel() {
        return this.preferenceHelper.getString(this.allowHotelKey);
    }
}
