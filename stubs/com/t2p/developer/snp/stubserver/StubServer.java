package com.t2p.developer.snp.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.t2p.developer.snp.API.Encyption;
import com.t2p.developer.snp.stubserver.Db.*;
import com.t2p.developer.snp.v2.util.auth.BasicAuth;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static com.t2p.developer.snp.stubserver.Db.arr;
import static com.t2p.developer.snp.stubserver.Db.o;

/**
 * Stands in for the app's backend server, which can't be had here: the v1 JSON calls of API/APIConnection
 * (POST /v1/&lt;name&gt;) and the v2 endpoints of the Retrofit services (/apiappv2/...). A small HTTP server on a
 * loopback port (JDK com.sun.net.httpserver) with in-memory state (Db) seeded with plain demo data. It checks the
 * Basic authorization and the HMAC signature the way API/Encyption makes them (v2: BasicAuth), answers in the
 * envelope {returnCode, returnMessage, returnData} (-18000 for an unknown or expired token) and serves plain
 * placeholder PNGs for the image URLs it hands out.
 * <p>
 * Standalone: {@code java -cp <classes+deps> com.t2p.developer.snp.stubserver.StubServer [port]} (0 = a free port).
 * In-process: start(), url(), stop(); the static hooks below stand in for the cashier, the payment gateway and the
 * SMS a tester would read.
 */
