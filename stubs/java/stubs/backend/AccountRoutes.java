// Stand-in for the app's backend: login (RSA-wrapped), SMS codes, account and profile, messages,
// banners, dictionaries, agreements, config, uploads, OCR, home figures, profit and fans.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import app.crypto.rsa.RsaUtil;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Route;

import static stubs.backend.Store.dec;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.money;
import static stubs.backend.Store.monthsAgo;
import static stubs.backend.Store.page;
import static stubs.backend.Store.today;

final class AccountRoutes {

    private static final List<String> CODE_PURPOSES =
            Arrays.asList("login", "resetPassword", "phoneVerify", "phoneModify", "passwordModify", "id_auth");

    private final Store store;

    private AccountRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        AccountRoutes r = new AccountRoutes(s.store);
        Store st = s.store;

        // login service: bodies and replies are RSA-wrapped {data, sign}
        s.open("/auth/tbk/app/send/code", q -> r.sendCode(r.unwrap(q)));
        s.open("/auth/tbk/app/login", q -> r.login(r.unwrap(q)));
        s.open("/auth/tbk/app/login/code", q -> r.loginCode(r.unwrap(q)));
        s.open("/auth/tbk/app/login/umeng", q -> r.oneLogin(r.unwrap(q)));
        s.open("/auth/tbk/app/registerAndLogin", q -> r.register(r.unwrap(q)));
        s.open("/auth/tbk/app/logOffCancelLogin", q -> r.cancelLogOff(r.unwrap(q)));
        s.open("/auth/tbk/app/logout", q -> {
            if (q.token != null) st.sessions.remove(q.token);
            return "";
        });

