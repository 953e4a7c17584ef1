// The market endpoints of the replacement backend server: promotions by language, each user's saved
// promotions and promotion redeem codes (MarketApi, RedeemApi), each user's purchases
// (TransactionApi), and the deals of ServiceApi with a redeem code per deal and device that can be
// confirmed once.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MarketRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private MarketRoutes() {
    }

    static void register(StubServer s) throws IOException {
        List<JsonObject> promotions = s.seed("promotions", new TypeToken<List<JsonObject>>() {}.getType());
        List<JsonObject> deals = s.seed("deals", new TypeToken<List<JsonObject>>() {}.getType());
        JsonObject purchases = s.seed("purchases", JsonObject.class);
        // user id -> ids of the saved promotions
        Map<String, Set<String>> favorites = new ConcurrentHashMap<>();
        // "user/promotion" -> the promotion's redeem code for that user
        Map<String, String> promotionCodes = new ConcurrentHashMap<>();
        // "deal/device" -> the deal's redeem code for that device
        Map<String, String> dealCodes = new ConcurrentHashMap<>();
        // "deal/device" pairs whose code was confirmed
        Set<String> redeemed = ConcurrentHashMap.newKeySet();

        // MarketApi.getPromotionList: promotionCateId true gives only the user's saved promotions
        s.route("GET", "/v1/mobile/market/promotion", true, call -> {
            Map<String, String> query = query(call.exchange);
            boolean savedOnly = Boolean.parseBoolean(query.get("promotionCateId"));
            Set<String> saved = saved(favorites, call.user);
            JsonArray list = new JsonArray();
            for (JsonObject promotion : promotions) {
                if (!savedOnly || saved.contains(promotion.get("id").getAsString())) {
                    list.add(inLanguage(promotion, query.get("language")));
                }
            }
            return list;
        });
        s.route("GET", "/v1/mobile/market/promotion/detail", true, call -> {
            Map<String, String> query = query(call.exchange);
            JsonArray list = new JsonArray();
            list.add(inLanguage(promotion(promotions, query.get("promotionId")), query.get("language")));
            return list;
        });
        s.route("GET", "/v1/mobile/market/promotion/favorite", true, call -> savedList(saved(favorites, call.user)));
        s.route("POST", "/v1/mobile/market/promotion/favorite/add", true, call -> {
            Set<String> saved = saved(favorites, call.user);
            for (JsonElement favorite : call.requestObject().getAsJsonArray()) {
                String id = favorite.getAsJsonObject().get("promotionId").getAsString();
                promotion(promotions, id);
                saved.add(id);
            }
            return savedList(saved);
        });
        s.route("DELETE", "/v1/mobile/market/promotion/favorite/remove", true, call -> {
            String id = query(call.exchange).get("promotionId");
            if (!saved(favorites, call.user).remove(id)) {
                throw new StubServer.Refused("not saved: " + id);
            }
            JsonObject removed = new JsonObject();
            removed.addProperty("promotionId", id);
            return removed;
        });
        // RedeemApi.getPromotionRedeem: one code per user and promotion, valid for its minutes
        s.route("POST", "/v1/mobile/market/promotion/redeem", true, call -> {
            Map<String, String> query = query(call.exchange);
            JsonObject promotion = promotion(promotions, query.get("promotionId"));
            JsonObject text = inLanguage(promotion, query.get("language"));
            JsonObject redeem = new JsonObject();
            redeem.add("title", text.get("title"));
            redeem.add("description", text.get("merchantName"));
            redeem.addProperty("redeemCode", promotionCodes.computeIfAbsent(call.user + "/" + query.get("promotionId"), key -> code()));
            redeem.add("expireMinute", promotion.get("expireMinute"));
            JsonArray list = new JsonArray();
            list.add(redeem);
            return list;
        });
        // TransactionApi.purchaseList: the user's purchases (any language), page (from 0) of pageSize items each
        s.route("GET", "/v1/mobile/profile/purchase", true, call -> {
            Map<String, String> query = query(call.exchange);
            int page = Integer.parseInt(query.getOrDefault("page", "0"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "0"));
            JsonObject mine = purchases.has(call.user) ? purchases.getAsJsonObject(call.user) : new JsonObject();
            JsonObject answer = new JsonObject();
            for (String part : new String[]{"recentList", "historyList"}) {
                JsonArray all = mine.has(part) ? mine.getAsJsonArray(part) : new JsonArray();
                JsonArray slice = new JsonArray();
                for (int i = page * pageSize; i < Math.min(all.size(), (page + 1) * pageSize); i++) {
                    slice.add(all.get(i));
                }
                answer.add(part, slice);
            }
            JsonArray list = new JsonArray();
            list.add(answer);
            return list;
        });

        // ServiceApi.getDealList
        s.route("GET", "/tagthai-backend/dealList", false, call -> {
            String language = language(query(call.exchange).get("language")).toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject deal : deals) {
                JsonObject row = new JsonObject();
                row.add("id", deal.get("dealId"));
                row.add("title", deal.getAsJsonObject(deal.has(language) ? language : "en").get("title"));
                row.add("imageUrl", deal.get("imageUrl"));
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("dealList", list);
            return new StubServer.Unwrapped(answer);
        });
        // ServiceApi.getDealDetail: the deal with its status for the asking device
        s.route("POST", "/tagthai-backend/dealDetail", false, call -> {
            JsonObject request = call.body.getAsJsonObject();
            JsonObject deal = deal(deals, request.get("dealId").getAsString()).deepCopy();
            String key = deal.get("dealId").getAsString() + "/" + request.get("deviceId").getAsString();
            String status = !deal.get("redeemable").getAsBoolean() ? "no_redeem" : redeemed.contains(key) ? "redeemed" : "redeemable";
            deal.remove("redeemable");
            deal.addProperty("status", status);
            deal.addProperty("redeemCode", dealCodes.get(key));
            return new StubServer.Unwrapped(deal);
        });
        // ServiceApi.getRedeemCode: one code per deal and device
        s.route("POST", "/tagthai-backend/redeemCode", false, call -> {
            JsonObject request = call.body.getAsJsonObject();
            JsonObject deal = deal(deals, request.get("dealId").getAsString());
            String deviceId = request.get("deviceId").getAsString();
            String key = deal.get("dealId").getAsString() + "/" + deviceId;
            if (!deal.get("redeemable").getAsBoolean()) {
                return new StubServer.Unwrapped(redeemAnswer(request, "01", "no longer on offer", null));
            }
            return new StubServer.Unwrapped(redeemAnswer(request, "00", "success", dealCodes.computeIfAbsent(key, k -> code())));
        });
        // ServiceApi.confirmRedeem: marks the deal redeemed for the device, once, with its own code
        s.route("POST", "/tagthai-backend/confirmRedeem", false, call -> {
            JsonObject request = call.body.getAsJsonObject();
            String key = request.get("dealId").getAsString() + "/" + request.get("deviceId").getAsString();
            String code = request.get("redeemCode").getAsString();
            if (!code.equals(dealCodes.get(key))) {
                return new StubServer.Unwrapped(redeemAnswer(request, "02", "unknown redeem code", code));
            }
            if (!redeemed.add(key)) {
                return new StubServer.Unwrapped(redeemAnswer(request, "03", "already redeemed", code));
            }
            return new StubServer.Unwrapped(redeemAnswer(request, "00", "success", code));
        });
    }

    private static Set<String> saved(Map<String, Set<String>> favorites, String user) {
        return favorites.computeIfAbsent(user, u -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static JsonArray savedList(Set<String> saved) {
        JsonArray list = new JsonArray();
        for (String id : saved) {
            JsonObject favorite = new JsonObject();
            favorite.addProperty("promotionId", id);
            list.add(favorite);
        }
        return list;
    }

    private static JsonObject promotion(List<JsonObject> promotions, String id) throws StubServer.Refused {
        for (JsonObject promotion : promotions) {
            if (promotion.get("id").getAsString().equals(id)) {
                return promotion;
            }
        }
        throw new StubServer.Refused("unknown promotion: " + id);
    }

    private static JsonObject deal(List<JsonObject> deals, String id) throws StubServer.Refused {
        for (JsonObject deal : deals) {
            if (deal.get("dealId").getAsString().equals(id)) {
                return deal;
            }
        }
        throw new StubServer.Refused("unknown deal: " + id);
    }

    /** The promotion as the app reads it: its texts in the language (else English), without the seed's extras. */
    private static JsonObject inLanguage(JsonObject promotion, String language) {
        JsonObject texts = promotion.getAsJsonObject("text");
        String code = language(language);
        JsonObject answer = promotion.deepCopy();
        answer.remove("text");
        answer.remove("expireMinute");
        for (Map.Entry<String, JsonElement> field : texts.getAsJsonObject(texts.has(code) ? code : "EN").entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        return answer;
    }

    /** The app's language code in upper case; the device language "zh" is CN. */
    private static String language(String language) {
        String code = language == null ? "EN" : language.toUpperCase(Locale.ROOT);
        return code.equals("ZH") ? "CN" : code;
    }

    private static JsonObject redeemAnswer(JsonObject request, String responseCode, String message, String code) {
        JsonObject answer = new JsonObject();
        answer.add("rsDealId", request.get("dealId"));
        answer.add("rsDeviceId", request.get("deviceId"));
        answer.addProperty("responseCode", responseCode);
        answer.addProperty("responseMessage", message);
        answer.addProperty("redeemCode", code);
        return answer;
    }

    private static String code() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            code.append("0123456789ABCDEFGHJKLMNPQRSTUVWXYZ".charAt(RANDOM.nextInt(34)));
        }
        return code.toString();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
