package com.t2p.developer.snp.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend server (see StubServer): its in-memory state, seeded with plain demo
 * data. Tests may read and change it through StubServer.db().
 */
public class Db {
    static final SecureRandom RND = new SecureRandom();

    public static class Acc {
        public String password, pin, email = "", fb, img, groupToken, mobileToken;
        public JsonObject account, profile = o("NationalityCode", "TH", "Nationality", "Thailand");
        public final List<JsonObject> addresses = new ArrayList<>(), phones = new ArrayList<>();
        public boolean appActivated = true, renewTerms, renewPolicy, forcePassword, forcePin, idVerified;
        public JsonElement consent = JsonNull.INSTANCE;
        public long sessionEnd;
        public final Set<String> seenNews = new HashSet<>();
        public final JsonObject notiSettings = o("Promotion", true, "Transaction", true);

        public String phone() {
            for (JsonObject p : phones) if (p.get("IsPrimary").getAsBoolean()) return p.get("PhoneNumber").getAsString();
            return "";
        }
        public boolean hasPhone(String n) {
            for (JsonObject p : phones) if (p.get("PhoneNumber").getAsString().equals(n)) return true;
            return false;
        }
    }

    public static class Card {
        public String no, token = hex(16), phone, phoneType = "M", birthday, graphic, type = "S&P Joy Card", expire;
        public int typeId = 1;
        public Acc owner;
        public boolean hidden, allowHidden = true, present = true, ewallet = true, privilegeExtend;
        public double cash, point;
        public final List<JsonObject> history = new ArrayList<>(), notis = new ArrayList<>();
        public boolean expired() { return LocalDate.parse(expire).isBefore(LocalDate.now()); }
    }

    /** A bought or received shop item: a v1 gift and a v2 coupon are both carts. */
    public static class Cart {
        public int id;
        public JsonObject product;
        public Card owner;
        public String phone, sender, receiver, message, code = digits(12);
        public LocalDateTime created = LocalDateTime.now(), end, usedAt;
        public boolean read, gift;
    }

    public static class Otp { public String ref, sig, code, action, phone, token, reference; public Acc acc; public long end; public boolean used; }
    public static class Approve { public String ref, code, purpose; public Card card; public long end; public boolean used; public Card made; }
    public static class Topup { public String ref1, ref2, channel; public Card card; public double amount; public long end; public boolean done; }
    public static class Pay { public String req, ref1, ref2, phone, receiver, sender, message; public Card card; public JsonObject product; public int time; }

    public final List<Acc> accs = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Cart> carts = new ArrayList<>();
    public final List<Otp> otps = new ArrayList<>();
    public final List<Approve> approves = new ArrayList<>();
    public final List<Topup> topups = new ArrayList<>();
    public final Map<String, Pay> pays = new HashMap<>();
    public final List<JsonObject> products = new ArrayList<>(), splash = new ArrayList<>(), promotions = new ArrayList<>(),
            channels = new ArrayList<>();
    public String currentVersion = "2.0.2", link = "https://play.google.com/store/apps/details?id=com.t2p.developer.snp";
    public boolean forceUpdate;
    public String terms = "Terms and conditions\n\n1. The card is for the member named on it.\n"
            + "2. JOYCASH can be used at S&P shops; JOYPOINT are earned on purchases.";
    public String policy = "Privacy policy\n\nWe keep your name, phone and address to run your membership.";
    public long sessionMillis = 24 * 3600_000L;
    int seq = 100;

