// Stand-in replacement of the app's backend written for this project: the share/* configuration endpoints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** The start-up and paywall configuration of data.json, with the A/B groups chosen per user. */
public final class ShareEndpoints {
    private final StubServer server;

    private ShareEndpoints(StubServer server) {
        this.server = server;
    }

    public static void register(StubServer server) {
        ShareEndpoints share = new ShareEndpoints(server);
        server.register("share/getStartAppConfig", share::startAppConfig);
        server.register("share/getIndependentConfig", share::independentConfig);
        server.register("share/completeTrialChallenge", share::completeTrialChallenge);
    }

    /**
     * data.json "start_app_config", plus each rate of "ab_rates" (name -> number of groups) set to
     * the user's group, the same on every call for the same uid; the gift card page is on this server.
     */
    private JsonElement startAppConfig(StubServer.Request request) {
        JsonObject config = server.data.getAsJsonObject("start_app_config").deepCopy();
        String who = request.param("uid").isEmpty() ? request.param("gaid") : request.param("uid");
        for (Map.Entry<String, JsonElement> rate : server.data.getAsJsonObject("ab_rates").entrySet()) {
            int groups = rate.getValue().getAsInt();
            config.add(rate.getKey(), new JsonPrimitive(Math.floorMod((rate.getKey() + who).hashCode(), groups)));
        }
        config.addProperty("gift_card_url", "http://" + request.host + "/page/gift_card?lang=" + request.param("lang"));
        linkProducts(config, request);
        return config;
    }

    /** data.json "independent_config": the in-app paywall's products. */
    private JsonElement independentConfig(StubServer.Request request) {
        JsonObject config = server.data.getAsJsonObject("independent_config").deepCopy();
        linkProducts(config, request);
        return config;
    }

    /**
     * The challenge upsell a player caches after each session: the paywall's monthly product (the
     * last of its list), once a day, with a week of membership given.
     */
    private JsonElement completeTrialChallenge(StubServer.Request request) {
        com.google.gson.JsonArray skus = server.data.getAsJsonObject("independent_config")
                .getAsJsonObject("new_purchase_config").getAsJsonArray("sku_list");
        JsonObject sku = skus.get(skus.size() - 1).getAsJsonObject();
        JsonObject config = new JsonObject();
        config.add("product_id", sku.get("product_id"));
        config.add("product_price", sku.get("product_price"));
        config.addProperty("group", 0);
        config.addProperty("give_vip_days", 7);
        config.addProperty("pop_times", 1);
        linkProducts(config, request);
        return config;
    }

    /** Gives every product (an object with a product_id) its web subscribe page on this server. */
    static void linkProducts(JsonElement element, StubServer.Request request) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                linkProducts(item, request);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("product_id")) {
                object.addProperty("h5_subscribe_url", "http://" + request.host + "/page/subscribe?product_id="
                        + object.get("product_id").getAsString() + "&uid=" + request.param("uid"));
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                linkProducts(entry.getValue(), request);
            }
        }
    }
}
