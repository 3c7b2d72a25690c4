package com.ralnonia.home.page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.core.function.pay.RechargeBottomSheet;
import com.ralnonia.core.function.vip.NewPayDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;
import stub.backend.Order;

/** The VIP page: packages, the pay sheet, and VIP only after a paid order. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private LoginBean me;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        me = TestApp.signIn("13800000101", "Vip", 0);
        TestApp.agreePrivacy();
        TestApp.launch(); // the start chain sets up the SDKs
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    private VipActivity open() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VipActivity.class)).setup().get();
        TestApp.idle();
        return vip;
    }

    /** Picks a package row, opens the pay sheet, picks the pay way (0 WeChat, 2 wallet) and pays. */
    private NewPayDialog pay(VipActivity vip, int row, int payWay) {
        RecyclerView packages = vip.findViewById(R.id.rcv_buy);
        packages.requestLayout();
        packages.measure(0, 0);
        packages.layout(0, 0, 1080, 2000);
        packages.findViewHolderForAdapterPosition(row).itemView.performClick();
        vip.findViewById(R.id.tv_buy).performClick();
        TestApp.idle();
        NewPayDialog sheet = find(vip, NewPayDialog.class);
        int[] ways = {R.id.ll_payByWechat, R.id.ll_payByAliPay, R.id.ll_payByWallet};
        sheet.requireView().findViewById(ways[payWay]).performClick();
        sheet.requireView().findViewById(R.id.btn_pay).performClick();
        TestApp.idle();
        return sheet;
    }

    @Test
    public void aVipOrderStaysUnpaidUntilItIsPaid() throws Exception {
        VipActivity vip = open();
        RecyclerView packages = vip.findViewById(R.id.rcv_buy);
        assertEquals(3, packages.getAdapter().getItemCount());
        pay(vip, 2, 0);
        Order order = Backend.INSTANCE.getState().getOrders().values().iterator().next();
        assertEquals(3, order.getPriceId());
        assertFalse(order.getPaid());
        assertFalse(open().findViewById(R.id.tv_username).isSelected());

        assertTrue(Backend.markPaid(order.getNo()));
        assertTrue(open().findViewById(R.id.tv_username).isSelected());
        assertEquals(1, TestApp.call("api/app/user/checkUserVipStatus", me.getToken()).getAsJsonObject("data").get("vipStatus").getAsInt());
    }

    @Test
    public void walletPaymentNeedsEnoughCoins() throws Exception {
        NewPayDialog sheet = pay(open(), 0, 2);
        assertNotNull(sheet.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RechargeBottomSheet).findFirst().orElse(null));
        assertTrue(Backend.INSTANCE.getState().getOrders().isEmpty());

        String wx = TestApp.call("api/app/vip/buyWeiXinPayIntegral", me.getToken(), "integralPriceId", "2").get("data").getAsString();
        String order = com.google.gson.JsonParser.parseString(wx).getAsJsonObject().get("orderNo").getAsString();
        Backend.markPaid(order);
        VipActivity vip = open();
        pay(vip, 0, 2);
        assertTrue(open().findViewById(R.id.tv_username).isSelected());
        assertEquals(10, TestApp.call("api/app/gift/queryMyWallet", me.getToken()).getAsJsonObject("data").get("myIntegral").getAsInt());
    }
}