        // account
        s.on("user/tbk/my/home", q -> r.userView(q.user));
        s.on("user/logOff", q -> {
            q.user.put("status", "1");
            st.endSessions(q.uid());
            return true;
        });
        s.on("user/modify", q -> {
            if (!q.str("gander").isEmpty() && !q.str("gander").matches("男|女")) throw fail("性别只能是男或女");
            if (!q.str("nickName").isEmpty()) q.user.put("nickName", q.str("nickName"));
            if (!q.str("headUrl").isEmpty()) q.user.put("headUrl", q.str("headUrl"));
            if (!q.str("gander").isEmpty()) q.user.put("gender", q.str("gander"));
            return true;
        });
        s.on("app/modifyPictureUpload", q -> {
            String avatar = q.str("avatar");
            if (avatar.isEmpty()) throw fail("请上传头像");
            q.user.put("headUrl", st.files.containsKey(avatar) ? st.fileUrl(avatar) : avatar);
            return r.userView(q.user);
        });
        s.on("user/notify/getFlag", q -> {
            JSONArray out = new JSONArray();
            for (Object o : st.list("notifyItems")) {
                JSONObject item = ((JSONObject) o).clone();
                String flag = q.user.getJSONObject("notify").getString(item.getString("notifyKey"));
                item.put("notifyFlag", flag == null ? "1" : flag);
                out.add(item);
            }
            return JSON.toJSONString(out);
        });
        s.on("user/notify/setFlag", q -> {
            if (st.rows("notifyItems", i -> i.getString("notifyKey").equals(q.str("filedName"))).isEmpty()) throw fail("设置项不存在");
            if (!q.str("flag").matches("[01]")) throw fail("设置值不正确");
            q.user.getJSONObject("notify").put(q.str("filedName"), q.str("flag"));
            return true;
        });
        s.on("user/idAuth", q -> {
            st.checkCode(q.user.getString("phone"), "id_auth", q.str("verifyCode"));
            if (q.str("realName").isEmpty()) throw fail("请输入真实姓名");
            if (!Store.idCardValid(q.str("idCard"))) throw fail("身份证号码不正确");
            q.user.put("realName", q.str("realName"));
            q.user.put("idCard", q.str("idCard").toUpperCase());
            return true;
        });
        s.on("user/invite", q -> {
            JSONObject out = new JSONObject(true);
            out.put("avatar", q.user.getString("headUrl"));
            out.put("downLoadUrl", st.host + "/pages/jskDownload.html?inviteCode=" + q.user.getString("invitationCode"));
            out.put("inviteCode", q.user.getString("invitationCode"));
            out.put("pic", st.list("inviteImages"));
            return out;
        });
        s.on("user/invite/bind", q -> {
            JSONObject parent = st.find("users", "invitationCode", q.str("inviteCode"));
            if (!q.user.getString("parentId").isEmpty()) throw fail("您已绑定邀请人");
            if (parent == null || !"0".equals(parent.getString("status"))) throw fail("邀请码不存在");
            if (parent == q.user || st.team(q.uid()).contains(parent)) throw fail("不能绑定自己或自己的粉丝");
            q.user.put("parentId", parent.getString("userId"));
            return true;
        });
        Route passwordModify = q -> {
            if (!q.str("phone").equals(q.user.getString("phone"))) throw fail("手机号与当前账号不一致");
            st.checkCode(q.str("phone"), "passwordModify", q.str("code"));
            q.user.put("password", r.newPassword(q.str("password")));
            return true;
        };
        s.on("user/password/modify", passwordModify);
        s.on("app/updatePassword", passwordModify);
        Route resetPassword = q -> {
            JSONObject user = st.find("users", "phone", q.str("tel"));
            if (user == null) throw fail("该手机号未注册");
            st.checkCode(q.str("tel"), "resetPassword", q.str("code"));
            user.put("password", r.newPassword(q.str("newPassword")));
            st.endSessions(user.getString("userId"));
            return true;
        };
        s.open("user/resetPassword", resetPassword);
        s.open("app/getPassword", resetPassword);
        s.open("app/registerUser", q -> {
            String phone = q.str("phone");
            if (st.find("users", "phone", phone) != null) throw fail("该手机号已注册");
            st.checkCode(phone, "login", q.str("code"));
            String parentId = r.parentOf(q.str("inviteCode"));
            String password = q.str("password").isEmpty() ? "" : r.newPassword(q.str("password"));
            st.newUser(phone, parentId).put("password", password);
            return true;
        });
        s.on("user/phone/verify", q -> {
            if (!q.str("phone").equals(q.user.getString("phone"))) throw fail("手机号与当前账号不一致");
            st.checkCode(q.str("phone"), "phoneVerify", q.str("code"));
            st.phoneChecks.put(q.uid(), System.currentTimeMillis() + 10 * 60 * 1000L);
            return true;
        });
        s.on("user/phone/modify", q -> {
            Long until = st.phoneChecks.get(q.uid());
            if (until == null || until < System.currentTimeMillis()) throw fail("请先验证原手机号");
            if (st.find("users", "phone", q.str("phone")) != null) throw fail("该手机号已被使用");
            st.checkCode(q.str("phone"), "phoneModify", q.str("code"));
            q.user.put("phone", q.str("phone"));
            st.phoneChecks.remove(q.uid());
            return true;
        });

