// Sign-up of the replacement backend server: a sign-up keeps a pending account and issues a
// six-digit OTP for its email (the server's state stands for the mail: mailedOtp), the right OTP
// makes the account and issues its tokens; the countries (seed countries.json) and the profile
// update of the sign-up screens (gender, age range, country, picture URL).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SignUpRoutes {
    /** server -> email -> the pending sign-up (name, email, password, otp) */
    private static final Map<StubServer, Map<String, JsonObject>> PENDING = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignUpRoutes() {
    }

    /** The OTP the server "mailed" to this email for its pending sign-up, or null. */
    public static String mailedOtp(StubServer s, String email) {
        JsonObject pending = PENDING.getOrDefault(s, Collections.emptyMap()).get(email);
        return pending == null ? null : pending.get("otp").getAsString();
    }

    static void register(StubServer s) throws IOException {
        Map<String, JsonObject> pending = new ConcurrentHashMap<>();
        PENDING.put(s, pending);
        List<JsonObject> countries = s.seed("countries", new TypeToken<List<JsonObject>>() { }.getType());

        // ProfileApi.requestOTP: [{name, email, password}]; asking again for a pending email sends a new code
        s.route("POST", "/v1/mobile/profile/otp/request", false, call -> {
            JsonObject request = first(call);
            String email = text(request, "email");
            if (email.isEmpty() || text(request, "password").isEmpty()) {
                throw new StubServer.Refused("email and password are required");
            }
            for (JsonObject user : s.users.values()) {
                if (user.has("email") && user.get("email").getAsString().equalsIgnoreCase(email)) {
                    throw new StubServer.Refused("user duplicated");
                }
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("name", text(request, "name"));
            signUp.addProperty("email", email);
            signUp.addProperty("password", text(request, "password"));
            signUp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
            pending.put(email, signUp);
            System.out.println("stub server: OTP " + signUp.get("otp").getAsString() + " mailed to " + email);
            return new JsonArray();
        });

        // ProfileApi.confirmOTP: [{email, otp}] -> the new account's tokens; its profile id stays "" until filled in
        s.route("POST", "/v1/mobile/profile/otp/confirm", false, call -> {
            JsonObject request = first(call);
            JsonObject signUp = pending.get(text(request, "email"));
            if (signUp == null || !signUp.get("otp").getAsString().equals(text(request, "otp"))) {
                throw new StubServer.Refused("wrong OTP");
            }
            pending.remove(text(request, "email"));
            signUp.remove("otp");
            signUp.addProperty("id", "");
            String userId = "u-" + UUID.randomUUID();
            s.users.put(userId, signUp);
            JsonObject auth = new JsonObject();
            auth.addProperty("accessToken", s.issueToken(userId));
            auth.addProperty("refreshToken", UUID.randomUUID().toString());
            auth.addProperty("expiresIn", "3600");
            auth.addProperty("tokenType", "Bearer");
            return Collections.singletonList(auth);
        });

        // ProfileApi.getCountry
        s.route("GET", "/v1/mobile/countries", false, call -> countries);

        // ProfileApi.updateProfile: [{gender, ageRange, country} or {profileImage}]; the fields given are
        // stored; with gender, age range and country the profile counts as filled in (its id is set)
        s.route("POST", "/v1/mobile/profile/update", true, call -> {
            JsonObject request = first(call);
            JsonObject user = s.users.get(call.user);
            if (request.has("country") && countries.stream().noneMatch(c -> c.get("id").getAsString().equals(text(request, "country")))) {
                throw new StubServer.Refused("unknown country");
            }
            for (String field : new String[] {"gender", "ageRange", "country"}) {
                if (request.has(field)) {
                    user.addProperty(field, text(request, field));
                }
            }
            if (request.has("profileImage")) {
                user.addProperty("image", text(request, "profileImage"));
            }
            if (user.has("gender") && user.has("ageRange") && user.has("country") && text(user, "id").isEmpty()) {
                user.addProperty("id", call.user);
            }
            return Collections.singletonList(PrivacyRoutes.profile(s, call.user));
        });
    }

    private static JsonObject first(StubServer.Call call) throws StubServer.Refused {
        JsonElement list = call.body == null ? null : call.requestObject();
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new StubServer.Refused("no request");
        }
        return list.getAsJsonArray().get(0).getAsJsonObject();
    }

    private static String text(JsonObject json, String field) {
        JsonElement value = json.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
