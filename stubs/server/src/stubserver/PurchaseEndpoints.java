// Stand-in replacement of the app's backend written for this project: the order, subscription, voucher, add-on and e-book endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * No store can be reached here, so no receipt is ever verified: every order stays unpaid, the
 * membership answers unpaid and the lists of subscriptions and purchases stay empty. Orders and
 * the vouchers applied are kept in memory per user (ObEndpoints.userKey). A voucher code is checked
 * against data.json "redeem_codes"; it is recorded in the user's voucher list and grants no
 * membership.
 */
public final class PurchaseEndpoints {
    public static final int ERROR_NO_PRODUCT = 10000430;
    public static final int ERROR_NO_ORDER = 10000431;
    public static final int ERROR_BAD_CODE = 10000432;
    public static final int ERROR_CODE_USED = 10000433;
    public static final int ERROR_NOT_MEMBER = 10000434;
    public static final int ERROR_BAD_EMAIL = 10000435;

    private final StubServer server;
    /** Every product_id the configs of data.json offer. */
    private final Set<String> products = new TreeSet<>();
    /** order_no -> order, of every user. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonArray> vouchers = new HashMap<>();
    private long nextOrder = 1;

    private PurchaseEndpoints(StubServer server) {
        this.server = server;
        collectProducts(server.data);
    }

    public static void register(StubServer server) {
        PurchaseEndpoints purchases = new PurchaseEndpoints(server);
        server.register("subscribe/getPreLocalizationProduct", purchases::preLocalizationProduct);
        server.register("subscribe/preCreateOrder", purchases::preCreateOrder);
        server.register("subscribe/setSubscribeInfo", purchases::setSubscribeInfo);
        server.register("subscribe/applyVoucher", purchases::applyVoucher);
        server.register("user/voucherList", purchases::voucherList);
        server.register("user/subscribeList", request -> new JsonArray());
        server.register("user/purchaseHistoryList", request -> new JsonArray());
        server.register("user/subscribeDetail", request -> purchases.noOrder(request.param("order_id")));
        server.register("user/cancelSubscribe", request -> purchases.noOrder(request.param("order_id")));
        server.register("user/purchaseHistoryDetail", request -> purchases.noOrder(request.param("id")));
        server.register("user/plusPayDetail", purchases::plusPayDetail);
        server.register("user/plusCouponSend", request -> purchases.notMember("Plus", request));
        server.register("ebook/send", request -> purchases.notMember("e-book pack", request));
        server.register("user/bindEmailValid", purchases::bindEmailValid);
        server.register("user/updateEbookSubscribeNotice", request -> new JsonObject());
        server.register("ebook/list", purchases::ebookList);
        server.register("ebook/exchange", request -> purchases.notMember("e-book pack", request));
    }

    private void collectProducts(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectProducts(item);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().endsWith("product_id") && entry.getValue().isJsonPrimitive()) {
                    products.add(entry.getValue().getAsString());
                } else {
                    collectProducts(entry.getValue());
                }
            }
        }
    }

    /** The paywall's products (data.json "independent_config") with their server prices. */
    private JsonElement preLocalizationProduct(StubServer.Request request) {
        JsonArray list = server.data.getAsJsonObject("independent_config").getAsJsonObject("new_purchase_config")
                .getAsJsonArray("sku_list").deepCopy();
        ShareEndpoints.linkProducts(list, request);
        return list;
    }

    /** A new unpaid order of a product that the configs offer. */
    private JsonElement preCreateOrder(StubServer.Request request) throws StubServer.ApiError {
        String productId = request.param("product_id");
        if (!products.contains(productId)) {
            throw new StubServer.ApiError(ERROR_NO_PRODUCT, "no such product: " + productId);
        }
        String orderNo = String.format("DB%08d", nextOrder++);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("user", ObEndpoints.userKey(request));
        order.addProperty("product_id", productId);
        order.addProperty("status", 0);
        orders.put(orderNo, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", orderNo);
        return answer;
    }

    /**
     * The receipt of the store can't be verified here: a known order of the user stays unpaid and
     * the membership is answered unpaid.
     */
    private JsonElement setSubscribeInfo(StubServer.Request request) throws StubServer.ApiError {
        JsonObject order = orders.get(request.param("pre_order_no"));
        if (order == null || !order.get("user").getAsString().equals(ObEndpoints.userKey(request))) {
            throw new StubServer.ApiError(ERROR_NO_ORDER, "no such order: " + request.param("pre_order_no"));
        }
        JsonObject answer = new JsonObject();
        for (String flag : new String[]{"is_super_vip", "is_plus_vip", "is_famous_vip", "is_ebook_vip", "is_in_subscribe"}) {
            answer.addProperty(flag, 0);
        }
        answer.addProperty("order_no", order.get("order_no").getAsString());
        answer.addProperty("pay_status", 0);
        return answer;
    }

    /** A code of data.json "redeem_codes", once per user; recorded in the user's voucher list. */
    private JsonElement applyVoucher(StubServer.Request request) throws StubServer.ApiError {
        String code = request.param("code").trim();
        JsonObject known = null;
        for (JsonElement item : server.data.getAsJsonArray("redeem_codes")) {
            if (item.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                known = item.getAsJsonObject();
            }
        }
        if (known == null) {
            throw new StubServer.ApiError(ERROR_BAD_CODE, "This redemption code is not valid");
        }
        JsonArray list = vouchers.computeIfAbsent(ObEndpoints.userKey(request), k -> new JsonArray());
        for (JsonElement voucher : list) {
            if (voucher.getAsJsonObject().get("voucher_code").getAsString().equalsIgnoreCase(code)) {
                throw new StubServer.ApiError(ERROR_CODE_USED, "This redemption code has already been used");
            }
        }
        JsonObject voucher = new JsonObject();
        voucher.addProperty("voucher_code", known.get("code").getAsString());
        voucher.addProperty("reward_day", known.get("reward_day").getAsInt());
        voucher.addProperty("status", 1);
        voucher.addProperty("used_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        list.add(voucher);
        JsonObject answer = new JsonObject();
        answer.addProperty("voucher_code", known.get("code").getAsString());
        answer.addProperty("source_type", known.get("source_type").getAsInt());
        return answer;
    }

    private JsonElement voucherList(StubServer.Request request) {
        return vouchers.getOrDefault(ObEndpoints.userKey(request), new JsonArray()).deepCopy();
    }

    /** No order is ever paid, so there is no subscription or purchase to show or cancel. */
    private JsonElement noOrder(String id) throws StubServer.ApiError {
        throw new StubServer.ApiError(ERROR_NO_ORDER, "no such order: " + id);
    }

    private JsonElement plusPayDetail(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("is_plus_vip", 0);
        return answer;
    }

    private JsonElement notMember(String what, StubServer.Request request) throws StubServer.ApiError {
        throw new StubServer.ApiError(ERROR_NOT_MEMBER, "No " + what + " purchase on this account");
    }

    /** The e-books of data.json "ebooks": no pack is ever paid, so none is unlocked and no exchange is left. */
    private JsonElement ebookList(StubServer.Request request) {
        JsonArray list = server.data.getAsJsonArray("ebooks").deepCopy();
        for (JsonElement ebook : list) {
            ebook.getAsJsonObject().addProperty("status", 0);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("exchange_count", 0);
        answer.add("list", list);
        return answer;
    }

    private JsonElement bindEmailValid(StubServer.Request request) throws StubServer.ApiError {
        if (!request.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new StubServer.ApiError(ERROR_BAD_EMAIL, "Please enter a valid email address");
        }
        return new JsonObject();
    }
}
