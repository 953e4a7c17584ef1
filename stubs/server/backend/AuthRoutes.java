// Sign-in of the replacement backend server: email and password against the users of
// StubServer.users, and the code a Facebook login redirects with; both issue a token. The answers
// carry the tokens without the envelope (AuthApi.login, ProfileApi.loginWithFacebook); a refusal
// is HTTP 401.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StubServer s) {
        // AuthApi.login: {email, password}
        s.route("POST", "/v1/mobile/auth/login", false, call -> {
            JsonObject request = call.body.getAsJsonObject();
            for (Map.Entry<String, JsonObject> user : s.users.entrySet()) {
                if (matches(user.getValue(), "email", request.get("email"))
                        && matches(user.getValue(), "password", request.get("password"))) {
                    return tokens(s, user.getKey());
                }
            }
            throw new StubServer.Unauthorized("wrong email or password");
        });

        // ProfileApi.loginWithFacebook: requestObject [{code}]. The code stands for the Facebook
        // account: a user whose "facebook" is that code signs in; an unknown code makes a new
        // account, with an empty id until its profile is filled in.
        s.route("POST", "/v1/mobile/auth/facebook", false, call -> {
            JsonElement code = call.requestObject().getAsJsonArray().get(0).getAsJsonObject().get("code");
            if (code == null || code.getAsString().isEmpty()) {
                throw new StubServer.Unauthorized("no code");
            }
            for (Map.Entry<String, JsonObject> user : s.users.entrySet()) {
                if (matches(user.getValue(), "facebook", code)) {
                    return tokens(s, user.getKey());
                }
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", "");
            user.addProperty("name", "");
            user.addProperty("facebook", code.getAsString());
            String userId = "facebook-" + code.getAsString();
            s.users.put(userId, user);
            return tokens(s, userId);
        });
    }

    private static boolean matches(JsonObject user, String field, JsonElement value) {
        return value != null && user.has(field) && user.get(field).getAsString().equals(value.getAsString());
    }

    /** The app's ResponseAuth: a new access token of the user, valid for an hour. */
    private static StubServer.Unwrapped tokens(StubServer s, String userId) {
        JsonObject auth = new JsonObject();
        auth.addProperty("accessToken", s.issueToken(userId));
        auth.addProperty("refreshToken", UUID.randomUUID().toString());
        auth.addProperty("expiresIn", "3600");
        auth.addProperty("tokenType", "Bearer");
        return new StubServer.Unwrapped(auth);
    }
}
