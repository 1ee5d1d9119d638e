// Stand-in for the app's backend: goods and their spec groups, cart, shipping fee, shop orders
// and their payment, shipping addresses, regions and bank cards.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.dec;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.money;
import static stubs.backend.Store.page;

final class ShopRoutes {

    private final Store store;

    private ShopRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        ShopRoutes r = new ShopRoutes(s.store);
        Store st = s.store;

        // goods and cart
        s.on("jskGood/jskGoodList", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : st.rows("goods", g -> "1".equals(g.getString("status"))
                    && (q.str("goodType").isEmpty() || q.str("goodType").equals(g.getString("category")))
                    && (q.str("goodName").isEmpty() || g.getString("goodName").contains(q.str("goodName"))))) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "goodName", "goodDescribe", "img", "goodHostImg", "goodLongImg", "category", "isSn", "weightId", "weightName"}) {
                    row.put(key, g.getString(key));
                }
                BigDecimal min = null;
                for (Object o : g.getJSONArray("groups")) {
                    BigDecimal p = dec(((JSONObject) o).getString("price"));
                    min = min == null || p.compareTo(min) < 0 ? p : min;
                }
                row.put("price", min == null ? null : money(min));
                row.put("categoryName", st.label("jsk_goods_cat", g.getString("category")));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("jskGood/jskGoodAttribute", q -> {
            JSONArray out = new JSONArray();
            for (Object o : r.goods(q.str("id")).getJSONArray("attributes")) {
                JSONArray items = new JSONArray();
                for (Object v : ((JSONObject) o).getJSONArray("values")) {
                    JSONObject item = new JSONObject();
                    item.put("value", v);
                    items.add(item);
                }
                JSONObject attr = new JSONObject(true);
                attr.put("attrName", ((JSONObject) o).getString("attrName"));
                attr.put("attrItemList", items);
                out.add(attr);
            }
            return JSON.toJSONString(out);
        });
        s.on("jskGood/jskGoodGroup", q -> {
            JSONObject goods = r.goods(q.str("id"));
            JSONObject g = r.group(goods, q.str("groupId"));
            int num = Math.max(q.num("totalNum", 1), 1);
            JSONObject out = new JSONObject(true);
            out.put("id", g.getString("id"));
            out.put("goodsId", goods.getString("id"));
            for (String key : new String[]{"groupName", "img", "price", "inventory", "startNum", "incrementalNum", "tips"}) out.put(key, g.get(key));
            out.put("priceTotal", money(dec(g.getString("price")).multiply(BigDecimal.valueOf(num))));
            return out;
        });
        s.on("shopcart/add", q -> {
            JSONObject goods = r.goods(q.str("goodId"));
            JSONObject g = r.group(goods, q.str("groupId"));
            JSONObject cart = st.rows("carts", c -> c.getString("userId").equals(q.uid()) && c.getString("goodId").equals(goods.getString("id"))
                    && c.getString("groupId").equals(g.getString("id"))).stream().findFirst().orElse(null);
            int num = q.num("totalNum", 0) + (cart == null ? 0 : cart.getIntValue("totalNum"));
            r.checkQuantity(g, num);
            if (cart == null) {
                cart = new JSONObject(true);
                cart.put("id", st.nextId("C"));
                cart.put("userId", q.uid());
                cart.put("goodId", goods.getString("id"));
                cart.put("groupId", g.getString("id"));
                st.list("carts").add(cart);
            }
            cart.put("totalNum", num);
            cart.put("createTime", Store.now());
            return true;
        });
        s.on("shopcart/list", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : st.rows("carts", c -> c.getString("userId").equals(q.uid()))) {
                JSONObject goods = st.find("goods", "id", c.getString("goodId"));
                JSONObject g = st.group(c.getString("goodId"), c.getString("groupId"));
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "userId", "goodId", "groupId", "totalNum", "createTime"}) row.put(key, c.get(key));
                for (String key : new String[]{"goodName", "goodDescribe", "category"}) row.put(key, goods.getString(key));
                row.put("groupName", g.getString("groupName"));
                row.put("img", g.getString("img"));
                row.put("price", g.getString("price"));
                row.put("inventory", g.getString("inventory"));
                row.put("startNum", g.getIntValue("startNum"));
                row.put("incrementalNum", g.getIntValue("incrementalNum"));
                row.put("status", "1".equals(goods.getString("status")) && g.getIntValue("inventory") > 0 ? "0" : "1");
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime")).reversed());
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("shopcart/changeNum", q -> {
            JSONObject cart = st.own("carts", "id", q.str("cartId"), q.uid(), "购物车商品不存在");
            r.checkQuantity(st.group(cart.getString("goodId"), cart.getString("groupId")), q.num("totalNum", 0));
            cart.put("totalNum", q.num("totalNum", 0));
            return true;
        });
        s.on("shopcart/del", q -> {
            JSONArray ids = q.body.getJSONArray("ids");
            if (ids == null || ids.isEmpty()) throw fail("请选择要删除的商品");
            List<JSONObject> carts = new ArrayList<>();
            for (Object id : ids) carts.add(st.own("carts", "id", String.valueOf(id), q.uid(), "购物车商品不存在"));
            st.list("carts").removeAll(carts);
            return true;
        });
        s.on("express/calPrice", q -> {
            JSONObject out = new JSONObject();
            out.put("price", r.shippingFee(q.str("province"), q.body.getJSONArray("goodsDetails"), "goodsId", "totalNum"));
            return out;
        });
        s.on("user/agreeCheck", q -> {
            boolean needs = false;
            boolean agreed = true;
            JSONArray ids = q.body.getJSONArray("goodsIds");
            for (Object id : ids == null ? new JSONArray() : ids) {
                JSONObject goods = st.find("goods", "id", String.valueOf(id));
                if (goods != null && goods.getBooleanValue("needAgreement")) {
                    needs = true;
                    agreed &= !st.rows("agreed", a -> a.getString("userId").equals(q.uid()) && a.getString("goodsId").equals(goods.getString("id"))).isEmpty();
                }
            }
            JSONObject out = new JSONObject();
            out.put("isApply", needs ? "0" : "1");
            out.put("protocolStatus", needs && agreed ? "1" : "0");
            return out;
        });

        // shop orders
        s.on("payway/list", q -> {
            JSONArray out = new JSONArray();
            for (Object o : st.list("payways")) {
                JSONObject way = ((JSONObject) o).clone();
                way.put("isSelect", false);
                out.add(way);
            }
            return JSON.toJSONString(out);
        });
        s.on("order/search/jsk", q -> {
            JSONArray out = new JSONArray();
            out.add(r.tab("全部", ""));
            for (Object o : st.dict("jsk_order_status")) out.add(r.tab(((JSONObject) o).getString("dictLabel"), ((JSONObject) o).getString("dictValue")));
            return JSON.toJSONString(out);
        });
        s.on("order/generate", q -> r.generate(q));
        s.on("order/pay", q -> r.pay(q));
        s.on("order/getMyOrderlist", q -> {
            st.expireOrders();
            String keyword = q.str("uuid");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : st.rows("orders", o -> o.getString("userId").equals(q.uid())
                    && (q.str("status").isEmpty() || q.str("status").equals(o.getString("status"))))) {
                JSONObject first = o.getJSONArray("items").getJSONObject(0);
                if (!keyword.isEmpty() && !o.getString("uuid").contains(keyword) && !first.getString("title").contains(keyword)) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", o.getString("id"));
                row.put("uuid", o.getString("uuid"));
                row.put("orderFee", money(Store.orderGoods(o)));
                row.put("totalFee", money(Store.orderTotal(o)));
                row.put("totalNum", String.valueOf(r.count(o)));
                row.put("img", first.getString("img"));
                row.put("title", first.getString("title"));
                row.put("createTime", o.getString("createTime"));
                row.put("status", o.getString("status"));
                row.put("statusDesc", st.label("jsk_order_status", o.getString("status")));
                row.put("trackStatus", o.containsKey("track") ? "1" : "0");
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("order/getOrderDetails/", q -> {
            st.expireOrders();
            return r.detail(st.own("orders", "id", q.param, q.uid(), "订单不存在"));
        });
        s.on("order/getTrackInfo/", q -> {
            JSONObject track = st.own("orders", "id", q.param, q.uid(), "订单不存在").getJSONObject("track");
            if (track == null) throw fail("订单尚未发货，暂无物流信息");
            return track;
        });
        s.on("order/removeOrder/", q -> {
            st.expireOrders();
            JSONObject order = st.own("orders", "id", q.param, q.uid(), "订单不存在");
            if (!order.getString("status").matches("-2|4")) throw fail("该订单不能删除");
            st.list("orders").remove(order);
            return true;
        });

        // addresses and regions
        s.open("provinceCity/getRegionInfo", q -> {
            JSONArray tree = (JSONArray) JSON.parse(st.list("regions").toJSONString());
            r.linkRegions(tree, "0");
            return tree.toJSONString();
        });
        s.on("receive/listByPage", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject a : r.addresses(q.uid())) rows.add(r.address(a));
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("receive/getDefaultAddr/1", q -> {
            for (JSONObject a : r.addresses(q.uid())) {
                if ("1".equals(a.getString("defaultFlag"))) return r.address(a).toJSONString();
            }
            return "";
        });
        s.on("receive/add", q -> {
            JSONObject a = new JSONObject(true);
            a.put("id", st.nextId("AD"));
            a.put("userId", q.uid());
            a.put("createTime", Store.now());
            r.fillAddress(q, a, r.addresses(q.uid()).isEmpty());
            st.list("addresses").add(a);
            return true;
        });
        s.on("receive/update/", q -> {
            r.fillAddress(q, st.own("addresses", "id", q.param, q.uid(), "地址不存在"), false);
            return true;
        });
        s.on("receive/remove/", q -> {
            JSONObject a = st.own("addresses", "id", q.param, q.uid(), "地址不存在");
            st.list("addresses").remove(a);
            List<JSONObject> rest = r.addresses(q.uid());
            if ("1".equals(a.getString("defaultFlag")) && !rest.isEmpty()) rest.get(0).put("defaultFlag", "1");
            return true;
        });

        // bank cards
        s.on("bank/listByPage", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : st.rows("bankCards", c -> c.getString("userId").equals(q.uid()))) {
                JSONObject bin = r.bin(c.getString("bankCard"));
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "type", "realName", "bankCard", "bankName"}) row.put(key, c.getString(key));
                row.put("typeName", st.label("bank_card_type", c.getString("type")));
                row.put("bankCardEncrypt", "**** **** **** " + c.getString("bankCard").substring(c.getString("bankCard").length() - 4));
                row.put("logo", bin.getString("logo"));
                row.put("bgColor", bin.getString("bgColor"));
                rows.add(row);
            }
            return page(rows, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("bank/getBankNameByCard/", q -> {
            JSONObject bin = r.bin(q.param);
            JSONObject out = new JSONObject(true);
            for (String key : new String[]{"bankName", "shortCode", "type"}) out.put(key, bin.getString(key));
            return out;
        });
        s.on("bank/add", q -> {
            JSONObject bin = r.bin(q.str("bankCard"));
            if (q.str("realName").isEmpty()) throw fail("请输入持卡人姓名");
            if (!Store.idCardValid(q.str("idCard"))) throw fail("身份证号码不正确");
            if (!st.rows("bankCards", c -> c.getString("userId").equals(q.uid()) && c.getString("bankCard").equals(q.str("bankCard"))).isEmpty()) {
                throw fail("该银行卡已添加");
            }
            JSONObject card = new JSONObject(true);
            card.put("id", st.nextId("B"));
            card.put("userId", q.uid());
            card.put("realName", q.str("realName"));
            card.put("idCard", q.str("idCard").toUpperCase());
            card.put("bankCard", q.str("bankCard"));
            for (String key : new String[]{"bankName", "shortCode", "type"}) card.put(key, bin.getString(key));
            st.list("bankCards").add(card);
            return true;
        });
        s.on("bank/remove/", q -> {
            st.list("bankCards").remove(st.own("bankCards", "id", q.param, q.uid(), "银行卡不存在"));
            return true;
        });
    }

    private JSONObject goods(String id) {
        JSONObject goods = store.find("goods", "id", id);
        if (goods == null || !"1".equals(goods.getString("status"))) throw fail("商品不存在或已下架");
        return goods;
    }

    /** The spec group by id, by its attribute values joined with ",", by name, or the first one. */
    private JSONObject group(JSONObject goods, String key) {
        JSONArray groups = goods.getJSONArray("groups");
        if (key.isEmpty() && !groups.isEmpty()) return groups.getJSONObject(0);
        for (Object o : groups) {
            JSONObject g = (JSONObject) o;
            if (key.equals(g.getString("id")) || key.equals(g.getString("groupName"))
                    || key.equals(String.join(",", g.getJSONArray("attrValues").toJavaList(String.class)))) {
                return g;
            }
        }
        throw fail("商品规格不存在");
    }

    private void checkQuantity(JSONObject g, int num) {
        if (num < Math.max(1, g.getIntValue("startNum"))) throw fail("该规格" + Math.max(1, g.getIntValue("startNum")) + "件起购");
        if (num > g.getIntValue("inventory")) throw fail("商品库存不足");
    }

    /** First-weight fee of the province plus the fee of each further kilo; "" without a province. */
    private String shippingFee(String province, JSONArray lines, String goodsKey, String numKey) {
        if (province.isEmpty()) return "";
        JSONObject rule = store.seed.getJSONObject("shipping");
        BigDecimal weight = BigDecimal.ZERO;
        for (Object o : lines == null ? new JSONArray() : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject goods = goods(line.getString(goodsKey));
            weight = weight.add(dec(goods.getString("weight")).multiply(BigDecimal.valueOf(line.getIntValue(numKey))));
        }
        String first = rule.getJSONObject("firstFee").getString(province);
        BigDecimal fee = dec(first == null ? rule.getJSONObject("firstFee").getString("default") : first);
        BigDecimal extra = weight.subtract(dec(rule.getString("firstWeight"))).setScale(0, RoundingMode.CEILING).max(BigDecimal.ZERO);
        return money(fee.add(extra.multiply(dec(rule.getString("addFee")))));
    }

    private Object generate(Req q) {
        JSONObject address = store.own("addresses", "id", q.str("receiverId"), q.uid(), "请选择收货地址");
        JSONArray lines = q.body.getJSONArray("orderItemList");
        if (lines == null || lines.isEmpty()) throw fail("请选择要购买的商品");
        JSONArray items = new JSONArray();
        List<Object> cartIds = new ArrayList<>();
        for (Object o : lines) {
            JSONObject line = (JSONObject) o;
            JSONObject goods = goods(line.getString("goodsId"));
            JSONObject g = group(goods, line.getString("goodsGroupId") == null ? "" : line.getString("goodsGroupId"));
            checkQuantity(g, line.getIntValue("num"));
            JSONObject item = new JSONObject(true);
            item.put("goodsId", goods.getString("id"));
            item.put("groupId", g.getString("id"));
            item.put("cid1", goods.getString("category"));
            item.put("title", goods.getString("goodName"));
            item.put("spec", g.getString("groupName"));
            item.put("fee", g.getString("price"));
            item.put("num", line.getIntValue("num"));
            item.put("img", g.getString("img"));
            items.add(item);
            if (line.getString("cartId") != null && !line.getString("cartId").isEmpty()) cartIds.add(line.getString("cartId"));
        }
        String fee = shippingFee(address.getString("province"), items, "goodsId", "num");
        boolean agreementNeeded = items.stream().anyMatch(i -> store.find("goods", "id", ((JSONObject) i).getString("goodsId")).getBooleanValue("needAgreement"));
        Integer protocol = q.body.getInteger("protocolStatus");
        boolean agreed = items.stream().allMatch(i -> !store.rows("agreed", x -> x.getString("userId").equals(q.uid())
                && x.getString("goodsId").equals(((JSONObject) i).getString("goodsId"))).isEmpty()
                || !store.find("goods", "id", ((JSONObject) i).getString("goodsId")).getBooleanValue("needAgreement"));
        if (agreementNeeded && !agreed && (protocol == null || protocol != 1)) throw fail("请阅读并同意终端申领协议");
        if (agreementNeeded && !agreed) {
            for (Object i : items) {
                String goodsId = ((JSONObject) i).getString("goodsId");
                if (!store.find("goods", "id", goodsId).getBooleanValue("needAgreement")) continue;
                JSONObject row = new JSONObject();
                row.put("userId", q.uid());
                row.put("goodsId", goodsId);
                store.list("agreed").add(row);
            }
        }
        for (Object i : items) {
            JSONObject g = store.group(((JSONObject) i).getString("goodsId"), ((JSONObject) i).getString("groupId"));
            g.put("inventory", g.getIntValue("inventory") - ((JSONObject) i).getIntValue("num"));
        }
        store.list("carts").removeIf(c -> cartIds.contains(((JSONObject) c).getString("id")) && q.uid().equals(((JSONObject) c).getString("userId")));
        JSONObject order = new JSONObject(true);
        order.put("id", store.nextId("O"));
        order.put("uuid", "JSK" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.randomDigits(4));
        order.put("userId", q.uid());
        order.put("status", "0");
        order.put("createTime", Store.now());
        order.put("payWay", "");
        order.put("payTime", "");
        order.put("shippingFee", fee);
        order.put("protocolStatus", protocol == null ? 0 : protocol);
        order.put("receiver", address.getString("name"));
        order.put("receiverTel", address.getString("tel"));
        for (String key : new String[]{"province", "city", "region"}) order.put(key, address.getString(key));
        order.put("receiverAddress", address.getString("detailsAddress"));
        order.put("items", items);
        store.list("orders").add(order);
        JSONObject out = new JSONObject(true);
        out.put("uuid", order.getString("uuid"));
        out.put("id", order.getString("id"));
        out.put("payFee", money(Store.orderTotal(order)));
        return out;
    }

    private Object pay(Req q) {
        store.expireOrders();
        JSONObject order = store.rows("orders", o -> o.getString("uuid").equals(q.str("uuid")) && o.getString("userId").equals(q.uid()))
                .stream().findFirst().orElseThrow(() -> fail("订单不存在"));
        if (!"0".equals(order.getString("status"))) throw fail("订单状态已变更，请刷新后重试");
        String total = money(Store.orderTotal(order));
        JSONObject out = new JSONObject(true);
        out.put("success", true);
        out.put("payParam", "");
        switch (q.str("payWay")) {
            case "1": // the Alipay SDK pays this order string; the order stays unpaid until Alipay reports back
                JSONObject biz = new JSONObject(true);
                biz.put("out_trade_no", order.getString("uuid"));
                biz.put("total_amount", total);
                biz.put("subject", order.getJSONArray("items").getJSONObject(0).getString("title"));
                biz.put("product_code", "QUICK_MSECURITY_PAY");
                order.put("payWay", "1");
                // The order string built here carries no sign or sign_type parameter and a fixed
                // app_id, unlike a real Alipay app-pay order string, which the Alipay SDK accepts
                // only when it is signed with the merchant's key for a registered app_id.
                out.put("payParam", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                        + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), StandardCharsets.UTF_8));
                out.put("message", "");
                return out;
            case "2":
                if (dec(total).compareTo(store.balance(q.uid())) > 0) {
                    out.put("success", false);
                    out.put("message", "账户余额不足");
                    return out;
                }
                order.put("payWay", "2");
                order.put("payTime", Store.now());
                order.put("status", "1");
                out.put("message", "支付成功");
                return out;
            case "3":
                if (q.str("voucher").isEmpty()) throw fail("请上传付款凭证");
                order.put("payWay", "3");
                order.put("voucher", q.str("voucher"));
                order.put("payCard", q.str("payCard"));
                order.put("payCardName", q.str("payCardName"));
                order.put("status", "2");
                out.put("message", "付款凭证已提交，等待确认收款");
                return out;
            default:
                throw fail("请选择支付方式");
        }
    }

    private int count(JSONObject order) {
        int n = 0;
        for (Object i : order.getJSONArray("items")) n += ((JSONObject) i).getIntValue("num");
        return n;
    }

    private JSONObject detail(JSONObject o) {
        JSONObject d = new JSONObject(true);
        for (String key : new String[]{"id", "uuid", "createTime", "status", "payWay", "receiver", "receiverTel", "province", "city", "region", "receiverAddress"}) {
            d.put(key, o.getString(key));
        }
        d.put("statusDesc", store.label("jsk_order_status", o.getString("status")));
        d.put("payWayDesc", o.getString("payWay").isEmpty() ? "" : store.label("pay_way", o.getString("payWay")));
        d.put("orderFee", money(Store.orderGoods(o)));
        d.put("shippingFee", money(dec(o.getString("shippingFee"))));
        d.put("totalFee", money(Store.orderTotal(o)));
        d.put("payFee", money(Store.orderTotal(o)));
        d.put("totalNum", String.valueOf(count(o)));
        d.put("trackingNum", o.containsKey("track") ? o.getJSONObject("track").getString("trackNum") : "");
        d.put("transactionId", o.getString("payTime").isEmpty() ? "" : o.getString("uuid"));
        long ttl = "0".equals(o.getString("status"))
                ? Duration.between(LocalDateTime.now(), Store.time(o.getString("createTime")).plusSeconds(Store.ORDER_TTL)).getSeconds() : 0;
        d.put("ttl", Math.max(0, ttl));
        JSONArray items = new JSONArray();
        int n = 0;
        for (Object i : o.getJSONArray("items")) {
            JSONObject item = (JSONObject) i;
            JSONObject row = new JSONObject(true);
            row.put("id", o.getString("id") + "-" + (++n));
            for (String key : new String[]{"goodsId", "cid1", "fee", "img", "spec", "title"}) row.put(key, item.getString(key));
            row.put("cid1Desc", store.label("jsk_goods_cat", item.getString("cid1")));
            row.put("num", item.getString("num"));
            row.put("orderFee", money(dec(item.getString("fee")).multiply(BigDecimal.valueOf(item.getIntValue("num")))));
            items.add(row);
        }
        d.put("itemList", items);
        return d;
    }

    private JSONObject tab(String name, String value) {
        JSONObject tab = new JSONObject(true);
        tab.put("name", name);
        tab.put("value", value);
        return tab;
    }

    private List<JSONObject> addresses(String userId) {
        List<JSONObject> rows = store.rows("addresses", a -> a.getString("userId").equals(userId));
        rows.sort(Comparator.comparing((JSONObject a) -> a.getString("defaultFlag")).reversed());
        return rows;
    }

    private JSONObject address(JSONObject a) {
        JSONObject v = new JSONObject(true);
        for (String key : new String[]{"id", "name", "tel", "province", "city", "region", "detailsAddress", "defaultFlag"}) v.put(key, a.getString(key));
        v.put("address", a.getString("province") + a.getString("city") + a.getString("region"));
        v.put("isDefault", "1".equals(a.getString("defaultFlag")));
        return v;
    }

    private void fillAddress(Req q, JSONObject a, boolean first) {
        for (String key : new String[]{"name", "province", "city", "detailsAddress"}) {
            if (q.str(key).isEmpty()) throw fail("请完善收货地址信息");
        }
        if (!q.str("tel").matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        for (String key : new String[]{"name", "tel", "province", "city", "region", "detailsAddress"}) a.put(key, q.str(key));
        boolean isDefault = first || q.num("defaultFlag", 0) == 1;
        if (isDefault) {
            for (JSONObject other : addresses(a.getString("userId"))) other.put("defaultFlag", "0");
        }
        a.put("defaultFlag", isDefault ? "1" : "0");
    }

    private void linkRegions(JSONArray regions, String parentId) {
        for (Object o : regions) {
            JSONObject region = (JSONObject) o;
            region.put("parentRegionId", parentId);
            if (region.containsKey("children")) linkRegions(region.getJSONArray("children"), region.getString("regionId"));
        }
    }

    /** The bank of a card number by its longest known prefix (BIN). */
    private JSONObject bin(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        JSONObject best = null;
        for (Object o : store.list("banks")) {
            JSONObject b = (JSONObject) o;
            if (cardNo.startsWith(b.getString("prefix")) && (best == null || b.getString("prefix").length() > best.getString("prefix").length())) best = b;
        }
        if (best == null) throw fail("暂不支持该银行的卡");
        return best;
    }
}
