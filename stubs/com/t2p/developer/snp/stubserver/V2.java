package com.t2p.developer.snp.stubserver;

import com.google.gson.JsonObject;
import com.t2p.developer.snp.stubserver.Db.*;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.t2p.developer.snp.stubserver.Db.arr;
import static com.t2p.developer.snp.stubserver.Db.o;
import static com.t2p.developer.snp.stubserver.StubServer.*;

/**
 * Part of the stand-in for the app's backend server (see StubServer): the /apiappv2 endpoints of the v2 Retrofit
 * services (v2/api/service), answered from the state in Db.
 */
class V2 {
    static Object call(String method, String[] seg, Map<String, String> q, JsonObject b) {
        Db db = db();
        String p = String.join("/", Arrays.copyOfRange(seg, 2, seg.length)), t = q.getOrDefault("Token", "");
        if (method.equals("GET") && p.equals("terms")) return ok(o("Details", "P".equals(q.get("type")) ? db.policy : db.terms));
        if (method.equals("POST") && p.equals("account/acceptnewpolicy")) { acc(s(b, "Token")).renewPolicy = false; return ok(null); }
        if (method.equals("POST") && p.equals("news/markuse")) {
            acc(s(b, "Token")).seenNews.addAll(Arrays.asList(s(b, "NewsID").split("\\s*,\\s*")));
            return ok(null);
        }
        if (method.equals("GET") && p.startsWith("appmember/consent/")) return ok(o("consent", acc(seg[4]).consent));
        if (method.equals("POST") && p.equals("appmember/consent")) { acc(s(b, "Token")).consent = b.get("consent"); return ok(null); }
        if (method.equals("GET") && p.startsWith("card/")) {
            for (Acc a : db.accs) if (seg[3].equals(a.groupToken)) return ok(o("CardTokens", V1.login(acc(seg[3]), false).get("CardTokens")));
            return ok(V1.cardJson(card(seg[3])));
        }
        if (method.equals("GET") && p.equals("coupon/count")) {
            Card c = card(t);
            int n = 0;
            for (Cart x : db.carts) if (x.owner == c && !x.read && V1.active(x)) n++;
            return ok(o("Total", n));
        }
        if (method.equals("PUT") && p.startsWith("gift/")) { V1.cart(card(seg[3]), seg[5]).read = true; return ok(null); }
        if (method.equals("GET") && p.startsWith("coupon/detail/")) return ok(coupon(V1.cart(card(t), seg[4])));
        if (method.equals("GET") && p.equals("coupon/me")) {
            Card c = card(t);
            boolean active = "active".equalsIgnoreCase(q.get("Type"));
            List<JsonObject> l = new ArrayList<>();
            for (int i = db.carts.size() - 1; i >= 0; i--) {
                Cart x = db.carts.get(i);
                if (x.owner == c && V1.active(x) == active) l.add(coupon(x));
            }
            JsonObject r = page(l, q, "ReceiveShopCarts");
            r.addProperty("ServerTime", LocalDateTime.now().format(V1.DT));
            return ok(r);
        }
        if (method.equals("GET") && p.startsWith("shop/product/")) {
            Card c = card(t);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : db.products) if (s(x, "cat").equals(seg[4])) l.add(product(c, x));
            return ok(page(l, q, "ShopProducts"));
        }
        if (method.equals("POST") && p.matches("shop/product/[^/]+/purchasing")) {
            Card c = card(seg[4]);
            JsonObject x = V1.product(s(b, "ShopProductID"));
            if (!s(product(c, x), "RedeemStatus").equals("ALLOW")) throw new Fail(-20007, "You have reached the limit for this item.");
            String phone = s(b, "MobilePhoneNumberReceiver");
            return ok(V1.payment(V1.purchase(c, x, phone.equals("unspecified") ? null : phone, s(b, "DisplayReceiver"), s(b, "DisplaySender"), s(b, "DisplaySendMessage"))));
        }
        if (method.equals("POST") && p.matches("shop/product/[^/]+/pay")) {
            Db.Pay pay = db.pays.get(s(b, "PaymentRequest"));
            Cart x = V1.pay(card(seg[4]), s(b, "PaymentRequest"), s(b, "PaymentReference1"));
            x.gift = pay.phone != null && !pay.card.owner.hasPhone(pay.phone);
            return ok(o("ShopCartID", x.id));
        }
        throw new Fail(-404, "Unknown endpoint " + method + " " + p + ".");
    }

    static JsonObject page(List<JsonObject> l, Map<String, String> q, String key) {
        int size = Math.max(1, V1.num(q.get("PageSize"), 10)), no = Math.max(1, V1.num(q.get("PageNo"), 1));
        return o(key, arr(l.subList(Math.min(l.size(), (no - 1) * size), Math.min(l.size(), no * size))),
                "TotalPage", Math.max(1, (l.size() + size - 1) / size), "PageNo", no, "PageSize", size);
    }

    static JsonObject product(Card c, JsonObject p) {
        int n = 0;
        for (Cart x : db().carts) if (x.owner == c && x.product == p) n++;
        boolean cash = s(p, "unit").equals("JOYCASH");
        return o("ShopProductID", p.get("id"), "ShopProductTitle", s(p, "title"), "Price", p.get("price"), "RedeemStatus", n >= 5 ? "LIMIT_PURCHASE" : "ALLOW",
                "CreditUnitName", cash ? "THB" : "Points", "CreditCode", s(p, "unit"), "ShopProductDetail", s(p, "detail"),
                "ShopProductDescription", s(p, "desc"), "DateActiveEnd", LocalDateTime.now().plusMonths(3).withNano(0).format(V1.DT), "Image", "/images/shop/p" + s(p, "id") + ".png");
    }

    static JsonObject coupon(Cart x) {
        JsonObject p = x.product;
        return o("ShopCartID", x.id, "ShopProductTitle", s(p, "title"), "ApproveCode", x.code, "Price", p.get("price"),
                "CreditUnitName", s(p, "unit").equals("JOYCASH") ? "THB" : "Points", "CreditCode", s(p, "unit"), "ShopProductDescription", s(p, "desc"),
                "DateActiveEnd", x.end.format(V1.DT), "IsUsed", x.usedAt != null, "DateUsed", x.usedAt == null ? null : x.usedAt.format(V1.DT),
                "Image", "/images/shop/p" + s(p, "id") + ".png", "Sender", x.gift ? o("Name", x.sender, "Message", x.message) : null);
    }
}
