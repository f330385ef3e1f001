/*
 * Stand-in for the app's server, which can't be had here: a small working server on 127.0.0.1
 * for the paths that the app calls. It checks each request's sign, keeps its state in memory
 * (coupons, feedback, bank cards, logged-out tokens) and computes every reply from the request.
 */
package stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public class ApiStubServer {

    private static final String SIGN_KEY = "bantu-sign-key";
    private static final String[] CARD_FIELDS = {"bankName", "bankCardNo", "realName"};
    /** Areas as "id:parent id:name"; the provinces' parent is 0. */
    private static final String[] AREAS = {"31:0:DKI Jakarta", "32:0:Jawa Barat", "3171:31:Jakarta Selatan",
            "3172:31:Jakarta Timur", "3273:32:Bandung", "3275:32:Bekasi"};
    private static final Map<String, List<String>> OPTIONS = Map.of(
            "bank", List.of("BCA", "BNI", "BRI", "Mandiri"),
            "relation", List.of("Orang tua", "Pasangan", "Saudara"));

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Set<String> loggedOut = new HashSet<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, Map<String, Object>> coupons = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> cards = new HashMap<>();

    public ApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        addCoupon("1", "Diskon bunga", "Rp 20.000", true);
        addCoupon("2", "Potongan biaya", "Rp 10.000", true);
        addCoupon("3", "Diskon pertama", "Rp 50.000", false);
        addCoupon("4", "Cashback", "Rp 5.000", false);
        route("v1/user/logout", p -> !p.get("token").isEmpty() && loggedOut.add(p.get("token"))
                ? reply(1, "Keluar", null) : reply(0, "Token tidak valid", null));
        route("v1/user/feedback/add", p -> {
            if (blank(p.get("content"))) {
                return reply(0, "Masukan kosong", null);
            }
            feedback.add(p.get("content"));
            return reply(1, "Terima kasih atas masukan Anda", null);
        });
        route("v1/order/couponList", p -> reply(1, "OK", new ArrayList<>(coupons.values())));
        route("v1/order/couponDel", p -> coupons.remove(p.get("id")) != null
                ? reply(1, "Kupon dihapus", null) : reply(0, "Kupon tidak ditemukan", null));
        route("v1/user/auth/areaInfo", this::areas);
        route("v1/user/auth/selectInfo", p -> OPTIONS.containsKey(p.get("type"))
                ? reply(1, "OK", OPTIONS.get(p.get("type"))) : reply(0, "Jenis tidak dikenal", null));
        route("v1/user/auth/authInfo", p -> cards.containsKey(p.get("token"))
                ? reply(1, "OK", cards.get(p.get("token"))) : reply(0, "Belum ada kartu bank", null));
        route("v1/user/auth/bankCardInfo", this::saveCard);
        route("gateway/user/modifyBankcard", p -> cards.containsKey(p.get("token"))
                ? saveCard(p) : reply(0, "Belum ada kartu bank", null));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void addCoupon(String id, String name, String amount, boolean canUse) {
        coupons.put(id, Map.of("id", id, "name", name, "amount", amount, "canUse", canUse));
    }

    private Map<String, Object> areas(Map<String, String> p) {
        List<Map<String, String>> areas = new ArrayList<>();
        for (String area : AREAS) {
            String[] f = area.split(":");
            if (f[1].equals(p.get("parentId"))) {
                areas.add(Map.of("id", f[0], "name", f[2]));
            }
        }
        return reply(1, "OK", areas);
    }

    private Map<String, Object> saveCard(Map<String, String> p) {
        Map<String, String> card = new HashMap<>();
        for (String field : CARD_FIELDS) {
            if (blank(p.get(field))) {
                return reply(0, field + " kosong", null);
            }
            card.put(field, p.get(field));
        }
        cards.put(p.get("token"), card);
        return reply(1, "Kartu bank disimpan", null);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private void route(String path, Function<Map<String, String>, Map<String, Object>> handler) {
        server.createContext("/" + path, exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            boolean signed = sign(params).equals(params.get("sign"));
            params.putIfAbsent("token", "");
            Map<String, Object> reply;
            synchronized (this) {
                reply = signed ? handler.apply(params) : reply(0, "Tanda tangan salah", null);
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    /** The sign that the app must send: MD5 of the other params, sorted, and the shared key. */
    private static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.append("key=").append(SIGN_KEY).toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