    public Db() {
        Acc a = acc("0812345678", "123456", "123456", "somchai@example.com", "Somchai", "Jaidee", "M", "1990-01-15", "1101700203450");
        Card c1 = card("7000000011", "0812345678", "1990-01-15", "joy_gold", 1, LocalDate.now().plusYears(2), a);
        tx(c1, 1, "JOYCASH", 2000, "S&P Siam Paragon", 5);
        tx(c1, 2, "JOYCASH", -500, "S&P Siam Paragon", 3);
        tx(c1, 3, "JOYPOINT", 320, "S&P Siam Paragon", 3);
        noti(c1, "Welcome to S&P Joy Card", "Thank you for joining. Show your card QR at the cashier to pay and earn points.");
        noti(c1, "Double points this week", "Earn double JOYPOINT on every bakery purchase until Sunday.");
        Card c2 = card("7000000029", "0812345678", "1990-01-15", "joy_silver", 2, LocalDate.now().plusYears(1), a);
        c2.type = "S&P Joy Card Silver";
        tx(c2, 1, "JOYCASH", 250, "S&P Central World", 10);
        tx(c2, 3, "JOYPOINT", 80, "S&P Central World", 10);
        Card c3 = card("7000000037", "0812345678", "1990-01-15", "joy_classic", 2, LocalDate.now().minusMonths(2), a);
        c3.type = "S&P Joy Card Classic";
        tx(c3, 3, "JOYPOINT", 15, "S&P Central World", 400);
        Acc b = acc("0898765432", "123456", "123456", "suda@example.com", "Suda", "Rakdee", "F", "1992-03-02", "3101000123450");
        card("7100000018", "0898765432", "1992-03-02", "joy_virtual", 4, LocalDate.now().plusYears(3), b).type = "S&P New Joy Card";
        card("7000000045", "0811111111", "1985-05-20", "joy_gold", 1, LocalDate.now().plusYears(2), null);
        card("7000000052", "0212345678", "1988-08-08", "joy_gold", 1, LocalDate.now().plusYears(2), null).phoneType = "H";
        card("7000000060", "0812345678", "1990-01-15", "joy_silver", 2, LocalDate.now().plusYears(2), null);

        String[][] p = {{"1", "1", "Gift voucher 100 THB", "100", "JOYCASH"}, {"2", "1", "Gift voucher 300 THB", "300", "JOYCASH"},
                {"3", "2", "Chocolate cake 1 lb", "450", "JOYCASH"}, {"4", "3", "Coffee voucher", "200", "JOYPOINT"},
                {"151", "15", "Free iced coffee", "100", "JOYPOINT"}, {"152", "15", "Free croissant", "60", "JOYPOINT"},
                {"153", "15", "50 THB discount", "250", "JOYPOINT"}, {"161", "16", "Lunch set coupon", "199", "JOYCASH"},
                {"162", "16", "Cake slice coupon", "89", "JOYCASH"}, {"171", "17", "Donate 50 points to the food bank", "50", "JOYPOINT"},
                {"172", "17", "Donate 100 points to school lunches", "100", "JOYPOINT"}};
        for (String[] r : p) products.add(o("id", Integer.parseInt(r[0]), "cat", r[1], "title", r[2], "price", Double.parseDouble(r[3]),
                "unit", r[4], "desc", r[2] + " at any S&P shop.", "detail", r[2] + ". One item per coupon; valid for 30 days."));
        splash.add(o("NewsID", 1, "Title", "New Joy Card app", "Content", "Pay, top up and redeem from your phone.",
                "ImageURL", "/images/news/splash1.png", "Forward", ""));
        splash.add(o("NewsID", 2, "Title", "Mooncake festival", "Content", "Pre-order mooncakes with JOYPOINT.",
                "ImageURL", "/images/news/splash2.png", "Forward", "https://www.example.com/mooncake"));
        promo(1, "Double points week", "Earn double JOYPOINT on bakery items.",
                "<p><a href=\"systems/app/pay\">Pay now</a> | <a href=\"topup/group/BANK\">Top up by bank</a> | <a href=\"systems/app/home\">Home</a></p>");
        promo(2, "Gift a voucher", "Send a 100 THB voucher to a friend.",
                "<p><a href=\"shop/1\">Open gift shop</a> | <a href='give/{\"ShopProductID\":\"4\",\"TH\":\"Coffee\",\"EN\":\"Coffee for you\"}'>Give to myself</a></p>");
        promo(3, "Add your other cards", "Keep all your cards in one app.",
                "<p><a href=\"systems/app/add_card\">Add card</a> | <a href=\"systems/app/transfer\">Transfer</a> | <a href=\"browser/aHR0cHM6Ly93d3cuZXhhbXBsZS5jb20=\">Web site</a></p>");
        channel("Cashier at S&P shop", "shop", "SHOP", "channel", "", false);
        channel("Thai QR payment", "qrcode", "QRPAY", "channel", "", false);
        channel("Card payment", "form", "CARD", "group", "", false);
        channel("Credit / debit card", "form", "CREDITCARD", "channel", "CARD", true);
        channel("Bank transfer", "bankcode", "BANK", "group", "", false);
        channel("Bank A ATM", "bankcode", "BANKA", "channel", "BANK", false).addProperty("ExternalLink", "/howto/BANKA");
        channel("Bank B app", "url", "BANKB", "channel", "BANK", false).addProperty("ExternalLink", "/howto/BANKB");
        for (JsonObject c : channels) c.addProperty("min", c.get("group").getAsString().equals("BANK") ? 500 : 100);
    }