public final class StubServer {
    static final Object LOCK = new Object();
    static final String EXPIRED = "Your session has expired. Please log in again.";
    static final Map<String, byte[]> images = new HashMap<>();
    private static volatile Db db = new Db();
    private static HttpServer http;

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) and returns the base URL; a running server is kept. */
    public static synchronized String start(int port) throws IOException {
        if (http == null) {
            System.setProperty("java.awt.headless", "true");
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", StubServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
            http.start();
        }
        return url();
    }

    public static String start() throws IOException { return start(0); }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public static String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    // ------------------------------------------------------------------ test hooks

    public static Db db() { return db; }

    /** Back to the seeded demo data. */
    public static void reset() { synchronized (LOCK) { db = new Db(); images.clear(); } }

    /** The code of the last OTP the server "sent" (null before the first). */
    public static String lastOtp() {
        synchronized (LOCK) { return db.otps.isEmpty() ? null : db.otps.get(db.otps.size() - 1).code; }
    }

    public static void setVersion(String currentVersion, boolean forceUpdate, String link) {
        synchronized (LOCK) { db.currentVersion = currentVersion; db.forceUpdate = forceUpdate; db.link = link; }
    }

    /** The member with this phone number, e-mail or card number (null if none). */
    public static Acc account(String user) {
        synchronized (LOCK) {
            for (Acc a : db.accs) if (a.hasPhone(user) || a.email.equalsIgnoreCase(user) || V1.owns(a, user)) return a;
            return null;
        }
    }

    /** Ends the member's session: the next call with its tokens answers -18000. */
    public static void expireSession(String user) { synchronized (LOCK) { account(user).sessionEnd = 0; } }

    /** Ref1 of the last pending top-up (null if none). */
    public static String lastTopupRef() {
        synchronized (LOCK) { return db.topups.isEmpty() ? null : db.topups.get(db.topups.size() - 1).ref1; }
    }

    /** The payment gateway: completes a pending top-up and raises the card's JOYCASH. */
    public static boolean completeTopup(String ref1) {
        synchronized (LOCK) {
            for (Topup t : db.topups)
                if (t.ref1.equals(ref1) && !t.done && t.end > now()) {
                    t.done = true;
                    db.tx(t.card, 1, "JOYCASH", t.amount, "Top up " + t.channel, 0);
                    return true;
                }
            return false;
        }
    }

    /** Ref and code of the last approve code handed out (null if none). */
    public static String[] lastApproveCode() {
        synchronized (LOCK) {
            if (db.approves.isEmpty()) return null;
            Approve p = db.approves.get(db.approves.size() - 1);
            return new String[]{p.ref, p.code};
        }
    }

    /**
     * The cashier uses an approve code: a payment takes the amount from JOYCASH and earns points, a top-up adds it,
     * "CardActivate" on a new-member card makes a new card and on another card extends it two years.
     */
    public static boolean useApproveCode(String code, double amount) {
        synchronized (LOCK) {
            for (Approve p : db.approves) {
                if (!p.code.equals(code) || p.used || p.end < now()) continue;
                Card c = p.card;
                if (p.purpose.equals("CardUsage")) {
                    if (amount > c.cash) return false;
                    db.tx(c, 2, "JOYCASH", -amount, "S&P Siam Paragon", 0);
                    db.tx(c, 3, "JOYPOINT", Math.floor(amount / 25), "S&P Siam Paragon", 0);
                } else if (p.purpose.equals("CardTopup")) {
                    db.tx(c, 1, "JOYCASH", amount, "S&P Siam Paragon", 0);
                } else if (c.typeId == 4) {
                    p.made = db.card("70" + Db.digits(8), c.owner.phone(), c.birthday, "joy_gold", 1, LocalDate.now().plusYears(2), c.owner);
                    db.cards.add(0, db.cards.remove(db.cards.size() - 1)); // the new card leads the member's list
                } else {
                    LocalDate e = LocalDate.parse(c.expire);
                    c.expire = (e.isBefore(LocalDate.now()) ? LocalDate.now() : e).plusYears(2).toString();
                }
                p.used = true;
                return true;
            }
            return false;
        }
    }

    // ------------------------------------------------------------------ plumbing

    static class Fail extends RuntimeException {
        final int code;
        final JsonElement data;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, JsonElement data) { super(message); this.code = code; this.data = data; }
        /** With the message also as returnData [message], where the app reads the error from there. */
        Fail(int code, String message, boolean inData) { this(code, message, arr(List.of(new JsonPrimitive(message)))); }
    }

    static JsonObject ok(JsonElement data) { return o("returnCode", 1, "returnMessage", "Success", "returnData", data); }

    /** A string field of a request body; "" when missing or null. */
    static String s(JsonObject b, String k) {
        JsonElement e = b == null ? null : b.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject b, String k) { return s(b, k); }

    static long now() { return System.currentTimeMillis(); }

    static Acc acc(String groupToken) {
        for (Acc a : db.accs)
            if (!groupToken.isEmpty() && groupToken.equals(a.groupToken) && a.sessionEnd > now()) return a;
        throw new Fail(-18000, EXPIRED);
    }

    static Card card(String cardToken) {
        for (Card c : db.cards)
            if (c.owner != null && c.token.equals(cardToken) && c.owner.groupToken != null) {
                acc(c.owner.groupToken);
                return c;
            }
        throw new Fail(-18000, EXPIRED);
    }

    static void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getRawPath(), method = x.getRequestMethod();
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] seg = path.split("/");
            String last = URLDecoder.decode(seg[seg.length - 1], StandardCharsets.UTF_8);
            if (path.startsWith("/images/")) {
                byte[] img = images.get(path);
                reply(x, 200, img != null ? "image/jpeg" : "image/png", img != null ? img : Png.placeholder(path));
            } else if (path.startsWith("/qr/")) {
                reply(x, 200, "image/png", Png.qr(last.replaceAll("\\.png$", ""), 400));
            } else if (path.startsWith("/howto/")) {
                reply(x, 200, "application/json; charset=utf-8", o("Type", "text", "Items", o(
                        "th", arr(List.of(new JsonPrimitive("1. เลือกเมนูจ่ายบิล"), new JsonPrimitive("2. ใส่รหัส " + last + " และ Ref.1, Ref.2"), new JsonPrimitive("3. ยืนยันการชำระเงิน"))),
                        "en", arr(List.of(new JsonPrimitive("1. Choose Bill payment"), new JsonPrimitive("2. Enter code " + last + " with Ref.1 and Ref.2"), new JsonPrimitive("3. Confirm the payment")))))
                        .toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pay/")) {
                reply(x, 200, "text/html; charset=utf-8", V1.html(completeTopup(last) ? "Payment received" : "Payment not found", "").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apiappv2/")) {
                Object r;
                int status = 200;
                if (!BasicAuth.INSTANCE.generate().equals(x.getRequestHeaders().getFirst("Authorization"))) {
                    status = 401;
                    r = o("returnCode", -401, "returnMessage", "Unauthorized");
                } else synchronized (LOCK) {
                    try {
                        r = V2.call(method, seg, query(x), body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
                    } catch (Fail f) {
                        status = f.code == -18000 ? 401 : 400;
                        r = o("returnCode", f.code, "returnMessage", f.getMessage());
                    }
                }
                answer(x, status, r);
            } else if (path.startsWith("/v1/") && method.equals("POST")) {
                String auth = Encyption.getAuthorization(), ts = x.getRequestHeaders().getFirst("Timestamp");
                Object r;
                if (!("Basic " + auth).equals(x.getRequestHeaders().getFirst("Authorization")) || ts == null
                        || !Encyption.getSignature(ts, method, path, body, auth).equals(x.getRequestHeaders().getFirst("Signature"))) {
                    answer(x, 401, o("returnCode", -401, "returnMessage", "Unauthorized"));
                    return;
                }
                synchronized (LOCK) {
                    try {
                        r = V1.call(last, body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
                    } catch (Fail f) {
                        r = o("returnCode", f.code, "returnMessage", f.getMessage(), "returnData", f.data == null ? JsonNull.INSTANCE : f.data);
                    }
                }
                answer(x, 200, r);
            } else {
                answer(x, 404, o("returnCode", -404, "returnMessage", "Not found"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer(x, 500, o("returnCode", -500, "returnMessage", "Server error: " + e));
        }
    }

    static void answer(HttpExchange x, int status, Object r) throws IOException {
        if (r instanceof byte[]) reply(x, status, "image/png", (byte[]) r);
        else if (r instanceof String) reply(x, status, "text/html; charset=utf-8", ((String) r).getBytes(StandardCharsets.UTF_8));
        else reply(x, status, "application/json; charset=utf-8", absolute(((JsonElement) r).deepCopy()).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Turns the server-relative paths the state keeps ("/images/…", "/qr/…", "/howto/…") into URLs on this server. */
    static JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(images|qr|howto)/.*"))
            return new JsonPrimitive(url() + e.getAsString());
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i)));
        return e;
    }

    static void reply(HttpExchange x, int status, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, data.length);
        try (OutputStream out = x.getResponseBody()) { out.write(data); }
    }

    static Map<String, String> query(HttpExchange x) {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }
}