        // content, messages, dictionaries, agreements
        s.open("app/tbk/version/getLastVersion", q -> st.seed.getJSONObject("appVersion"));
        s.open("js/common/config", q -> st.seed.getJSONObject("config"));
        s.open("agreement/list", q -> {
            Map<String, String> out = new LinkedHashMap<>();
            for (String key : st.seed.getJSONObject("pages").keySet()) out.put(key, st.host + "/pages/" + key + ".html");
            return out;
        });
        s.open("agreement/getByKey/", q -> {
            if (!st.seed.getJSONObject("pages").containsKey(q.param)) throw fail("协议不存在");
            JSONObject out = new JSONObject();
            out.put("url", st.host + "/pages/" + q.param + ".html");
            return out;
        });
        s.open("common/dictDataList", q -> {
            JSONArray dict = st.seed.getJSONObject("dicts").getJSONArray(q.str("dictType"));
            if (dict == null) throw fail("字典不存在: " + q.str("dictType"));
            return JSON.toJSONString(dict);
        });
        s.on("JskActivity/JskActivityList", q -> {
            List<JSONObject> rows = st.rows("banners", b -> "1".equals(b.getString("status"))
                    && (q.str("displayLocation").isEmpty() || q.str("displayLocation").equals(b.getString("displayLocation"))));
            rows.sort(Comparator.comparing(b -> b.getString("sort")));
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("JskActivity/addPageView", q -> {
            JSONObject banner = st.find("banners", "id", q.str("id"));
            if (banner == null) throw fail("活动不存在");
            banner.put("pageview", banner.getIntValue("pageview") + 1);
            return true;
        });
        s.on("user/msg/typeList", q -> JSON.toJSONString(st.list("messageTypes")));
        s.on("user/msg/getUnReadCount", q -> String.valueOf(r.messages(q.uid(), m -> "0".equals(m.getString("status"))).size()));
        s.on("user/msg/list", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : r.messages(q.uid(), m -> q.str("type").isEmpty() || q.str("type").equals(m.getString("type")))) {
                JSONObject row = new JSONObject(true);
                row.putAll(m);
                JSONObject type = st.find("messageTypes", "type", m.getString("type"));
                row.put("typeName", type == null ? "" : type.getString("typeName"));
                row.put("typeUrl", type == null ? "" : type.getString("fileUrl"));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("user/msg/read", q -> {
            st.own("messages", "messageId", q.str("messageId"), q.uid(), "消息不存在").put("status", "1");
            return true;
        });
        s.on("user/msg/remove", q -> {
            st.list("messages").remove(st.own("messages", "messageId", q.str("messageId"), q.uid(), "消息不存在"));
            return true;
        });
        s.on("user/msg/oneClick", q -> {
            List<JSONObject> mine = r.messages(q.uid(), m -> true);
            if ("1".equals(q.str("clickType"))) {
                for (JSONObject m : mine) m.put("status", "1");
            } else if ("2".equals(q.str("clickType"))) {
                st.list("messages").removeAll(mine);
            } else {
                throw fail("操作类型不正确");
            }
            return true;
        });

        // files
        s.on("file/upload", q -> {
            if (q.file == null || q.file.length == 0) throw fail("未收到上传的文件");
            int dot = q.fileName.lastIndexOf('.');
            String name = "upload/" + st.randomHex(8) + (dot >= 0 ? q.fileName.substring(dot).toLowerCase() : "");
            st.files.put(name, q.file);
            JSONObject out = new JSONObject(true);
            out.put("fileName", name);
            out.put("fileUrl", st.fileUrl(name));
            return out;
        });
        // recognises nothing: it answers as a failed recognition, so the form stays as the user filled it
        s.on("file/ocr", q -> {
            String name = q.str("fileName");
            if (name.isEmpty()) {
                for (Object v : q.body.values()) if (v != null && st.files.containsKey(v.toString())) name = v.toString();
            }
            if (!st.files.containsKey(name)) throw fail("识别的文件不存在，请重新上传");
            throw fail("未能识别图片内容，请手动填写");
        });

        // home, profit
        s.on("user/my/firstHome", q -> {
            JSONObject out = new JSONObject(true);
            List<JSONObject> day = r.income(q.uid(), n -> today(n.getString("payTime")));
            List<JSONObject> month = r.income(q.uid(), n -> monthsAgo(n.getString("payTime")) == 0);
            out.put("dayAddOrderNum", String.valueOf(day.size()));
            out.put("dayDealFee", money(Store.sum(day, "payAmount")));
            out.put("dayEstCommission", money(Store.sum(day, "incomeAmount")));
            out.put("monthEstCommission", money(Store.sum(month, "incomeAmount")));
            out.put("monthPayOrderNum", String.valueOf(month.size()));
            return out;
        });
        s.on("user/my/income", q -> {
            JSONObject out = new JSONObject(true);
            String[] names = {"day", "month", "lastMonth"};
            for (int i = 0; i < 3; i++) {
                int ago = i - 1;
                List<JSONObject> rows = r.income(q.uid(), n -> ago < 0 ? today(n.getString("payTime")) : monthsAgo(n.getString("payTime")) == ago);
                out.put(names[i] + "EstCommission", money(Store.sum(rows, "incomeAmount")));
                out.put(names[i] + "ConfirmNum", String.valueOf(rows.stream().filter(n -> n.getIntValue("orderState") != 12).count()));
            }
            return out;
        });
        s.on("userIncome/incomeSummary", q -> {
            List<JSONObject> all = r.income(q.uid(), n -> true);
            JSONObject out = r.incomeTotals(all);
            JSONArray items = new JSONArray();
            for (Object o : st.dict("jsk_income_type")) {
                int type = ((JSONObject) o).getIntValue("dictValue");
                JSONObject item = r.incomeTotals(r.income(q.uid(), n -> n.getIntValue("type") == type));
                item.put("type", type);
                item.put("typeName", ((JSONObject) o).getString("dictLabel"));
                items.add(item);
            }
            out.put("items", items);
            return out;
        });
        s.on("userIncome/incomeDetails", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : st.incomes(q.uid())) {
                if (q.str("type").isEmpty() || q.str("type").equals(n.getString("type"))) rows.add(r.incomeRow(n));
            }
            rows.sort(Comparator.comparing((JSONObject n) -> n.getString("payTime")).reversed());
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("userIncome/enterRecord/list", q -> {
            JSONObject out = new JSONObject(true);
            out.put("auditList", r.monthly(r.income(q.uid(), n -> n.getIntValue("settlementState") == 1), "settlementTime", "已结算"));
            out.put("unAuditList", r.monthly(r.income(q.uid(), n -> n.getIntValue("settlementState") == 0), "payTime", "待结算"));
            return out;
        });
        s.on("user/my/income/statics", q -> {
            Predicate<JSONObject> inRange = n -> Store.between(n.getString("payTime"), q.str("startTime"), q.str("endTime"));
            List<JSONObject> all = r.income(q.uid(), inRange);
            List<JSONObject> online = r.income(q.uid(), inRange.and(n -> n.getIntValue("type") == 1));
            List<JSONObject> offline = r.income(q.uid(), inRange.and(n -> n.getIntValue("type") == 2));
            JSONObject total = new JSONObject(true);
            total.put("estIncome", money(Store.sum(all, "incomeAmount")));
            total.put("orderFee", money(Store.sum(all, "payAmount")));
            total.put("orderNum", String.valueOf(all.size()));
            JSONObject on = new JSONObject(true);
            on.put("estIncome", money(Store.sum(online, "incomeAmount")));
            List<JSONObject> self = new ArrayList<>(online);
            self.removeIf(n -> !n.getBooleanValue("selfBuy"));
            on.put("selfShareIncome", money(Store.sum(self, "incomeAmount")));
            on.put("orderNum", String.valueOf(online.size()));
            JSONObject off = new JSONObject(true);
            off.put("estIncome", money(Store.sum(offline, "incomeAmount")));
            off.put("shopNum", String.valueOf(offline.stream().map(n -> n.getString("storeName")).distinct().count()));
            off.put("orderNum", String.valueOf(offline.size()));
            JSONObject out = new JSONObject(true);
            out.put("totalIncomeStatic", total);
            out.put("onOnlineCheck", on);
            out.put("offlineCheckStatics", off);
            return out;
        });
        s.on("user/my/income/detail/1", q -> r.lineOrders(q, 1, "platform"));
        s.on("user/my/income/detail/2", q -> r.lineOrders(q, 2, "storeName"));

        // fans and their orders
        s.on("userFans/my/myFansStat", q -> {
            List<JSONObject> team = st.team(q.uid());
            JSONObject out = new JSONObject(true);
            out.put("totalFans", String.valueOf(team.size()));
            out.put("validFans", String.valueOf(team.stream().filter(st::valid).count()));
            out.put("directFans", String.valueOf(st.children(q.uid()).size()));
            out.put("todayFans", String.valueOf(team.stream().filter(u -> today(u.getString("createTime"))).count()));
            out.put("todayValidFans", String.valueOf(team.stream().filter(u -> today(u.getString("createTime")) && st.valid(u)).count()));
            out.put("monthFans", String.valueOf(team.stream().filter(u -> monthsAgo(u.getString("createTime")) == 0).count()));
            out.put("updateTime", Store.now());
            return out;
        });
        s.on("userFans/my/userFansList", q -> {
            String of = q.str("userId").isEmpty() ? q.uid() : r.fan(q, q.str("userId")).getString("userId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : st.children(of)) {
                JSONObject row = r.fanRow(f);
                String text = q.str("searchText");
                if (!q.str("fansType").isEmpty() && !q.str("fansType").equals(row.getString("fansType"))) continue;
                if (!text.isEmpty() && !f.getString("nickName").contains(text) && !f.getString("phone").contains(text)) continue;
                if (!q.str("startTime").isEmpty() || !q.str("endTime").isEmpty()) {
                    if (!Store.between(f.getString("createTime"), q.str("startTime"), q.str("endTime"))) continue;
                }
                rows.add(row);
            }
            if (!q.str("sortIncome").isEmpty()) {
                Comparator<JSONObject> byIncome = Comparator.comparing(row -> dec(row.getString("monthlyCommission")));
                // the app's filter sends "desc" for 从低到高 (low to high) and "ase" for 从高到底 (DataFactory.loadFans)
                rows.sort("desc".equals(q.str("sortIncome")) ? byIncome : byIncome.reversed());
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("userFans/my/userFansDetail", q -> r.fanDetail(r.fan(q, q.str("userId").isEmpty() ? q.str("id") : q.str("userId"))));
        s.on("order/search/type", q -> {
            JSONArray groups = new JSONArray();
            groups.add(Store.sift("订单平台", "platform", st.dict("jsk_platform"), null));
            groups.add(Store.sift("收益类型", "type", st.dict("jsk_income_type"), "4"));
            return JSON.toJSONString(groups);
        });
        s.on("order/jushengke/list", q -> {
            String keyword = q.str("keyword");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : st.incomes(q.uid())) {
                if (n.getIntValue("type") == 4) continue;
                if (!q.str("orderStatus").isEmpty() && !q.str("orderStatus").equals(n.getString("orderState"))) continue;
                if (!q.str("platform").isEmpty() && !q.str("platform").equals(n.getString("platform"))) continue;
                if (!q.str("type").isEmpty() && !q.str("type").equals(n.getString("type"))) continue;
                if (!keyword.isEmpty() && !n.getString("itemTitle").contains(keyword) && !n.getString("orderId").contains(keyword)) continue;
                if ((!q.str("orderStartTime").isEmpty() || !q.str("orderEndTime").isEmpty())
                        && !Store.between(n.getString("payTime"), q.str("orderStartTime"), q.str("orderEndTime"))) continue;
                rows.add(r.cpsOrder(n));
            }
            rows.sort(Comparator.comparing((JSONObject o) -> o.getString("payTime")).reversed());
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
    }

    // ---- login ----

    /** The decrypted, signature-checked inner body of a {data, sign} login request. */
    private JSONObject unwrap(Req q) {
        String plain;
        try {
            plain = RsaUtil.decryptByPrivateKey(q.str("data"), store.serverPrivateKey);
        } catch (RuntimeException e) {
            throw fail("请求数据无法解密");
        }
        if (q.str("data").isEmpty() || !RsaUtil.verify(plain, q.str("sign"), store.appPublicKey)) throw fail("请求签名校验失败");
        return JSON.parseObject(plain);
    }

    /** {data: plain encrypted for the app, sign: the stand-in's signature of plain}, as JSON text. */
    private String wrap(String plain) {
        JSONObject out = new JSONObject(true);
        out.put("data", RsaUtil.encryptByPublicKey(plain, store.appPublicKey));
        out.put("sign", RsaUtil.sign(plain, store.serverPrivateKey));
        return out.toJSONString();
    }

    /** Logs the user in, or answers 10099 for an account pending deletion. */
    private Object session(JSONObject user, JSONObject body) {
        if ("1".equals(user.getString("status"))) {
            String token = store.randomHex(16);
            store.restoreTokens.put(token, user.getString("userId"));
            throw new ApiError("10099", "该账号已申请注销，是否撤销注销并登录？", wrap(token));
        }
        String equipment = body.getString("equipmentId") == null ? "" : body.getString("equipmentId");
        return wrap(store.startSession(user, equipment).toJSONString());
    }

    /** 10011: the phone is proven but has no account yet; registerAndLogin may create it. */
    private ApiError newUser(String phone) {
        store.verifiedPhones.put(phone, System.currentTimeMillis() + 10 * 60 * 1000L);
        return new ApiError("10011", "该手机号尚未注册", wrap(phone));
    }

    private Object sendCode(JSONObject body) {
        String phone = body.getString("phone") == null ? "" : body.getString("phone").trim();
        String type = body.getString("type");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (!CODE_PURPOSES.contains(type)) throw fail("验证码类型不正确");
        JSONObject user = store.find("users", "phone", phone);
        if ("resetPassword".equals(type) && user == null) throw fail("该手机号未注册");
        if ("phoneModify".equals(type) && user != null) throw fail("该手机号已被使用");
        store.issueCode(phone, type);
        return wrap("{}");
    }

    private Object login(JSONObject body) {
        JSONObject user = store.find("users", "phone", body.getString("phone"));
        String password = body.getString("password");
        if (user == null || password == null || user.getString("password").isEmpty() || !user.getString("password").equals(password)) {
            throw fail("手机号或密码错误");
        }
        return session(user, body);
    }

    private Object loginCode(JSONObject body) {
        String phone = body.getString("phone");
        store.checkCode(phone, "login", body.getString("code"));
        JSONObject user = store.find("users", "phone", phone);
        if (user == null) throw newUser(phone);
        return session(user, body);
    }

    /** One-click login: the verify SDK's token is "umverify:" + the phone set in stubs.verify.phone. */
    private Object oneLogin(JSONObject body) {
        // No service is asked: unlike Umeng's verify service, which exchanges the SDK token for
        // the phone number, the number here is only the stubs.verify.phone property.
        String phone = System.getProperty("stubs.verify.phone", "");
        if (phone.isEmpty() || !("umverify:" + phone).equals(body.getString("token"))) throw fail("一键登录校验失败，请使用验证码登录");
        JSONObject user = store.find("users", "phone", phone);
        if (user == null) throw newUser(phone);
        return session(user, body);
    }

    private Object register(JSONObject body) {
        String phone = body.getString("phone");
        Long until = store.verifiedPhones.get(phone);
        JSONObject user = store.find("users", "phone", phone);
        if (user == null) {
            if (until == null || until < System.currentTimeMillis()) throw fail("请先验证手机号");
            user = store.newUser(phone, parentOf(body.getString("inviteCode")));
        }
        store.verifiedPhones.remove(phone);
        return session(user, body);
    }

    private Object cancelLogOff(JSONObject body) {
        String userId = store.restoreTokens.remove(String.valueOf(body.getString("token")));
        if (userId == null) throw fail("撤销注销的凭证无效，请重新登录");
        JSONObject user = store.find("users", "userId", userId);
        user.put("status", "0");
        return session(user, body);
    }

    private String parentOf(String inviteCode) {
        if (inviteCode == null || inviteCode.trim().isEmpty()) return "";
        JSONObject parent = store.find("users", "invitationCode", inviteCode.trim());
        if (parent == null || !"0".equals(parent.getString("status"))) throw fail("邀请码不存在");
        return parent.getString("userId");
    }

    private String newPassword(String password) {
        if (!password.matches("[!-~]{6,20}")) throw fail("密码需为6-20位字母、数字或符号");
        return password;
    }

    // ---- views and figures ----

    JSONObject userView(JSONObject u) {
        String id = u.getString("userId");
        List<JSONObject> day = income(id, n -> today(n.getString("payTime")));
        List<JSONObject> month = income(id, n -> monthsAgo(n.getString("payTime")) == 0);
        JSONObject parent = store.find("users", "userId", u.getString("parentId"));
        JSONObject v = new JSONObject(true);
        for (String key : new String[]{"userId", "nickName", "phone", "headUrl", "gender", "createTime", "userLevel", "levelName", "levelPic", "invitationCode"}) {
            v.put(key, u.getString(key));
        }
        v.put("dayEstCommission", money(Store.sum(day, "incomeAmount")));
        v.put("dayAddOrderNum", String.valueOf(day.size()));
        v.put("dayAddFansNum", String.valueOf(store.team(id).stream().filter(f -> today(f.getString("createTime"))).count()));
        v.put("monthEstCommission", money(Store.sum(month, "incomeAmount")));
        v.put("monthPayOrderNum", String.valueOf(month.size()));
        v.put("accountBalance", money(store.balance(id)));
        v.put("inviteFlag", parent == null ? "0" : "1");
        v.put("parentPhone", parent == null ? "" : parent.getString("phone"));
        JSONObject enterprise = store.enterpriseInfo(u);
        v.put("isEnterprise", "1".equals(enterprise.getString("state")));
        v.put("enterpriseInfo", enterprise);
        return v;
    }

    /** The user's earning income rows that match. */
    private List<JSONObject> income(String userId, Predicate<JSONObject> filter) {
        return store.rows("incomes", n -> userId.equals(n.getString("userId")) && Store.earning(n) && filter.test(n));
    }

    private JSONObject incomeTotals(List<JSONObject> rows) {
        JSONObject out = new JSONObject(true);
        out.put("income", money(Store.sum(rows, "incomeAmount")));
        out.put("orderTotalAmount", money(Store.sum(rows, "payAmount")));
        out.put("orderTotalCount", (long) rows.size());
        return out;
    }

    private JSONObject incomeRow(JSONObject n) {
        JSONObject row = new JSONObject(true);
        row.putAll(n);
        row.remove("selfBuy");
        row.put("typeName", store.label("jsk_income_type", n.get("type")));
        row.put("income", n.getString("incomeAmount"));
        row.put("platformName", store.label("jsk_platform", n.get("platform")));
        row.put("orderStateName", store.label("jsk_cps_order_state", n.get("orderState")));
        row.put("arrivedTime", n.getString("settlementTime"));
        return row;
    }

    /** Income grouped by month of the given time field, newest first. */
    private JSONArray monthly(List<JSONObject> rows, String timeField, String remark) {
        Map<String, List<JSONObject>> byMonth = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JSONObject n : rows) byMonth.computeIfAbsent(n.getString(timeField).substring(0, 7), k -> new ArrayList<>()).add(n);
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : byMonth.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("incomeCommission", money(Store.sum(e.getValue(), "incomeAmount")));
            item.put("month", e.getKey());
            item.put("remark", remark + e.getValue().size() + "笔");
            item.put("title", Integer.parseInt(e.getKey().substring(0, 4)) + "年" + Integer.parseInt(e.getKey().substring(5)) + "月收益");
            out.add(item);
        }
        return out;
    }

    /** Income of one type in a time range grouped by source (platform name or store). */
    private String lineOrders(Req q, int type, String groupField) {
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject n : income(q.uid(), n -> n.getIntValue("type") == type
                && Store.between(n.getString("payTime"), q.str("startTime"), q.str("endTime")))) {
            String source = "platform".equals(groupField) ? store.label("jsk_platform", n.get("platform")) : n.getString(groupField);
            groups.computeIfAbsent(source, k -> new ArrayList<>()).add(n);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : groups.entrySet()) {
            List<JSONObject> self = new ArrayList<>(e.getValue());
            self.removeIf(n -> !n.getBooleanValue("selfBuy"));
            JSONObject row = new JSONObject(true);
            row.put("source", e.getKey());
            row.put("orderCount", String.valueOf(e.getValue().size()));
            row.put("commissionFee", money(Store.sum(e.getValue(), "incomeAmount")));
            row.put("selfShareFee", money(Store.sum(self, "incomeAmount")));
            out.add(row);
        }
        return JSON.toJSONString(out);
    }

    private BigDecimal commission(String userId, Predicate<String> when) {
        return Store.sum(income(userId, n -> when.test(n.getString("payTime"))), "incomeAmount");
    }

    /** A member of the caller's team, or a failure. */
    private JSONObject fan(Req q, String userId) {
        for (JSONObject f : store.team(q.uid())) {
            if (f.getString("userId").equals(userId)) return f;
        }
        throw fail("该用户不是您的粉丝");
    }

    private JSONObject fanRow(JSONObject f) {
        String id = f.getString("userId");
        List<JSONObject> team = store.team(id);
        JSONObject row = new JSONObject(true);
        row.put("userId", id);
        row.put("headImg", f.getString("headUrl"));
        row.put("nickName", f.getString("nickName"));
        row.put("phone", f.getString("phone"));
        row.put("registerTime", f.getString("createTime"));
        row.put("fansType", store.valid(f) ? "1" : "2");
        row.put("fansNum", String.valueOf(team.size()));
        row.put("activeFansNum", String.valueOf(team.stream().filter(store::valid).count()));
        row.put("dailyCommission", money(commission(id, Store::today)));
        row.put("monthlyCommission", money(commission(id, t -> monthsAgo(t) == 0)));
        row.put("lastMonthCommission", money(commission(id, t -> monthsAgo(t) == 1)));
        row.put("todayFansNum", String.valueOf(team.stream().filter(u -> today(u.getString("createTime"))).count()));
        return row;
    }

    private JSONObject fanDetail(JSONObject f) {
        String id = f.getString("userId");
        List<JSONObject> team = store.team(id);
        JSONObject row = fanRow(f);
        row.put("createTime", f.getString("createTime"));
        row.put("bindCreatetime", f.getString("createTime"));
        row.put("type", row.getString("fansType"));
        row.put("level", f.getString("userLevel"));
        row.put("fansTotal", String.valueOf(team.size()));
        row.put("effectiveFansNum", row.getString("activeFansNum"));
        row.put("inviteFansNum", String.valueOf(store.children(id).size()));
        row.put("monthFansNum", String.valueOf(team.stream().filter(u -> monthsAgo(u.getString("createTime")) == 0).count()));
        row.put("totalIncome", money(commission(id, t -> true)));
        row.put("todayIncome", row.getString("dailyCommission"));
        row.put("monthIncome", row.getString("monthlyCommission"));
        row.put("beforeMonthIncome", row.getString("lastMonthCommission"));
        row.put("latestOrderTime", store.incomes(id).stream().map(n -> n.getString("payTime")).max(String::compareTo).orElse(""));
        return row;
    }

    private JSONObject cpsOrder(JSONObject n) {
        JSONObject o = new JSONObject(true);
        o.put("id", n.getString("id"));
        o.put("userId", n.getString("userId"));
        o.put("orderId", n.getString("orderId"));
        o.put("parentOrderId", n.getString("orderId"));
        o.put("itemId", n.getString("orderId"));
        o.put("itemImg", n.getString("itemPic"));
        o.put("itemNum", "1");
        o.put("itemPrice", n.getString("payAmount"));
        o.put("itemTitle", n.getString("itemTitle"));
        o.put("orderStatus", n.getString("orderState"));
        o.put("payPrice", n.getString("payAmount"));
        o.put("payTime", n.getString("payTime"));
        o.put("orderCreateTime", n.getString("payTime"));
        o.put("platform", n.getString("platform"));
        o.put("platformName", store.label("jsk_platform", n.get("platform")));
        o.put("totalCommission", n.getString("incomeAmount"));
        o.put("updateTime", n.getString("settlementTime").isEmpty() ? n.getString("payTime") : n.getString("settlementTime"));
        return o;
    }

    private List<JSONObject> messages(String userId, Predicate<JSONObject> filter) {
        List<JSONObject> rows = store.rows("messages", m -> userId.equals(m.getString("userId")) && filter.test(m));
        rows.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
        return rows;
    }
}