    Acc acc(String phone, String pw, String pin, String email, String first, String last, String g, String birth, String id) {
        Acc a = new Acc();
        a.password = pw; a.pin = pin; a.email = email; a.idVerified = true;
        a.account = o("AccountNumber", "A" + (++seq), "AccountType", "Member", "AccountStatus", "Active", "IdentityNumber", id,
                "IsIdentityNumberVerify", true, "PassportNumber", "", "FirstName", first, "LastName", last, "Gender", g, "BirthDate", birth);
        a.phones.add(o("ContactPhoneID", ++seq, "PhoneNumber", phone, "IsPrimary", true, "IsPhoneNumberVerify", true));
        a.addresses.add(addr("THAIID", "99/1 Sukhumvit Road", "Khlong Toei", "Khlong Toei", "Bangkok", "10110"));
        a.addresses.add(addr("HOME", "12 Ratchadamri Road", "Lumphini", "Pathum Wan", "Bangkok", "10330"));
        a.consent = o("sms", true, "email", true, "post", true, "notification", true);
        accs.add(a);
        return a;
    }

    JsonObject addr(String type, String line, String sub, String dist, String prov, String zip) {
        return o("ContactAddID", String.valueOf(++seq), "AddressType", type, "StreetAddressAll", line, "HouseNumber", "",
                "Building", "", "RoomNumber", "", "FloorNumber", "", "VillageNumber", "", "Village", "", "Alley", "",
                "Road", "", "SubDistrict", sub, "District", dist, "Province", prov, "Zipcode", zip);
    }

    Card card(String no, String phone, String birth, String graphic, int typeId, LocalDate expire, Acc owner) {
        Card c = new Card();
        c.no = no; c.phone = phone; c.birthday = birth; c.graphic = graphic; c.typeId = typeId; c.expire = expire.toString(); c.owner = owner;
        cards.add(c);
        return c;
    }

    /** Moves a card's JOYCASH or JOYPOINT and logs it: type 1 top up, 2 payment, 3 points earned, 4 transfer, 5 shop. */
    public JsonObject tx(Card c, int type, String code, double amount, String merchant, int daysAgo) {
        if ("JOYCASH".equals(code)) c.cash += amount; else c.point += amount;
        String[] names = {"", "Top up", "Payment", "Earn points", "Transfer", "Shop"};
        double after = "JOYCASH".equals(code) ? c.cash : c.point;
        LocalDateTime t = LocalDateTime.now().minusDays(daysAgo);
        JsonObject e = o("CreditLogID", String.valueOf(++seq), "CreditCode", code, "CreditAmount", String.format("%.2f", Math.abs(amount)),
                "CreditAmountBefore", after - amount, "CreditAmountAfter", after, "CreditLogTypeID", String.valueOf(type),
                "CreditLogTypeName", names[type], "CurrencyCode", "THB", "MerchantName", merchant,
                "CreateDate", t.toLocalDate().toString(), "CreateTime", t.toLocalTime().withNano(0).toString());
        c.history.add(0, e);
        return e;
    }

    public JsonObject noti(Card c, String title, String msg) {
        LocalDateTime t = LocalDateTime.now();
        JsonObject n = o("NotiID", String.valueOf(++seq), "NotiTitle", title, "NotiMessage", msg, "IconUrl", "/images/noti/icon.png",
                "SendDate", t.toLocalDate().toString(), "SendTime", t.toLocalTime().withNano(0).toString(), "LayoutType", "normal", "IsRead", false);
        c.notis.add(0, n);
        return n;
    }

    void promo(int id, String title, String content, String html) {
        promotions.add(o("NewsID", id, "Title", title, "Content", content, "Image", "promo" + id + ".png", "html", html));
    }

    JsonObject channel(String name, String show, String detail, String type, String group, boolean needsVerify) {
        JsonObject c = o("DisplayName", name, "IconUrl", "/images/topup/" + detail + ".png", "ShowType", show, "ChannelDetail", detail,
                "Enabled", true, "AlertMessage", "", "HelperMessage", "Pay within 24 hours; the balance is added after payment.",
                "Next", o("Path", "/v1/GetTopupChannels", "Query", o("Type", type, "TypeQuery", detail)), "group", group, "verify", needsVerify);
        c.add("ExternalLink", JsonNull.INSTANCE);
        channels.add(c);
        return c;
    }

    static String hex(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(Integer.toHexString(RND.nextInt(16)));
        return s.toString();
    }

    static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RND.nextInt(10));
        return s.toString();
    }

    /** Builds a JSON object from alternating keys and values. */
    public static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) j.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else j.addProperty(k, v.toString());
        }
        return j;
    }

    public static JsonArray arr(Iterable<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static JsonObject copy(JsonObject j) { return JsonParser.parseString(j.toString()).getAsJsonObject(); }
}
