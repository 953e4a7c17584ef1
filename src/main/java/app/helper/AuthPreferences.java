/*
 * Keeps the access token, refresh token, expiry and token type from a ResponseAuth in
 * PreferenceHelper under four string keys. It reads back the access token, the token type and the
 * user id. saveAuth turns the relative expiry into an absolute time in epoch milliseconds.
 * clearAuth overwrites the four keys with empty strings rather than removing them.
 */
package app.helper;

import app.remote.repository.AuthRepository;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AuthPreferences {

    public PreferenceHelper preferenceHelper;
    public final String accessTokenKey = "access_token";
    public final String refreshTokenKey = "refresh_token";
    public final String expireInKey = "expire_in";
    public final String tokenTypeKey = "token_type";

    public AuthPreferences(PreferenceHelper preferenceUtil, AuthRepository authenticationRepository) {
        this.preferenceHelper = preferenceUtil;
    }

    public final void saveAuth(ResponseAuth authResponse) {
        this.preferenceHelper.putString(this.accessTokenKey, authResponse.accessToken);

        this.preferenceHelper.putString(this.refreshTokenKey, authResponse.refreshToken);
        // Example: at 10:15:42 with expiresIn "3600", the seconds are dropped to 10:15:00 and
        // 3,600,000 ms are added, giving the millis of 11:15:00. The int cast cuts "3600.9" to
        // 3600. A null or non-numeric value throws unchecked after both tokens are already
        // written.
        String tmpExpiresIn = authResponse.expiresIn;

        try {
            // Current time truncated to minutes plus the expiry in seconds, stored as epoch millis
            this.preferenceHelper.putString(this.expireInKey,  "" + new Timestamp(((Date)(new SimpleDateFormat("yyyy:MM:dd:HH:mm")).parse(
                    (new SimpleDateFormat("yyyy:MM:dd:HH:mm")).
                            format(new Date()))).getTime() + 1000L * (int)Double.parseDouble(tmpExpiresIn)).getTime());
        } catch (ParseException e) {
            // Rethrown unchecked, so saveAuth needs no throws clause; the token type is then left
            // unwritten.
            throw sneakyThrow(e);
        }
        this.preferenceHelper.putString(this.tokenTypeKey, authResponse.tokenType);
    }

    public final String getAccessToken() {
        return this.preferenceHelper.getString(this.accessTokenKey);
    }

    public final String getTokenType() {
        return this.preferenceHelper.getString(this.tokenTypeKey);
    }

    // The user id is stored with the profile (ProfilePreferences.idKey) in the same file.
    public final String getUserId() {
        return this.preferenceHelper.getString("id");
    }

    public final void clearAuth() {
        String empty = "";
        this.preferenceHelper.putString(this.accessTokenKey, empty);
        this.preferenceHelper.putString(this.refreshTokenKey, empty);
        this.preferenceHelper.putString(this.expireInKey, empty);
        this.preferenceHelper.putString(this.tokenTypeKey, empty);
    }

    // The splash screen's name for clearAuth.
    public final void clearToken() {
        clearAuth();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
