// Part of the replacement backend server (see StubServer): the SOS endpoint. Each SOS message the
// app sends (device id, name, phone, message, latitude, longitude) is stored on the server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SosRoutes {
    private static final String[] FIELDS = {"deviceId", "custName", "custPhoneNo", "message", "latitude", "longitude"};
    private static final Map<StubServer, List<JsonObject>> MESSAGES = Collections.synchronizedMap(new WeakHashMap<>());

    private SosRoutes() {
    }

    /** The SOS messages this server has received, in order. */
    public static List<JsonObject> messages(StubServer s) {
        return MESSAGES.computeIfAbsent(s, k -> new CopyOnWriteArrayList<>());
    }

    static void register(StubServer s) {
        // DataWarperApi.sendMessageSOS: requestObject = [RequestSendSOSModel]
        s.route("POST", "/tagthai-backend/requestLertPolice", false, call -> {
            List<JsonObject> stored = new ArrayList<>();
            for (JsonElement element : call.requestObject().getAsJsonArray()) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject message = new JsonObject();
                for (String field : FIELDS) {
                    message.add(field, sent.get(field));
                }
                stored.add(message);
            }
            messages(s).addAll(stored);
            return stored;
        });
    }
}
