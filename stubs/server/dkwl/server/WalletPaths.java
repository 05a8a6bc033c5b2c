// Stands in for the app's server: the paths of the driver's wallet.
package dkwl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The balance is the driver's info "walletCash" (DriverOrderPaths.paid credits it when the hirer pays an order, a
 * withdrawal lowers it). The ledger holds the withdrawals kept here and one receipt per paid order (the order's info
 * "walletCredit", at its trorFinishTime); an entry's iocaId is the withdrawal's id or the order's id.
 */
public class WalletPaths implements Paths {

    /** Withdrawals (newest last) and each user's Alipay payout account. */
    public static class Wallet {
        final List<Entry> withdrawals = new ArrayList<>();
        final Map<Integer, Map<String, Object>> accounts = new LinkedHashMap<>();
    }

    static class Entry {
        int id;
        int owner;
        boolean in;
        double cash;
        int status;
        long time;
        String number;
        String name;
        String account;
        int trorId;
    }

    @Override
    public void register(Routes r) {
        r.on("driwallet/getWalletCash.do", req -> cash(req.user()));
        r.on("driwallet/getWalletIoCash.do", WalletPaths::ledger);
        r.on("driwallet/transferDetail.do", WalletPaths::detail);
        r.on("driwallet/getUserAccount.do", req -> {
            Wallet w = req.store().area(Wallet.class);
            synchronized (w) {
                return w.accounts.get(req.user().id);
            }
        });
        r.on("driwallet/bindWalletAlipay.do", WalletPaths::bindAlipay);
        r.on("driwallet/transferWalletcash.do", WalletPaths::withdraw);
    }

    /** The pay password (md5 of md5 of the 6 digits) kept in the user's info, or null. */
    private static String payPassword(Store.User u) {
        synchronized (u) {
            Object pwd = u.info.get("payPassword");
            return pwd == null ? null : String.valueOf(pwd);
        }
    }

    private static double balance(Store.User u) {
        synchronized (u) {
            Object cash = u.info.get("walletCash");
            return cash == null ? 0 : ((Number) cash).doubleValue();
        }
    }

    /** The wallet as WalletInfoBeen reads it; all of the balance may be withdrawn. */
    private static Map<String, Object> cash(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("walletOwnerId", u.id);
        data.put("totalCash", balance(u));
        data.put("outCash", balance(u));
        return data;
    }

    /** The user's ledger, newest first. */
    private static List<Entry> entries(Store store, Store.User u) {
        List<Entry> all = new ArrayList<>();
        Freight freight = store.area(Freight.class);
        synchronized (freight) {
            for (Freight.Order o : freight.orders.values()) {
                if (o.driverId == u.id && o.info.containsKey("walletCredit")) {
                    Entry e = new Entry();
                    e.id = o.id;
                    e.in = true;
                    e.cash = ((Number) o.info.get("walletCredit")).doubleValue();
                    e.status = 2;
                    e.time = ((Number) o.info.get("trorFinishTime")).longValue();
                    e.number = DriverOrderPaths.number(o);
                    e.trorId = o.id;
                    all.add(e);
                }
            }
        }
        Wallet w = store.area(Wallet.class);
        synchronized (w) {
            for (Entry e : w.withdrawals) {
                if (e.owner == u.id) {
                    all.add(e);
                }
            }
        }
        all.sort((a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
        return all;
    }

    /** One page of the ledger as WalletIoCashBeen reads it. */
    static Object ledger(Req req) {
        List<Entry> all = entries(req.store(), req.user());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Entry e : all) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("iocaId", e.id);
            row.put("inOrOut", e.in);
            row.put("cash", e.cash);
            row.put("status", e.status);
            row.put("billNumber", e.number);
            if (e.in) {
                row.put("finishTime", e.time);
                row.put("typeDesc", "运费报酬");
            } else {
                row.put("applyTime", e.time);
                row.put("receiverName", e.name);
                row.put("userAccount", e.account);
                row.put("payTypeDesc", "提现到支付宝");
            }
            rows.add(row);
        }
        return req.page(rows);
    }

    /** One entry as TransferDetailBeen reads it, with the balance after it (totalCash). */
    static Object detail(Req req) {
        Store.User u = req.user();
        int id = req.intParam("iocaId");
        double after = balance(u);
        for (Entry e : entries(req.store(), u)) {
            if (e.id == id) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("walletOwnerId", u.id);
                data.put("totalCash", Math.round(after * 100) / 100.0);
                data.put("iocaId", e.id);
                data.put("iocaInorout", e.in);
                data.put("iocaCash", e.cash);
                data.put("iocaStatus", e.status);
                data.put(e.in ? "iocaFinishtime" : "iocaApplytime", e.time);
                data.put("iocaTransctionnumber", e.number);
                data.put("userName", e.name);
                data.put("userAccount", e.account);
                data.put("trorId", e.trorId);
                return data;
            }
            after -= e.in ? e.cash : -e.cash;
        }
        throw Reply.fail("明细不存在");
    }

    /** Adds or replaces the caller's Alipay account. */
    static Object bindAlipay(Req req) {
        Store.User u = req.user();
        String account = req.need("usacAccount");
        String name = req.need("usacAccountname");
        Wallet w = req.store().area(Wallet.class);
        synchronized (w) {
            Map<String, Object> old = w.accounts.get(u.id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("usacId", old != null ? old.get("usacId") : req.store().nextId());
            data.put("usacAccount", account);
            data.put("usacAccountname", name);
            data.put("userId", u.id);
            w.accounts.put(u.id, data);
        }
        return Reply.ok("绑定成功", null);
    }

    /** Checks the pay password, the account and the amount, then lowers the balance and books the withdrawal. */
    static Object withdraw(Req req) {
        Store.User u = req.user();
        String pwd = payPassword(u);
        if (pwd == null) {
            throw Reply.fail(416, "尚未设置支付密码");
        }
        if (!pwd.equals(req.param("payPwd"))) {
            throw Reply.fail("支付密码错误");
        }
        double amount;
        try {
            amount = Double.parseDouble(req.need("outCash"));
        } catch (NumberFormatException e) {
            throw Reply.fail("提现金额不正确");
        }
        if (!(amount > 0.1)) {
            throw Reply.fail("提现金额必须大于0.1元");
        }
        Wallet w = req.store().area(Wallet.class);
        synchronized (w) {
            Map<String, Object> account = w.accounts.get(u.id);
            if (account == null || !String.valueOf(account.get("usacId")).equals(req.param("userAccountId"))) {
                throw Reply.fail("请选择提现账户");
            }
            synchronized (u) {
                double cash = balance(u);
                if (amount > cash) {
                    throw Reply.fail("提现金额不能大于可提现金额");
                }
                u.info.put("walletCash", Math.round((cash - amount) * 100) / 100.0);
            }
            Entry e = new Entry();
            e.id = req.store().nextId();
            e.owner = u.id;
            e.cash = amount;
            e.time = System.currentTimeMillis();
            e.number = "TX" + e.id;
            e.name = (String) account.get("usacAccountname");
            e.account = (String) account.get("usacAccount");
            w.withdrawals.add(e);
        }
        return Reply.ok("提现申请已提交", null);
    }
}
