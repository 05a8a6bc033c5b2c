/*
 * Robolectric tests of the driver's wallet screens, each using a new driver. setUp creates the
 * driver, and login() can have a hirer pay for orders so the wallet has a balance; it then logs
 * the driver in and marks them verified in preferences. Other helpers seed server state directly:
 * bindAlipay uses the app's own request and setPayPassword writes the user record. Further helpers
 * open a screen and wait until its asynchronously loaded value shows, or read ledger rows past the
 * list's header. The tests cover the balance, ledger paging and detail, account binding,
 * withdrawal checks with the pay password, and the older account screens.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qz.dkwl.AppTestSupport;
import com.qz.dkwl.R;
import com.qz.dkwl.control.account_common.CardDetailActivity;
import com.qz.dkwl.control.account_common.MyCardActivity;
import com.qz.dkwl.control.account_common.SelectBankActivity;
import com.qz.dkwl.control.account_common.WithdrawDetailActivity;
import com.qz.dkwl.control.driver.trans_order.WalletDetailActivity;
import com.qz.dkwl.control.hirer.HirerSteps;
import com.qz.dkwl.control.hirer.person_center.HireAccountActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Callable;

import dkwl.server.Freight;
import dkwl.server.Store;

import static com.qz.dkwl.AppTestSupport.loginAs;
import static com.qz.dkwl.AppTestSupport.next;
import static com.qz.dkwl.AppTestSupport.open;
import static com.qz.dkwl.AppTestSupport.texts;
import static com.qz.dkwl.AppTestSupport.toast;
import static com.qz.dkwl.AppTestSupport.useStandInServer;
import static com.qz.dkwl.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's wallet: balance, ledger and entry detail, payout account, withdraw; and the kept account screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Phone counter that setUp increments before each use, so successive tests get distinct
     * numbers such as 13100000001 and 13100000002.
     */
    private static int phones;
    /**
     * The driver's server record; tests read and write its info map directly, for example
     * walletCash and payPassword.
     */
    private Store.User driver;

    @Before
    public void setUp() throws Exception {
        useStandInServer();
        // Role 2 is the one loginAs receives for this user, and %04d pads the counter so that 1
        // becomes "0001".
        driver = AppTestSupport.user(2, String.format("1310000%04d", ++phones));
    }

    /**
     * A hirer pays the final amount of the driver's delivered orders of the freights (Alipay set to paid), then the
     * driver, verified (the side menu opens the wallet only then), logs in through the real login screen.
     */
    private Freight.Request login(double... freights) throws Exception {
        // With no amounts nothing is paid and the method returns null; callers that pass amounts
        // read the returned request's orders.
        Freight.Request r = freights.length > 0 ? HirerSteps.paidOrders(driver, freights) : null;
        loginAs(2, driver.phone);
        // Consumes the activity the login started, so later peeks and next() calls see only what
        // the test itself opens.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An Authentication value of 5 marks the driver verified; the empty-wallet test lowers it
        // to 0 to reach the unverified path.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication(), "preference_login").put("Authentication", 5);
        return r;
    }

    /**
     * Has the same shape as RequestHandler's request methods, so one can be passed as a method
     * reference, as bindAlipay does.
     */
    private interface Send {
        void send(Map<String, String> map, CommonCallback<?> callback);
    }

    /** Sends one of the app's own requests with the fields (name, value, ...) and waits for the answer. */
    private static void send(Send request, String... fields) throws Exception {
        Map<String, String> map = new BaseMap();
        // The fields alternate name and value; an odd count makes fields[i + 1] run past the end
        // and throw.
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        final boolean[] answered = {false};
        request.send(map, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String json, NoDataBeen bean) {
                answered[0] = true;
            }

            @Override
            public void specificOnError(Throwable error) {
                // An error also counts as answered, so the wait ends either way; the outcome
                // itself is not checked here.
                answered[0] = true;
            }
        });
        waitFor(() -> answered[0]);
    }

    private void bindAlipay() throws Exception {
        // Binds the payout account on the server before a test opens the account screens, skipping
        // the binding screens.
        send(RequestHandler::bindWalletAlipay, "usacAccount", "zhang@example.com", "usacAccountname", "张三");
    }

    private void setPayPassword(String digits) {
        // Stored as md5 applied twice to the digits; typePassword later enters the plain digits on
        // the dialog's keyboard.
        driver.info.put("payPassword", Utils.md5(Utils.md5(digits)));
    }

    private static Callable<Boolean> toastIs(String text) {
        return () -> text.equals(toast());
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static MyWalletActivity wallet(String balance) throws Exception {
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        // The balance loads after the screen opens, so the test waits until the label exactly
        // equals the expected text, e.g. "3500.5".
        waitFor(() -> balance.equals(wallet.textMoney.getText().toString()));
        return wallet;
    }

    private static ListView rows(WalletIoCashActivity ledger) {
        return ledger.pullToRefreshListView.getRefreshableView();
    }

    private static int count(WalletIoCashActivity ledger) {
        // The pull-to-refresh list wraps its adapter with a header, so the wrapped adapter's count
        // is the number of ledger entries alone.
        return ((HeaderViewListAdapter) rows(ledger).getAdapter()).getWrappedAdapter().getCount();
    }

    private static View row(WalletIoCashActivity ledger, int i) {
        // Position i + 1 skips the header row, so row(ledger, 0) is the first ledger entry.
        return rows(ledger).getAdapter().getView(i + 1, null, rows(ledger));
    }

    /** The account row opens the payout account screen; ticking the Alipay account hands it back. */
    private static void chooseAccount(WithdrawalsActivity withdraw) throws Exception {
        withdraw.layoutSelector.performClick();
        SelectWithdrawalsModeActivity mode = (SelectWithdrawalsModeActivity) next();
        // The Alipay check box becomes visible once the bound account has loaded, and the test
        // waits for that before clicking.
        waitFor(() -> mode.alipayCheck.getVisibility() == View.VISIBLE);
        mode.alipayCheck.performClick();
        assertTrue(mode.isFinishing());
        // Robolectric does not pass results between activities on its own, so the selection
        // screen's result is handed to the withdraw screen by hand.
        shadowOf(withdraw).receiveResult(mode.getIntent(), shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
    }

    private static WithdrawalsActivity withdrawals(String outCash) throws Exception {
        WithdrawalsActivity withdraw = open(WithdrawalsActivity.class, new Intent());
        // Waits for the loaded withdrawable amount; for example, outCash "300.0" must show as
        // "可提现金额300.0元".
        waitFor(() -> ("可提现金额" + outCash + "元").equals(withdraw.moneycount.getText().toString()));
        return withdraw;
    }

    private static void typePassword(String digits) {
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // Keys '1' to '9' sit at grid positions 0 to 8 and '0' at position 10, so "135790"
            // taps positions 0, 2, 4, 6, 8 and 10.
            keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        }
    }

    @Test
    public void balanceIsTheFreightOfPaidOrdersAndOpensWithdrawal() throws Exception {
        // Two paid orders give a balance of 3000 + 500.5 = 3500.5.
        login(3000, 500.5);
        MyWalletActivity wallet = wallet("3500.5");
        // The tip for an unopened wallet stays hidden for a verified driver.
        assertEquals(View.GONE, wallet.tipLayout.getVisibility());
        assertTrue(shown(wallet).startsWith("我的钱包\n明细\n账户余额(元)\n3500.5"));
        wallet.withdrawalsLayout.performClick();
        WithdrawalsActivity withdraw = (WithdrawalsActivity) next();
        waitFor(() -> "可提现金额3500.5元".equals(withdraw.moneycount.getText().toString()));
    }

    @Test
    public void anEmptyWalletRefusesWithdrawalAndAnUnverifiedDriverIsSentToIdentify() throws Exception {
        login();
        MyWalletActivity wallet = wallet("0.0");
        wallet.withdrawalsLayout.performClick();
        // With a zero balance, the withdraw entry is refused with a toast.
        assertEquals("钱包余额不足，不能进行提现操作", toast());
        // Lowering Authentication to 0 and reopening the wallet shows the unverified state: the
        // tip text and a dialog.
        PreferenceUtils.getInstance(wallet, "preference_login").put("Authentication", 0);
        wallet = open(MyWalletActivity.class, new Intent());
        assertEquals("尚未开通钱包", wallet.textTip.getText().toString());
        ((CustomAlertDialog) ShadowDialog.getLatestDialog()).getButton(CustomAlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(DriverIdentifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ledgerIsPagedAndEachEntryOpensItsDetail() throws Exception {
        // Eleven paid orders, 100 first and then ten of 10, give 200; after the withdrawal of 50
        // below, the wallet shows 150.0.
        Freight.Order first = login(100, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10).orders.get(0);
        String number = (String) first.info.get("trorNumber");
        bindAlipay();
        setPayPassword("135790");
        WithdrawalsActivity withdraw = withdrawals("200.0");
        chooseAccount(withdraw);
        withdraw.editMoney.setText("50");
        withdraw.confirmbtn.performClick();
        typePassword("135790");
        waitFor(toastIs("提现申请已提交"));

        wallet("150.0").findViewById(R.id.rll_title_right).performClick();
        WalletIoCashActivity ledger = (WalletIoCashActivity) next();
        // The first page holds 10 entries: the withdrawal at row 0 as the newest, then receipts of
        // 10.
        waitFor(() -> count(ledger) == 10);
        String out = texts(row(ledger, 0));
        assertTrue(out, out.startsWith("提现\n金额\n-50.0\n提现账户\n张三,zhang@example.com\n申请时间\n")
                && out.contains("状态\n申请已提交\n交易单号\nTX") && out.endsWith("备注\n提现到支付宝\n"));
        assertTrue(texts(row(ledger, 1)).startsWith("收款\n金额\n+10.0\n到账时间\n"));
        // Pulling up loads the next page, for 12 entries in all: 11 receipts and 1 withdrawal.
        AppTestSupport.pullUp(ledger.pullToRefreshListView);
        waitFor(() -> count(ledger) == 12);
        String in = texts(row(ledger, 11));
        // Row 11, the last, is the oldest entry: the receipt of 100, which carries its order
        // number as the transaction number.
        assertTrue(in, in.contains("+100.0\n") && in.endsWith("状态\n已完成打款\n交易单号\n" + number + "\n备注\n运费报酬\n"));

        row(ledger, 11).performClick();
        WalletDetailActivity detail = (WalletDetailActivity) next();
        TextView numberView = (TextView) detail.findViewById(R.id.text_oddnum);
        // The detail loads asynchronously, and the order number appearing marks that it has
        // arrived.
        waitFor(() -> number.equals(numberView.getText().toString()));
        String text = shown(detail);
        // The balance shown is 100.0 because this receipt was the first money in.
        assertTrue(text, text.startsWith("收款详情\n入账金额\n+100.0\n类型\n运费收入\n到账时间\n")
                && text.contains("状态\n已完成打款\n交易单号\n" + number + "\n余额\n100.0\n备注\n运费报酬\n"));
        numberView.performClick();
        Activity order = next();
        // The order screen opened from the number receives state 10 and the order's id as extras.
        assertEquals(10, order.getIntent().getIntExtra("trans_task_state", 0));
        assertEquals(first.id, order.getIntent().getIntExtra("tror_id", 0));

        row(ledger, 0).performClick();
        detail = (WalletDetailActivity) next();
        TextView status = (TextView) detail.findViewById(R.id.text_wstatus);
        waitFor(() -> "申请已提交".equals(status.getText().toString()));
        assertTrue(shown(detail).startsWith("提现详情\n提现金额\n-50.0\n提现账户\n张三\n申请时间\n"));
        View phone = detail.findViewById(R.id.text_phonenum);
        // The click is repeated inside the wait, so it still counts if the detail finishes loading
        // after the first click.
        waitFor(() -> {
            phone.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        // ACTION_DIAL only opens the dialer with the number, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void bindAnAlipayAccountThenChangeIt() throws Exception {
        login();
        WithdrawalsActivity withdraw = withdrawals("0.0");
        withdraw.layoutSelector.performClick();
        SelectWithdrawalsModeActivity mode = (SelectWithdrawalsModeActivity) next();
        // With no account bound, layout2 is hidden and only the text for adding Alipay shows.
        waitFor(() -> mode.layout2.getVisibility() == View.GONE && mode.textAlipay.getVisibility() == View.VISIBLE);
        mode.textAlipay.performClick();
        AccountInfoActivity info = (AccountInfoActivity) next();
        View done = info.findViewById(R.id.rll_title_right);
        done.performClick();
        // An empty account is refused with a toast.
        assertEquals("支付宝账号不能为空", toast());
        info.editAccount.setText("zhang@example.com");
        info.editName.setText("张三");
        done.performClick();
        // Waits for the binding screen to finish, after which the success toast is expected.
        waitFor(() -> info.isFinishing());
        assertEquals("绑定成功", toast());

        // A new selection screen now shows the bound name and account with a modify link, instead
        // of the add text.
        SelectWithdrawalsModeActivity again = open(SelectWithdrawalsModeActivity.class, new Intent());
        waitFor(() -> again.layout2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.textAlipay.getVisibility());
        assertTrue(shown(again).contains("支付宝\n张三\nzhang@example.com\n修改"));
        again.alipaymodify.performClick();
        AccountInfoActivity change = (AccountInfoActivity) next();
        // The modify screen is prefilled with the bound values.
        assertEquals("张三", change.editName.getText().toString());
        assertEquals("zhang@example.com", change.editAccount.getText().toString());
        change.editAccount.setText("13100000000");
        change.findViewById(R.id.rll_title_right).performClick();
        waitFor(() -> change.isFinishing());

        // The withdraw screen opened at the start of the test is reused, and choosing the account
        // again shows the changed account number.
        chooseAccount(withdraw);
        assertEquals(View.VISIBLE, withdraw.layoutInfo.getVisibility());
        assertEquals("张三\n13100000000\n", texts(withdraw.layoutInfo));
    }

    @Test
    public void withdrawWithThePayPasswordLowersTheBalance() throws Exception {
        // After 3000 is paid and 1000 withdrawn, 2000 is expected both in the server record and on
        // the wallet screen.
        login(3000);
        bindAlipay();
        setPayPassword("135790");
        wallet("3000.0").withdrawalsLayout.performClick();
        final WithdrawalsActivity withdraw = (WithdrawalsActivity) next();
        waitFor(() -> "可提现金额3000.0元".equals(withdraw.moneycount.getText().toString()));
        chooseAccount(withdraw);
        withdraw.editMoney.setText("1000");
        withdraw.confirmbtn.performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // The password dialog repeats the amount that was entered.
        assertTrue(texts(password.getWindow().getDecorView()).contains("请输入支付密码\n提现金额1000元"));
        typePassword("1357901"); // a seventh key tap after the six digits withdraws nothing more
        waitFor(() -> withdraw.isFinishing());
        assertEquals("提现申请已提交", toast());
        // walletCash may be held as any Number type, so it is read through Number.
        assertEquals(2000.0, ((Number) driver.info.get("walletCash")).doubleValue(), 0);
        wallet("2000.0");
    }

    @Test
    public void withdrawalNeedsAnAccountAnAmountWithinTheBalanceAndTheRightPayPassword() throws Exception {
        login(300);
        bindAlipay();
        setPayPassword("135790");
        WithdrawalsActivity withdraw = withdrawals("300.0");
        withdraw.editMoney.setText("100");
        withdraw.confirmbtn.performClick();
        // The account is checked first, so an amount alone is refused.
        assertEquals("请选择提现账户", toast());
        chooseAccount(withdraw);
        // A lone "." counts as no amount entered.
        withdraw.editMoney.setText(".");
        withdraw.confirmbtn.performClick();
        assertEquals("请输入提现金额", toast());
        withdraw.editMoney.setText("300.5");
        withdraw.confirmbtn.performClick();
        // 300.5 exceeds 300.0, so besides the toast the amount label itself switches to a warning.
        assertEquals("提现金额不能大于可提现金额", toast());
        assertEquals("输入金额超过可提现金额", withdraw.moneycount.getText().toString());
        // textBtn fills in the whole withdrawable amount, "300.0".
        withdraw.textBtn.performClick();
        assertEquals("300.0", withdraw.editMoney.getText().toString());
        withdraw.confirmbtn.performClick();
        typePassword("111111");
        waitFor(toastIs("支付密码错误"));
        // A wrong password leaves the server balance at 300.
        assertEquals(300.0, ((Number) driver.info.get("walletCash")).doubleValue(), 0);
    }

    @Test
    public void withoutAPayPasswordTheDialogLeadsToSettingOne() throws Exception {
        login(300);
        bindAlipay();
        WithdrawalsActivity withdraw = withdrawals("300.0");
        // Opening the withdraw screen without a pay password shows this toast straight away.
        waitFor(toastIs("尚未设置支付密码"));
        chooseAccount(withdraw);
        withdraw.editMoney.setText("100");
        withdraw.confirmbtn.performClick();
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未设置支付密码，请先设置"));
        dialog.getButton(CustomAlertDialog.BUTTON_NEGATIVE).performClick();
        Activity set = next();
        assertEquals(SettingOrModifyPwdActivity.class, set.getClass());
        // The negative button opens the password screen with the extra type set to 2.
        assertEquals(2, set.getIntent().getIntExtra("type", 0));
    }

    private static Activity tap(Activity screen, int id) throws Exception {
        // Clicks the view with this id and returns the screen the click started.
        screen.findViewById(id).performClick();
        return next();
    }

    private static Activity row(Activity screen, int listId, int i) throws Exception {
        ((ListView) screen.findViewById(listId)).performItemClick(null, i, i);
        return next();
    }

    private static String rowText(Activity screen, int i) {
        ListView list = (ListView) screen.findViewById(R.id.lsv);
        // Reads the row straight from R.id.lsv's adapter, with no header offset, unlike
        // row(ledger, i).
        return texts(list.getAdapter().getView(i, null, list));
    }

    @Test
    public void keptAccountScreensShowTheirDataAndLeadToTheNextScreen() throws Exception {
        login();
        Activity account = open(DriverAccountActivity.class, new Intent());
        assertTrue(shown(account).startsWith("我的钱包\n加油卡查询\n"));
        assertEquals("5\n", rowText(account, 4));
        Activity consume = row(account, R.id.lsv, 2);
        assertEquals("出账金额\n￥50,000.00\n", rowText(consume, 0));

        // Withdraw cash followed by each next screen's btn twice reaches the withdraw detail
        // screen.
        Activity withdraw = tap(tap(tap(account, R.id.btn_withdraw_cash), R.id.btn), R.id.btn);
        assertEquals(WithdrawDetailActivity.class, withdraw.getClass());
        assertEquals("预计到账时间\n7个工作日内到账\n", rowText(withdraw, 3));

        Activity cards = tap(account, R.id.btn_bind_card);
        assertEquals(CardDetailActivity.class, row(cards, R.id.lsv, 1).getClass());
        Activity bank = tap(cards, R.id.rll_title_right);
        // The bank picker offers 12 banks.
        assertEquals(12, ((ListView) bank.findViewById(R.id.slv)).getAdapter().getCount());
        Activity verify = tap(tap(bank, R.id.btn), R.id.btn);
        Activity back = tap(verify, R.id.btn);
        assertEquals("银行卡已添加成功", toast());
        assertEquals(MyCardActivity.class, back.getClass());
        // The return to the card list carries FLAG_ACTIVITY_CLEAR_TOP, which clears the screens
        // above an existing card list.
        assertTrue((back.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Withdraw cash with the new-card option leads straight to bank selection.
        assertEquals(SelectBankActivity.class, tap(tap(account, R.id.btn_withdraw_cash), R.id.txt_use_new_card).getClass());

        Activity hirer = open(HireAccountActivity.class, new Intent());
        // The hirer's account screen hides the fuel card query row that the driver's screen shows.
        assertEquals(View.GONE, hirer.findViewById(R.id.lnl_gasolineCardInquire).getVisibility());
    }
}
