// Stand-in for the app's backend: balances, withdrawal accounts (Alipay binding), personal and
// corporate withdrawals, enterprise certification and invoices.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.amount;
import static stubs.backend.Store.dec;
import static stubs.backend.Store.fail;
import static stubs.backend.Store.money;
import static stubs.backend.Store.monthsAgo;
import static stubs.backend.Store.page;
import static stubs.backend.Store.today;

/**
 * Serves the wallet routes from the Store's in-memory rows, so a withdrawal only adds a row with
 * state "0" and no money is ever sent to the bound account.
 */
final class WalletRoutes {

    private static final String[] ENTERPRISE_FIELDS = {"companyName", "socialCreditCode", "registeredAddress", "openBankName",
            "bankAccount", "phone", "legalPersonName", "legalCardNo", "licensePic", "openAccountPic", "legalCardFrontPic", "legalCardBackPic"};

    private final Store store;

    private WalletRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer s) {
        WalletRoutes r = new WalletRoutes(s.store);
        Store st = s.store;

        s.on("userTbkWithDraw/config", q -> st.seed.getJSONObject("withdrawConfig"));
        s.on("userTbkWithDraw/userEnterpriseCount", q -> r.count(st.balance(q.uid()), st.totalBalance(q.uid())));
        s.on("userTbkWithDraw/detailCount", q -> r.count(st.balance(q.uid()), st.totalBalance(q.uid())));
        s.on("userTbkWithDraw/enterDetailCount", q -> {
            BigDecimal balance = st.balance(q.uid());
            return r.count(balance.min(st.invoiceCredit(q.uid())).max(BigDecimal.ZERO), balance);
        });
        // one row per account type asked for: the bound account, or an unbound row to bind it from
        s.on("userTbkCashAccount/userCashAccountList", q -> {
            List<JSONObject> rows = new java.util.ArrayList<>();
            for (String type : q.str("type").isEmpty() ? new String[]{"1", "2"} : new String[]{q.str("type")}) {
                rows.add(st.rows("cashAccounts", a -> a.getString("userId").equals(q.uid()) && type.equals(a.getString("type")))
                        .stream().findFirst().orElseGet(() -> r.unbound(q.uid(), type)));
            }
            return JSON.toJSONString(rows);
        });
        s.on("userTbkCashAccount/authBind", q -> r.bindAccount(q));
        s.on("userTbkWithDraw/withDraw", q -> r.withdraw(q));
        s.on("userTbkWithDraw/corporateWithdraw", q -> {
            JSONObject e = q.user.getJSONObject("enterprise");
            if (e == null || !"1".equals(e.getString("state"))) throw fail("请先完成企业认证");
            BigDecimal amount = amount(q.str("tradeAmt"), "请输入正确的提现金额");
            if (amount.compareTo(st.invoiceCredit(q.uid())) > 0) throw fail("可提现发票额度不足，请先上传发票");
            if (amount.compareTo(st.balance(q.uid())) > 0) throw fail("可提现余额不足");
            r.record(q.uid(), amount, BigDecimal.ZERO, "3", e.getString("bankAccount"));
            return true;
        });
        s.on("userTbkWithDraw/list", q -> {
            List<JSONObject> rows = st.rows("withdrawals", w -> w.getString("userId").equals(q.uid())
                    && (q.str("state").isEmpty() || q.str("state").equals(w.getString("state")))
                    && (q.str("withdrawType").isEmpty() || q.str("withdrawType").equals(w.getString("withdrawType")))
                    && (q.str("outTradeNo").isEmpty() || w.getString("outTradeNo").contains(q.str("outTradeNo")))
                    && (q.str("startDate").isEmpty() && q.str("endDate").isEmpty()
                    || Store.between(w.getString("createTime"), q.str("startDate"), q.str("endDate"))));
            rows.sort(Comparator.comparing((JSONObject w) -> w.getString("createTime")).reversed());
            List<JSONObject> out = new java.util.ArrayList<>();
            for (JSONObject w : rows) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"id", "outTradeNo", "totalAmt", "state", "createTime", "withdrawType"}) row.put(key, w.getString(key));
                row.put("stateName", st.label("withdraw_state", w.getString("state")));
                row.put("icon", r.typeIcon(w.getString("withdrawType")));
                out.add(row);
            }
            return page(out, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("userTbkWithDraw/info", q -> {
            JSONObject w = st.own("withdrawals", "id", q.str("id"), q.uid(), "提现记录不存在");
            BigDecimal total = dec(w.getString("totalAmt"));
            JSONArray rows = new JSONArray();
            r.row(rows, "提现金额", money(total));
            r.row(rows, "手续费", money(dec(w.getString("fee"))));
            r.row(rows, "实际到账", money(total.subtract(dec(w.getString("fee")))));
            r.row(rows, "提现方式", st.label("withdraw_type", w.getString("withdrawType")));
            String no = w.getString("accountNo");
            r.row(rows, "到账账户", no.length() > 4 ? "**** " + no.substring(no.length() - 4) : no);
            r.row(rows, "提现单号", w.getString("outTradeNo"));
            r.row(rows, "申请时间", w.getString("createTime"));
            r.row(rows, "提现状态", st.label("withdraw_state", w.getString("state")));
            return JSON.toJSONString(rows);
        });
        s.on("userTbkWithDraw/search/with", q -> {
            JSONArray groups = new JSONArray();
            groups.add(Store.sift("提现状态", "state", st.dict("withdraw_state"), null));
            groups.add(Store.sift("提现方式", "withdrawType", st.dict("withdraw_type"), null));
            return JSON.toJSONString(groups);
        });

        s.on("enterpriseAuth/info", q -> st.enterpriseInfo(q.user));
        s.on("enterpriseAuth/addEnterpriseAuth", q -> {
            JSONObject old = q.user.getJSONObject("enterprise");
            if (old != null && "0".equals(old.getString("state"))) throw fail("认证资料审核中，请耐心等待");
            if (old != null && "1".equals(old.getString("state"))) throw fail("已完成企业认证");
            JSONObject e = new JSONObject(true);
            for (String key : ENTERPRISE_FIELDS) {
                if (q.str(key).isEmpty()) throw fail("请完善企业认证资料");
                e.put(key, q.str(key));
            }
            if (!e.getString("socialCreditCode").matches("[0-9A-Z]{18}")) throw fail("统一社会信用代码格式不正确");
            if (!Store.idCardValid(e.getString("legalCardNo"))) throw fail("法人身份证号码不正确");
            for (String pic : new String[]{"licensePic", "openAccountPic", "legalCardFrontPic", "legalCardBackPic"}) {
                if (!st.files.containsKey(e.getString(pic))) throw fail("请重新上传证件照片");
            }
            e.put("state", "0");
            e.put("failReason", "");
            q.user.put("enterprise", e);
            System.out.println("[backend stand-in] enterprise certification of " + q.user.getString("phone") + " awaits review");
            return true;
        });
        s.on("enterpriseInvoice/pageList", q -> {
            List<JSONObject> rows = st.rows("invoices", i -> i.getString("userId").equals(q.uid())
                    && (q.str("state").isEmpty() || q.str("state").equals(i.getString("state"))));
            rows.sort(Comparator.comparing((JSONObject i) -> i.getString("createTime")).reversed());
            List<JSONObject> out = new java.util.ArrayList<>();
            for (JSONObject i : rows) {
                JSONObject row = new JSONObject(true);
                row.putAll(i);
                for (String key : new String[]{"totalAmt", "taxAmt", "nonTaxAmt"}) {
                    row.put(key + "Str", i.getString(key).isEmpty() ? "" : "¥" + money(dec(i.getString(key))));
                }
                row.put("stateName", st.label("invoice_state", i.getString("state")));
                row.put("typeName", st.label("invoice_type", i.getString("type")));
                row.put("fileUrl", st.fileUrl(i.getString("fileName")));
                out.add(row);
            }
            return page(out, q.num("pageNum", 1), q.num("pageSize", 20));
        });
        s.on("enterpriseInvoice/addInvoice", q -> {
            JSONObject e = q.user.getJSONObject("enterprise");
            if (e == null || !"1".equals(e.getString("state"))) throw fail("请先完成企业认证");
            if (!st.files.containsKey(q.str("fileName"))) throw fail("请上传发票文件");
            for (String key : new String[]{"salerName", "buyerName", "invoiceNo", "invoiceCode"}) {
                if (q.str(key).isEmpty()) throw fail("请完善发票信息");
            }
            if (st.label("invoice_type", q.str("type")).isEmpty()) throw fail("请选择发票类型");
            BigDecimal total = amount(q.str("totalAmt"), "请输入正确的发票金额");
            if (!st.rows("invoices", i -> i.getString("invoiceNo").equals(q.str("invoiceNo"))
                    && i.getString("invoiceCode").equals(q.str("invoiceCode")) && !"2".equals(i.getString("state"))).isEmpty()) {
                throw fail("该发票已提交");
            }
            JSONObject invoice = new JSONObject(true);
            invoice.put("id", st.nextId("I"));
            invoice.put("userId", q.uid());
            for (String key : new String[]{"salerName", "buyerName", "fileName", "taxAmt", "nonTaxAmt", "invoiceNo", "invoiceCode", "invoicingDate", "type"}) {
                invoice.put(key, q.str(key));
            }
            invoice.put("totalAmt", money(total));
            invoice.put("state", "0");
            invoice.put("createTime", Store.now());
            st.list("invoices").add(invoice);
            System.out.println("[backend stand-in] invoice " + invoice.getString("id") + " awaits review");
            return true;
        });
    }

    private JSONObject count(BigDecimal real, BigDecimal total) {
        JSONObject out = new JSONObject(true);
        out.put("realBalance", money(real));
        out.put("totalBalance", money(total));
        return out;
    }

    private String typeIcon(String type) {
        for (Object o : store.dict("withdraw_type")) {
            if (((JSONObject) o).getString("dictValue").equals(type)) return ((JSONObject) o).getString("icon");
        }
        return "";
    }

    /** The row of an account type the user has not bound yet. */
    private JSONObject unbound(String userId, String type) {
        JSONObject account = new JSONObject(true);
        account.put("id", "");
        account.put("userId", userId);
        account.put("type", type);
        account.put("accountName", "");
        account.put("accountNo", "");
        account.put("bindStatus", "1");
        account.put("describe", "1".equals(type) ? "支付宝账户" : "微信账户");
        account.put("icon", typeIcon(type));
        return account;
    }

    private void row(JSONArray rows, String key, String value) {
        JSONObject row = new JSONObject(true);
        row.put("key", key);
        row.put("value", value);
        rows.add(row);
    }


    /** Binds (or re-binds) the withdrawal account of the type with the auth code the app got. */
    private Object bindAccount(Req q) {
        String code = q.str("code");
        String type = q.str("type").isEmpty() ? "1" : q.str("type");
        if (code.isEmpty()) throw fail("授权失败，请重试");
        if (!type.matches("[12]")) throw fail("账户类型不正确");
        JSONObject account = store.rows("cashAccounts", a -> a.getString("userId").equals(q.uid()) && a.getString("type").equals(type))
                .stream().findFirst().orElse(null);
        if (account == null) {
            account = new JSONObject(true);
            account.put("id", store.nextId("CA"));
            account.put("userId", q.uid());
            account.put("type", type);
            store.list("cashAccounts").add(account);
        }
        String name = q.user.getString("realName").isEmpty() ? q.user.getString("nickName") : q.user.getString("realName");
        // the account the auth code stands for: Alipay user ids are 16 digits starting 2088
        String digits = String.format("%012d", Math.floorMod((long) code.hashCode() * 2654435761L, 1000000000000L));
        account.put("accountName", name);
        account.put("accountNo", "1".equals(type) ? "2088" + digits : "");
        account.put("bindStatus", "0");
        account.put("describe", "1".equals(type) ? "支付宝账户" : "微信账户");
        account.put("icon", typeIcon(type));
        return true;
    }

    private Object withdraw(Req q) {
        JSONObject config = store.seed.getJSONObject("withdrawConfig");
        BigDecimal amount = amount(q.str("tradeAmt"), "请输入正确的提现金额");
        if (amount.compareTo(dec(config.getString("minAmount"))) < 0) throw fail("单笔提现金额不能低于" + config.getString("minAmount") + "元");
        if (amount.compareTo(dec(config.getString("maxAmount"))) > 0) throw fail("单笔提现金额不能超过" + config.getString("maxAmount") + "元");
        JSONObject account = store.own("cashAccounts", "id", q.str("targetAccountId"), q.uid(), "请选择提现账户");
        if (!"0".equals(account.getString("bindStatus"))) throw fail("提现账户不可用，请重新授权");
        List<JSONObject> mine = store.rows("withdrawals", w -> w.getString("userId").equals(q.uid()) && !"3".equals(w.getString("withdrawType")));
        if (mine.stream().filter(w -> today(w.getString("createTime"))).count() >= config.getIntValue("maxFrequency")) throw fail("今日提现次数已达上限");
        if (amount.compareTo(store.balance(q.uid())) > 0) throw fail("可提现余额不足");
        if (q.user.getString("realName").isEmpty() || q.user.getString("idCard").isEmpty()) {
            throw new ApiError("10020", "请先完成实名认证", more(false, "根据监管要求，提现前需完成实名认证", ""));
        }
        BigDecimal month = BigDecimal.ZERO;
        for (JSONObject w : mine) {
            if (monthsAgo(w.getString("createTime")) == 0 && !"2".equals(w.getString("state"))) month = month.add(dec(w.getString("totalAmt")));
        }
        BigDecimal free = dec(config.getString("freeAmount"));
        BigDecimal taxed = month.add(amount).subtract(free).max(BigDecimal.ZERO).min(amount);
        if (taxed.signum() > 0 && !q.str("tipsCode").equals(store.withdrawTips.get(q.uid()))) {
            String tips = store.withdrawTips.computeIfAbsent(q.uid(), k -> store.randomHex(4));
            String rate = dec(config.getString("taxRate")).movePointRight(2).stripTrailingZeros().toPlainString();
            throw new ApiError("10021", "超出本月免税额度", more(true, "本月个人提现免税额度为" + money(free) + "元，超出的" + money(taxed)
                    + "元将代扣" + rate + "%个税。完成企业认证可提升额度。", tips));
        }
        store.withdrawTips.remove(q.uid());
        BigDecimal fee = taxed.multiply(dec(config.getString("taxRate"))).setScale(2, RoundingMode.HALF_UP);
        record(q.uid(), amount, fee, account.getString("type"), account.getString("accountNo"));
        return true;
    }

    /** The WithDrawMoreBean JSON an error reply carries for the withdrawal dialog. */
    private static String more(boolean idAuth, String msg, String tipsCode) {
        JSONObject out = new JSONObject(true);
        out.put("downloadUrl", "");
        out.put("idAuth", idAuth);
        out.put("msg", msg);
        out.put("tipsCode", tipsCode);
        out.put("type", "0"); // not "1", which leaves the dialog only its download button
        return out.toJSONString();
    }

    private void record(String userId, BigDecimal amount, BigDecimal fee, String type, String accountNo) {
        JSONObject w = new JSONObject(true);
        w.put("id", store.nextId("W"));
        w.put("userId", userId);
        w.put("outTradeNo", "TX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.randomDigits(4));
        w.put("totalAmt", money(amount));
        w.put("fee", money(fee));
        w.put("state", "0");
        w.put("withdrawType", type);
        w.put("accountNo", accountNo);
        w.put("createTime", Store.now());
        store.list("withdrawals").add(w);
    }
}
