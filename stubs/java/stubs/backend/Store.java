// Stand-in for the app's backend: the data the stand-in server holds in memory (seeded from
// stubs/backend/seed.json on the class path), its sessions and SMS codes, and the figures
// derived from that data. All access happens under the Store's lock (see BackendServer).
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.BackendServer.ApiError;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Seconds an unpaid shop order stays open. */
    static final long ORDER_TTL = 30 * 60;
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;

    final String host;
    final JSONObject seed;
    final String serverPrivateKey;
    final String appPublicKey;
    /** token -> {userId, equipmentId, encryptKey, state ("ok" or "kicked")} */
    final Map<String, JSONObject> sessions = new HashMap<>();
    /** phone|purpose -> {code, expiry millis} */
    private final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    /** phone -> expiry millis: phones proven by an SMS code or one-click token, not yet registered */
    final Map<String, Long> verifiedPhones = new HashMap<>();
    /** userId -> expiry millis: current phone proven before changing it */
    final Map<String, Long> phoneChecks = new HashMap<>();
    /** one-time token of the 10099 reply -> userId */
    final Map<String, String> restoreTokens = new HashMap<>();
    /** userId -> tips code the last withdrawal notice handed out */
    final Map<String, String> withdrawTips = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;

    Store(String host) {
        this.host = host;
        String text;
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("stubs/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/backend/seed.json is not on the class path");
            text = new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = JSON.parseObject(resolveTimes(text.replace("{host}", host)), Feature.OrderedField);
        serverPrivateKey = seed.getJSONObject("keys").getString("serverPrivateKey");
        appPublicKey = seed.getJSONObject("keys").getString("appPublicKey");
        for (Map.Entry<String, Object> e : seed.getJSONObject("files").entrySet()) {
            files.put(e.getKey(), BackendServer.png((String) e.getValue()));
        }
    }

    /** "@-3d 10:00:00" -> that time 3 days before today (a time later today: now); "@-10m" -> ten minutes ago. */
    private static String resolveTimes(String text) {
        Matcher m = Pattern.compile("\"@(-?\\d+)(d|m)(?: (\\d\\d:\\d\\d:\\d\\d))?\"").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            long n = Long.parseLong(m.group(1));
            LocalDateTime t = "m".equals(m.group(2)) ? LocalDateTime.now().plusMinutes(n)
                    : LocalDate.now().plusDays(n).atTime(java.time.LocalTime.parse(m.group(3) == null ? "00:00:00" : m.group(3)));
            if ("d".equals(m.group(2)) && n == 0 && t.isAfter(LocalDateTime.now())) t = LocalDateTime.now(); // today, but not yet
            m.appendReplacement(out, "\"" + t.format(TIME) + "\"");
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---- generic helpers ----

    static ApiError fail(String msg) {
        return new ApiError("500", msg, null);
    }

    JSONArray list(String name) {
        return seed.getJSONArray(name);
    }

    List<JSONObject> rows(String name, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            if (filter.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    JSONObject find(String name, String field, String value) {
        for (Object o : list(name)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
        }
        return null;
    }

    /** The row of list name with this id that belongs to the user, or the failure msg. */
    JSONObject own(String name, String field, String id, String userId, String msg) {
        JSONObject row = find(name, field, id);
        if (row == null || !userId.equals(row.getString("userId"))) throw fail(msg);
        return row;
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(String s) {
        return s == null || s.isEmpty() ? null : LocalDateTime.parse(s, TIME);
    }

    static boolean today(String s) {
        LocalDateTime t = time(s);
        return t != null && t.toLocalDate().equals(LocalDate.now());
    }

    /** 0 = this month, 1 = last month, ... ; -1 for no time. */
    static int monthsAgo(String s) {
        LocalDateTime t = time(s);
        if (t == null) return -1;
        LocalDate now = LocalDate.now();
        return (now.getYear() - t.getYear()) * 12 + now.getMonthValue() - t.getMonthValue();
    }

    /** Whether time s lies in [start, end] given as dates or times; empty bounds are open. */
    static boolean between(String s, String start, String end) {
        LocalDateTime t = time(s);
        if (t == null) return false;
        String d = s.substring(0, 10);
        return (start.isEmpty() || d.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || d.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    static BigDecimal dec(Object v) {
        String s = v == null ? "" : v.toString().trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** A yuan amount typed by the user, or the failure msg. */
    static BigDecimal amount(String s, String msg) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() <= 0 || v.scale() > 2) throw fail(msg);
            return v;
        } catch (NumberFormatException e) {
            throw fail(msg);
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** One page of rows as the app's CommonListBean: {rows, total}. Pages start at 1. */
    static JSONObject page(List<?> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), (Math.max(pageNum, 1) - 1) * size);
        JSONObject out = new JSONObject(true);
        out.put("rows", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        out.put("total", all.size());
        return out;
    }

    /** A filter group {title, value, items:[{title, value, isSelect}]} led by "全部". */
    static JSONObject sift(String title, String key, JSONArray dict, String skipValue) {
        JSONArray items = new JSONArray();
        items.add(siftItem("全部", ""));
        for (Object o : dict) {
            JSONObject d = (JSONObject) o;
            if (!d.getString("dictValue").isEmpty() && !d.getString("dictValue").equals(skipValue)) {
                items.add(siftItem(d.getString("dictLabel"), d.getString("dictValue")));
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("title", title);
        group.put("value", key);
        group.put("items", items);
        return group;
    }

    private static JSONObject siftItem(String title, String value) {
        JSONObject item = new JSONObject(true);
        item.put("title", title);
        item.put("value", value);
        item.put("isSelect", false);
        return item;
    }

    JSONArray dict(String type) {
        return seed.getJSONObject("dicts").getJSONArray(type);
    }

    String label(String type, Object value) {
        for (Object o : dict(type)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString("dictValue"))) {
                return ((JSONObject) o).getString("dictLabel");
            }
        }
        return "";
    }

    String fileUrl(String fileName) {
        return fileName == null || fileName.isEmpty() ? "" : host + "/files/" + fileName;
    }

    // ---- SMS codes (the stand-in is also the SMS gateway: codes go to the console) ----

    String issueCode(String phone, String purpose) {
        String code = randomDigits(6);
        codes.put(phone + "|" + purpose, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        lastCodes.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    void checkCode(String phone, String purpose, String code) {
        String[] issued = codes.get(phone + "|" + purpose);
        if (issued == null || !issued[0].equals(code) || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw fail("验证码错误或已过期");
        }
        codes.remove(phone + "|" + purpose);
    }

    // ---- sessions ----

    /** Starts a session; a session of the same user on another device is ended with 201. */
    JSONObject startSession(JSONObject user, String equipmentId) {
        String userId = user.getString("userId");
        sessions.values().removeIf(s -> userId.equals(s.getString("userId")) && equipmentId.equals(s.getString("equipmentId")));
        for (JSONObject s : sessions.values()) {
            if (userId.equals(s.getString("userId"))) s.put("state", "kicked");
        }
        String token = randomHex(16);
        JSONObject session = new JSONObject(true);
        session.put("userId", userId);
        session.put("equipmentId", equipmentId);
        session.put("encryptKey", randomHex(8));
        session.put("state", "ok");
        sessions.put(token, session);
        JSONObject plain = new JSONObject(true);
        plain.put("access_token", token);
        plain.put("encryptKey", session.getString("encryptKey"));
        plain.put("userId", userId);
        plain.put("phone", user.getString("phone"));
        return plain;
    }

    /** The user of the token; without a valid one: null, or 401/201 when the route needs it. */
    JSONObject sessionUser(String token, boolean required) {
        JSONObject session = token == null ? null : sessions.get(token);
        JSONObject user = session == null ? null : find("users", "userId", session.getString("userId"));
        if (session != null && "kicked".equals(session.getString("state"))) {
            if (required) throw new ApiError("201", "您的账号已在其他设备登录", null);
            return null;
        }
        if (user == null || !"0".equals(user.getString("status"))) {
            if (required) throw new ApiError("401", "登录已失效，请重新登录", null);
            return null;
        }
        return user;
    }

    void endSessions(String userId) {
        sessions.values().removeIf(s -> userId.equals(s.getString("userId")));
    }

    // ---- users and the fan tree ----

    List<JSONObject> children(String userId) {
        return rows("users", u -> userId.equals(u.getString("parentId")));
    }

    List<JSONObject> team(String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject child : children(userId)) {
            out.add(child);
            out.addAll(team(child.getString("userId")));
        }
        return out;
    }

    /** A fan counts as valid once they have any income. */
    boolean valid(JSONObject user) {
        return !incomes(user.getString("userId")).isEmpty();
    }

    JSONObject newUser(String phone, String parentId) {
        int max = 10000;
        for (Object o : list("users")) max = Math.max(max, ((JSONObject) o).getIntValue("userId"));
        String invite;
        do {
            invite = "JSK" + randomDigits(4);
        } while (find("users", "invitationCode", invite) != null);
        JSONObject u = new JSONObject(true);
        u.put("userId", String.valueOf(max + 1));
        u.put("phone", phone);
        u.put("password", "");
        u.put("nickName", "用户" + phone.substring(phone.length() - 4));
        u.put("headUrl", host + "/img/9b9b9b.png");
        u.put("gender", "");
        u.put("createTime", now());
        u.put("userLevel", "10");
        u.put("levelName", "普通会员");
        u.put("levelPic", host + "/img/cd7f32.png");
        u.put("invitationCode", invite);
        u.put("parentId", parentId);
        u.put("status", "0");
        u.put("realName", "");
        u.put("idCard", "");
        u.put("notify", new JSONObject());
        list("users").add(u);
        return u;
    }

    /** Checks an 18-digit resident ID number, including its check character. */
    static boolean idCardValid(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---- money ----

    List<JSONObject> incomes(String userId) {
        return rows("incomes", n -> userId.equals(n.getString("userId")));
    }

    /** Income that counts: invalid (13) orders earn nothing. */
    static boolean earning(JSONObject income) {
        return income.getIntValue("orderState") != 13;
    }

    static BigDecimal sum(List<JSONObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject r : rows) total = total.add(dec(r.get(field)));
        return total;
    }

    /** Settled income minus withdrawals (not failed) and balance payments. */
    BigDecimal balance(String userId) {
        List<JSONObject> settled = rows("incomes", n -> userId.equals(n.getString("userId")) && n.getIntValue("settlementState") == 1);
        List<JSONObject> withdrawn = rows("withdrawals", w -> userId.equals(w.getString("userId")) && !"2".equals(w.getString("state")));
        BigDecimal paid = BigDecimal.ZERO;
        for (JSONObject o : rows("orders", o -> userId.equals(o.getString("userId")) && "2".equals(o.getString("payWay")) && !o.getString("payTime").isEmpty())) {
            paid = paid.add(orderTotal(o));
        }
        return sum(settled, "incomeAmount").subtract(sum(withdrawn, "totalAmt")).subtract(paid);
    }

    /** All earning income (settled or not) minus what has left the balance. */
    BigDecimal totalBalance(String userId) {
        List<JSONObject> pending = rows("incomes", n -> userId.equals(n.getString("userId")) && n.getIntValue("settlementState") == 0 && earning(n));
        return balance(userId).add(sum(pending, "incomeAmount"));
    }

    /** Approved invoice amount not yet used by corporate withdrawals. */
    BigDecimal invoiceCredit(String userId) {
        List<JSONObject> approved = rows("invoices", i -> userId.equals(i.getString("userId")) && "1".equals(i.getString("state")));
        List<JSONObject> used = rows("withdrawals", w -> userId.equals(w.getString("userId")) && "3".equals(w.getString("withdrawType")) && !"2".equals(w.getString("state")));
        return sum(approved, "totalAmt").subtract(sum(used, "totalAmt"));
    }

    static BigDecimal orderGoods(JSONObject order) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : order.getJSONArray("items")) {
            JSONObject item = (JSONObject) o;
            total = total.add(dec(item.getString("fee")).multiply(BigDecimal.valueOf(item.getIntValue("num"))));
        }
        return total;
    }

    static BigDecimal orderTotal(JSONObject order) {
        return orderGoods(order).add(dec(order.getString("shippingFee")));
    }

    /** Closes unpaid orders whose time ran out and puts their goods back in stock. */
    void expireOrders() {
        for (JSONObject o : rows("orders", o -> "0".equals(o.getString("status")))) {
            if (time(o.getString("createTime")).plusSeconds(ORDER_TTL).isBefore(LocalDateTime.now())) {
                o.put("status", "-2");
                for (Object i : o.getJSONArray("items")) {
                    JSONObject group = group(((JSONObject) i).getString("goodsId"), ((JSONObject) i).getString("groupId"));
                    if (group != null) group.put("inventory", group.getIntValue("inventory") + ((JSONObject) i).getIntValue("num"));
                }
            }
        }
    }

    JSONObject group(String goodsId, String groupId) {
        JSONObject goods = find("goods", "id", goodsId);
        if (goods == null) return null;
        for (Object g : goods.getJSONArray("groups")) {
            if (((JSONObject) g).getString("id").equals(groupId)) return (JSONObject) g;
        }
        return null;
    }

    // ---- enterprise ----

    JSONObject enterpriseInfo(JSONObject user) {
        JSONObject e = user.getJSONObject("enterprise");
        JSONObject out = new JSONObject(true);
        out.put("state", e == null ? "" : e.getString("state"));
        if (e != null) {
            out.putAll(e);
            for (String pic : new String[]{"licensePic", "openAccountPic", "legalCardFrontPic", "legalCardBackPic"}) {
                out.put(pic + "Url", fileUrl(e.getString(pic)));
            }
        }
        out.put("invoiceAmt", money(invoiceCredit(user.getString("userId"))));
        return out;
    }

    void reviewEnterprise(String phone, boolean approve, String reason) {
        JSONObject user = find("users", "phone", phone);
        JSONObject e = user == null ? null : user.getJSONObject("enterprise");
        if (e == null || !"0".equals(e.getString("state"))) throw new IllegalStateException("no enterprise certification under review for " + phone);
        e.put("state", approve ? "1" : "2");
        e.put("failReason", approve ? "" : reason);
    }

    void reviewInvoice(String invoiceId, boolean approve) {
        JSONObject invoice = find("invoices", "id", invoiceId);
        if (invoice == null || !"0".equals(invoice.getString("state"))) throw new IllegalStateException("no invoice under review: " + invoiceId);
        invoice.put("state", approve ? "1" : "2");
    }
}
