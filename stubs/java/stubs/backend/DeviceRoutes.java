// Stand-in for the app's backend: terminals (devices), their activities and cash-back rules,
// transfers to the team and call-backs.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.dec;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.money;
import static stubs.backend.Store.page;

final class DeviceRoutes {

    private final Store store;

    private DeviceRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        DeviceRoutes r = new DeviceRoutes(s.store);
        Store st = s.store;

        s.on("device/statisticsTotal", q -> {
            int direct = r.devices(q.uid(), d -> true).size();
            int team = 0;
            for (JSONObject u : st.team(q.uid())) team += r.devices(u.getString("userId"), d -> true).size();
            JSONObject out = new JSONObject(true);
            out.put("totalDeviceNum", String.valueOf(direct + team));
            out.put("directNum", String.valueOf(direct));
            out.put("teamNum", String.valueOf(team));
            out.put("updateTime", Store.now());
            return out;
        });
        s.on("transfer/queryDeviceSift", q -> {
            JSONArray activities = new JSONArray();
            JSONArray types = new JSONArray();
            for (JSONObject a : r.activities(q.uid())) activities.add(r.dict(a.getString("activityName"), a.getString("id")));
            r.devices(q.uid(), d -> true).stream().map(d -> d.getString("deviceType")).distinct().forEach(t -> types.add(r.dict(t, t)));
            JSONArray groups = new JSONArray();
            groups.add(Store.sift("激活状态", "deviceStatus", st.dict("device_status"), null));
            groups.add(Store.sift("所属活动", "activityId", activities, null));
            groups.add(Store.sift("设备类型", "deviceType", types, null));
            return JSON.toJSONString(groups);
        });
        s.on("transfer/queryDeviceList", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : r.devices(q.uid(), d -> (q.str("search").isEmpty() || d.getString("deviceSn").contains(q.str("search")))
                    && (q.str("deviceStatus").isEmpty() || q.str("deviceStatus").equals(r.status(d)))
                    && (q.str("activityId").isEmpty() || q.str("activityId").equals(d.getString("activityId")))
                    && (q.str("deviceType").isEmpty() || q.str("deviceType").equals(d.getString("deviceType"))))) {
                if ((!q.str("startTime").isEmpty() || !q.str("endTime").isEmpty()) && !Store.between(r.received(d), q.str("startTime"), q.str("endTime"))) continue;
                JSONObject activity = st.find("activities", "id", d.getString("activityId"));
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "deviceSn", "img", "deviceType"}) row.put(key, d.getString(key));
                row.put("deviceStatus", st.label("device_status", r.status(d)));
                row.put("activityName", activity.getString("activityName"));
                row.put("activityEndTime", activity.getString("endTime"));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("transfer/deviceDetail", q -> {
            // a transfer record's row ("M1-2", "绑定详情") names its terminal by the row id
            JSONObject d = st.find("devices", "id", q.str("id").contains("-") ? r.item(q.str("id"))[1].getString("deviceId") : q.str("id"));
            if (d == null || !r.visible(q.uid(), d)) throw fail("终端不存在");
            JSONObject activity = st.find("activities", "id", d.getString("activityId"));
            JSONObject out = new JSONObject(true);
            out.put("deviceSn", d.getString("deviceSn"));
            out.put("activityEndTime", activity.getString("endTime"));
            out.put("activateTime", d.getString("activateTime"));
            out.put("nickName", st.find("users", "userId", d.getString("ownerId")).getString("nickName"));
            out.put("deviceStatus", st.label("device_status", r.status(d)));
            JSONArray trades = new JSONArray();
            for (Object o : st.dict("device_trade_type")) {
                JSONObject t = ((JSONObject) o).clone();
                t.put("money", money(dec(d.getJSONObject("trades").getString(t.getString("dictValue")))));
                trades.add(t);
            }
            out.put("deviceDictVos", trades);
            JSONArray rules = new JSONArray();
            for (JSONObject rule : st.rows("rules", x -> x.getString("activityId").equals(d.getString("activityId")))) {
                JSONObject row = new JSONObject(true);
                row.put("ruleName", rule.getString("name"));
                row.put("isQualify", d.getJSONArray("qualified").contains(rule.getString("id")) ? "1" : "0");
                rules.add(row);
            }
            out.put("ruleQualifyVos", rules);
            return out;
        });
        s.on("transfer/activityList", q -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : r.activities(q.uid())) {
                JSONObject row = new JSONObject(true);
                row.put("id", a.getString("id"));
                row.put("activityName", a.getString("activityName"));
                out.add(row);
            }
            return JSON.toJSONString(out);
        });
        s.on("transfer/serviceProvider", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : st.team(q.uid())) {
                if (!q.str("search").isEmpty() && !u.getString("nickName").contains(q.str("search")) && !u.getString("phone").contains(q.str("search"))) continue;
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"userId", "nickName", "phone"}) row.put(key, u.getString(key));
                rows.add(row);
            }
            return page(rows, q.num("page", 1), q.num("pageSize", 20));
        });
        s.on("transfer/deviceList", q -> {
            String from = q.str("startDeviceSn");
            String to = q.str("endDeviceSn");
            JSONArray out = new JSONArray();
            for (JSONObject d : r.devices(q.uid(), d -> d.getString("activityId").equals(q.str("activityId")) && "0".equals(r.status(d)))) {
                String sn = d.getString("deviceSn");
                if (!from.isEmpty() && r.compareSn(sn, from) < 0 || !to.isEmpty() && r.compareSn(sn, to) > 0) continue;
                if (!q.str("deviceSn").isEmpty() && !sn.contains(q.str("deviceSn"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", d.getString("id"));
                row.put("deviceId", d.getString("id"));
                row.put("orderId", "");
                row.put("deviceSn", sn);
                out.add(row);
            }
            return JSON.toJSONString(out);
        });
        s.on("transfer/deviceJoinMove", q -> r.transfer(q));
        s.on("transfer/moveList", q -> {
            boolean inbound = !"1".equals(q.str("type"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : st.rows("moves", m -> q.uid().equals(m.getString(inbound ? "toUserId" : "fromUserId"))
                    && (q.str("allocateType").isEmpty() || q.str("allocateType").equals(m.getString("allocateType"))))) {
                JSONObject fromUser = st.find("users", "userId", m.getString("fromUserId"));
                JSONObject toUser = st.find("users", "userId", m.getString("toUserId"));
                JSONObject other = inbound ? fromUser : toUser;
                String search = q.str("search");
                if (!search.isEmpty() && (other == null || !other.getString("nickName").contains(search) && !other.getString("phone").contains(search))) continue;
                JSONObject activity = st.find("activities", "id", m.getString("activityId"));
                JSONObject row = new JSONObject(true);
                row.put("id", m.getString("id"));
                row.put("deviceNum", String.valueOf(m.getJSONArray("items").size()));
                row.put("nickName", fromUser == null ? "平台" : fromUser.getString("nickName"));
                row.put("toNickName", toUser.getString("nickName"));
                row.put("createTime", m.getString("createTime"));
                row.put("allocateType", m.getString("allocateType"));
                row.put("activityName", activity.getString("activityName"));
                row.put("activityEndTime", activity.getString("endTime"));
                row.put("cashbackStandard", m.getString("cashbackStandard"));
                row.put("backCount", String.valueOf(r.items(m, i -> "1".equals(i.getString("isBack"))).size()));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("transfer/userMoveList", q -> {
            JSONObject m = r.move(q, q.str("id"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : r.items(m, i -> q.str("isBack").isEmpty() || q.str("isBack").equals(i.getString("isBack")))) {
                JSONObject d = st.find("devices", "id", i.getString("deviceId"));
                JSONObject row = new JSONObject(true);
                row.put("id", i.getString("id"));
                row.put("deviceSn", d.getString("deviceSn"));
                row.put("inBind", "1".equals(r.status(d)) ? 1 : 0);
                row.put("isCashback", d.getJSONArray("qualified").isEmpty() ? "0" : "1");
                row.put("isBack", i.getString("isBack"));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("transfer/userMoveListCount", q -> {
            JSONObject m = r.move(q, q.str("id"));
            JSONObject out = new JSONObject(true);
            out.put("noBindCount", String.valueOf(r.items(m, i -> "0".equals(r.status(st.find("devices", "id", i.getString("deviceId"))))).size()));
            out.put("cashbackCount", String.valueOf(r.items(m, i -> !st.find("devices", "id", i.getString("deviceId")).getJSONArray("qualified").isEmpty()).size()));
            return out;
        });
        s.on("transfer/deviceOutMove", q -> {
            JSONArray ids = q.body.getJSONArray("ids");
            if (ids == null || ids.isEmpty()) throw fail("请选择要召回的终端");
            List<JSONObject[]> back = new ArrayList<>();
            for (Object id : ids) {
                JSONObject[] found = r.item(String.valueOf(id));
                JSONObject m = found[0], i = found[1];
                JSONObject d = st.find("devices", "id", i.getString("deviceId"));
                if (!q.uid().equals(m.getString("fromUserId"))) throw fail("只能召回自己转出的终端");
                if ("1".equals(i.getString("isBack")) || !m.getString("toUserId").equals(d.getString("ownerId"))) throw fail("终端" + d.getString("deviceSn") + "已召回或已再次转出");
                if ("1".equals(r.status(d))) throw fail("终端" + d.getString("deviceSn") + "已激活，不能召回");
                back.add(new JSONObject[]{i, d});
            }
            for (JSONObject[] pair : back) {
                pair[0].put("isBack", "1");
                pair[1].put("ownerId", q.uid());
            }
            return true;
        });
        s.on("transfer/getCashBackSummaryList", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject rule : st.rows("rules", x -> true)) {
                int n = r.devices(q.uid(), d -> d.getJSONArray("qualified").contains(rule.getString("id"))).size();
                if (n == 0) continue;
                JSONObject row = new JSONObject(true);
                row.put("activityRuleId", rule.getString("id"));
                row.put("name", rule.getString("name"));
                row.put("generateDate", rule.getString("generateDate"));
                row.put("num", String.valueOf(n));
                row.put("cashBackAmount", money(dec(rule.getString("amount")).multiply(BigDecimal.valueOf(n))));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("transfer/getCashBackSummaryDetailsList", q -> {
            JSONObject rule = st.find("rules", "id", q.str("activityRuleId"));
            if (rule == null) throw fail("返现规则不存在");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : r.devices(q.uid(), d -> d.getJSONArray("qualified").contains(rule.getString("id")))) {
                JSONObject row = new JSONObject(true);
                row.put("deviceSn", d.getString("deviceSn"));
                row.put("cashBackAmount", money(dec(rule.getString("amount"))));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
    }

    private List<JSONObject> devices(String ownerId, Predicate<JSONObject> filter) {
        List<JSONObject> rows = store.rows("devices", d -> ownerId.equals(d.getString("ownerId")) && filter.test(d));
        rows.sort(Comparator.comparing(d -> d.getString("deviceSn")));
        return rows;
    }

    /** "1" activated (bound), "0" not. */
    private String status(JSONObject d) {
        return d.getString("activateTime").isEmpty() ? "0" : "1";
    }

    /** The caller's own devices and those of their team are visible. */
    private boolean visible(String userId, JSONObject d) {
        if (userId.equals(d.getString("ownerId"))) return true;
        for (JSONObject u : store.team(userId)) {
            if (u.getString("userId").equals(d.getString("ownerId"))) return true;
        }
        return false;
    }

    /** When the device reached its owner: the latest move that brought it there. */
    private String received(JSONObject d) {
        String latest = "";
        for (JSONObject m : store.rows("moves", m -> d.getString("ownerId").equals(m.getString("toUserId")))) {
            if (!items(m, i -> i.getString("deviceId").equals(d.getString("id"))).isEmpty() && m.getString("createTime").compareTo(latest) > 0) {
                latest = m.getString("createTime");
            }
        }
        return latest;
    }

    private List<JSONObject> activities(String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : store.rows("activities", a -> true)) {
            if (!devices(userId, d -> d.getString("activityId").equals(a.getString("id"))).isEmpty()) out.add(a);
        }
        return out;
    }

    private List<JSONObject> items(JSONObject move, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : move.getJSONArray("items")) {
            if (filter.test((JSONObject) o)) out.add((JSONObject) o);
        }
        return out;
    }

    /** A transfer record the caller sent or received. */
    private JSONObject move(Req q, String id) {
        JSONObject m = store.find("moves", "id", id);
        if (m == null || !q.uid().equals(m.getString("toUserId")) && !q.uid().equals(m.getString("fromUserId"))) throw fail("转移记录不存在");
        return m;
    }

    /** {move, item} of a transfer item id. */
    private JSONObject[] item(String itemId) {
        for (JSONObject m : store.rows("moves", m -> true)) {
            for (JSONObject i : items(m, i -> i.getString("id").equals(itemId))) return new JSONObject[]{m, i};
        }
        throw fail("转移明细不存在");
    }

    private int compareSn(String a, String b) {
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }

    private Object transfer(Req q) {
        JSONObject to = null;
        for (JSONObject u : store.team(q.uid())) {
            if (u.getString("userId").equals(q.str("toUserId"))) to = u;
        }
        if (to == null) throw fail("只能转给自己团队的服务商");
        JSONObject activity = store.find("activities", "id", q.str("activityId"));
        if (activity == null) throw fail("请选择活动");
        JSONArray ids = q.body.getJSONArray("ids");
        if (ids == null || ids.isEmpty()) throw fail("请选择要转移的终端");
        List<JSONObject> moved = new ArrayList<>();
        for (Object id : ids) {
            JSONObject d = store.find("devices", "id", String.valueOf(id));
            if (d == null || !q.uid().equals(d.getString("ownerId")) || !activity.getString("id").equals(d.getString("activityId"))) {
                throw fail("终端不属于您或不在该活动中");
            }
            if ("1".equals(status(d))) throw fail("终端" + d.getString("deviceSn") + "已激活，不能转移");
            moved.add(d);
        }
        List<JSONObject> rules = store.rows("rules", x -> x.getString("activityId").equals(activity.getString("id")));
        JSONObject m = new JSONObject(true);
        m.put("id", store.nextId("M"));
        m.put("fromUserId", q.uid());
        m.put("toUserId", to.getString("userId"));
        m.put("activityId", activity.getString("id"));
        m.put("allocateType", "2");
        m.put("createTime", Store.now());
        m.put("cashbackStandard", rules.isEmpty() ? "0.00" : money(dec(rules.get(0).getString("amount"))));
        JSONArray items = new JSONArray();
        for (JSONObject d : moved) {
            JSONObject i = new JSONObject(true);
            i.put("id", m.getString("id") + "-" + (items.size() + 1));
            i.put("deviceId", d.getString("id"));
            i.put("isBack", "0");
            items.add(i);
            d.put("ownerId", to.getString("userId"));
        }
        m.put("items", items);
        store.list("moves").add(m);
        JSONObject msg = new JSONObject(true);
        msg.put("messageId", store.nextId("S"));
        msg.put("userId", to.getString("userId"));
        msg.put("type", "1");
        msg.put("title", "终端转入提醒");
        msg.put("content", q.user.getString("nickName") + "向您转入了" + moved.size() + "台终端（" + activity.getString("activityName") + "）。");
        msg.put("createTime", Store.now());
        msg.put("status", "0");
        store.list("messages").add(msg);
        return true;
    }

    private JSONObject dict(String label, String value) {
        JSONObject d = new JSONObject(true);
        d.put("dictLabel", label);
        d.put("dictValue", value);
        return d;
    }
}
