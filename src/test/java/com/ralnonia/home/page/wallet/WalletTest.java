/*
 * Checks the wallet screens against the in-process backend, where money arrives through
 * Backend.markPaid. open builds and sets up any activity from an intent or, given null, from its
 * class. balance opens a new wallet screen each time so the number shown is current. paidRecharge
 * creates a WeChat coin order through the API and marks it paid. rechargeTab lays out the bills
 * pager so the recharge tab's fragment exists before its list is read.
 */
package com.ralnonia.home.page.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonParser;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.function.gift.GiftSelectDialog;
import com.ralnonia.core.function.gift.GiftListFragment;
import com.ralnonia.core.function.pay.RechargeBottomSheet;
import com.ralnonia.home.helper.RechargeManager;
import com.ralnonia.home.page.invitation.InvitationCashAdvanceResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;
import stub.backend.Order;

/** Wallet: balance, coin recharge (paid only by the test), bills by tab with their detail page, gifts from the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000201", "Payer", 0);
        TestApp.agreePrivacy();
        TestApp.launch();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null intent stands for a plain explicit intent to the class.
        T activity = Robolectric.buildActivity(type, intent != null ? intent : new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
        TestApp.idle();
        return activity;
    }

    private String balance() {
        // A new WalletActivity each call, so the value reflects the backend now; an already-open
        // wallet screen is not refreshed.
        return ((TextView) open(WalletActivity.class, null).findViewById(R.id.tv_wallet_balance)).getText().toString();
    }

    private void paidRecharge(String priceId) throws Exception {
        // The response's data is itself a JSON string, so it is parsed a second time to reach
        // orderNo.
        String wx = TestApp.call("api/app/vip/buyWeiXinPayIntegral", me.getToken(), "integralPriceId", priceId).get("data").getAsString();
        // Requires markPaid to report success for that order.
        assertTrue(Backend.markPaid(JsonParser.parseString(wx).getAsJsonObject().get("orderNo").getAsString()));
    }

    @Test
    public void aRechargeGrowsTheBalanceOnlyOncePaid() {
        WalletActivity wallet = open(WalletActivity.class, null);
        assertEquals("0", ((TextView) wallet.findViewById(R.id.tv_wallet_balance)).getText().toString());
        wallet.findViewById(R.id.btn_pay).performClick(); // the first package, by WeChat
        TestApp.idle();
        // The backend holds no order before this click, so the first value is the one btn_pay
        // created.
        Order order = Backend.INSTANCE.getState().getOrders().values().iterator().next();
        assertEquals(1, order.getPriceId());
        assertFalse(order.getPaid());
        assertEquals("0", balance());
        Backend.markPaid(order.getNo());
        // Package 1 adds 60 coins, and only once its order is marked paid.
        assertEquals("60", balance());
    }

    /** The bills screen's recharge tab, laid out. */
    private static WalletBillFragment rechargeTab(WalletBillActivity bills) {
        ViewPager2 pager = bills.findViewById(R.id.view_pager);
        // Index 2 is the recharge tab; false skips the scroll animation.
        pager.setCurrentItem(2, false);
        // ViewPager2 only creates a page's fragment when its inner RecyclerView lays the page out,
        // which needs this explicit measure and layout.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1600);
        TestApp.idle();
        // FragmentStateAdapter tags each fragment "f" plus its item id, which is how the tab's
        // fragment is found.
        return (WalletBillFragment) bills.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(2));
    }

    @Test
    public void theRechargeTabListsPaidOrdersAndOpensTheirDetail() throws Exception {
        // Package 2 credits 300 coins, as the detail text below shows.
        paidRecharge("2");
        WalletBillActivity bills = open(WalletBillActivity.class, null);
        WalletBillFragment tab = rechargeTab(bills);
        RecyclerView list = tab.requireView().findViewById(R.id.rcv_wallet_gift);
        WalletRecordAdapter adapter = (WalletRecordAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size()); // the month and the line
        // Position 0 is the month header and position 1 the order's line.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        Intent detail = TestApp.nextStartedIntent(bills);
        assertEquals(InvitationCashAdvanceResultActivity.class.getName(), detail.getComponent().getClassName());
        InvitationCashAdvanceResultActivity page = open(InvitationCashAdvanceResultActivity.class, detail);
        // The detail screen opened for a recharge line is InvitationCashAdvanceResultActivity, and
        // its text states the amount.
        assertEquals("成功充值 300颜值币", ((TextView) page.findViewById(R.id.tv_cash_advance_result)).getText().toString());
    }

    @Test
    public void theRechargeTabPagesOnWithRechargeRecords() throws Exception {
        // 21 paid orders in one month: the first page gives 20 lines plus the header, 21 items.
        // Loading more adds the 21st line, making 22.
        for (int i = 0; i < 21; i++) paidRecharge("1");
        WalletBillActivity bills = open(WalletBillActivity.class, null);
        WalletBillFragment tab = rechargeTab(bills);
        WalletRecordAdapter adapter = (WalletRecordAdapter) ((RecyclerView) tab.requireView().findViewById(R.id.rcv_wallet_gift)).getAdapter();
        assertEquals(21, adapter.getData().size()); // the month and the first page's 20 lines
        // Starts the next-page request as if the list had been scrolled to its end.
        adapter.getLoadMoreModule().loadMoreToLoading();
        TestApp.idle();
        assertEquals(22, adapter.getData().size());
    }

    @Test
    public void aGiftIsPaidFromTheBalanceElseTheRechargeSheetOpens() throws Exception {
        LoginBean other = TestApp.signUp("13800000202", "Receiver", 1);
        WalletActivity host = open(WalletActivity.class, null);
        // The manager uses the wallet screen as host, so its dialogs land in that screen's
        // fragment manager, where they are looked up next.
        RechargeManager manager = new RechargeManager(host, host.getSupportFragmentManager());
        manager.showGiftDialogToPerson(other.getUser().getUserId());
        TestApp.idle();
        GiftSelectDialog dialog = (GiftSelectDialog) host.getSupportFragmentManager().findFragmentByTag("gift");
        // get() fails the test if the dialog has not added a gift page.
        GiftListFragment page = (GiftListFragment) host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftListFragment).findFirst().get();
        page.getAdapter().setSelectedPosition(0); // a rose, 10 coins
        dialog.requireView().findViewById(R.id.tv_send).performClick();
        TestApp.idle();
        // With a zero balance, sending opens the recharge sheet instead of paying.
        assertNotNull(host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RechargeBottomSheet).findFirst().orElse(null));

        // Adds 60 coins, then the same dialog sends again.
        paidRecharge("1");
        dialog.requireView().findViewById(R.id.tv_send).performClick();
        TestApp.idle();
        // 60 − 10 for the rose leaves the sender 50.
        assertEquals(50, TestApp.call("api/app/gift/queryMyWallet", me.getToken()).getAsJsonObject("data").get("myIntegral").getAsInt());
        // The receiver gains the same 10 coins.
        assertEquals(10, TestApp.call("api/app/gift/queryMyWallet", other.getToken()).getAsJsonObject("data").get("myIntegral").getAsInt());
    }
}
