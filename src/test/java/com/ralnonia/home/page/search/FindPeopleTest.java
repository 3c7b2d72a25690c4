package com.ralnonia.home.page.search;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnonia.beautypark.R;
import com.ralnonia.beautypark.TestApp;
import com.ralnonia.core.bean.LoginBean;
import com.ralnonia.home.page.main.nearby.NearbyParentFragment;
import com.ralnonia.home.page.main.nearby.NearbyTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Finding people from the nearby tab's search: people of my city, then narrowed by the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleTest {
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        TestApp.startBackend();
        place(TestApp.signUp("13900000002", "Lily", 1), "22.54", "114.06", "深圳市");
        place(TestApp.signUp("13900000003", "Anna", 1), "39.90", "116.40", "北京市");
        place(TestApp.signUp("13900000004", "Bob", 0), "22.55", "114.05", "深圳市");
        TestApp.signIn("13900000001", "Tom", 0);
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        NearbyTest.device(22.536, 114.056);
        main = (FragmentActivity) TestApp.openMain();
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        TestApp.idle();
    }

    @After
    public void tearDown() {
        TestApp.stopBackend();
    }

    private static void place(LoginBean who, String lat, String lng, String city) throws Exception {
        TestApp.call("api/app/user/getUserPosition", who.getToken(), "latitude", lat, "longitude", lng, "city", city);
    }

    private static List<String> names(SearhUserResultActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            names.add(((com.ralnonia.core.bean.DynamicUserSearchBean) item).getUserName());
        return names;
    }

    private SearhUserResultActivity openSearch() {
        NearbyParentFragment nearby = NearbyTest.find(main.getSupportFragmentManager(), NearbyParentFragment.class);
        nearby.getBinding().ivSearch.performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(main);
        assertEquals(SearhUserResultActivity.class.getName(), intent.getComponent().getClassName());
        SearhUserResultActivity screen = Robolectric.buildActivity(SearhUserResultActivity.class, intent).setup().get();
        TestApp.idle();
        return screen;
    }

    @Test
    public void searchANicknameListsThatUser() {
        SearhUserResultActivity search = openSearch();
        search.getBinding().etSearch.setContent("Bob");
        search.getBinding().tvSearch.performClick();
        TestApp.idle();
        Intent intent = TestApp.nextStartedIntent(search);
        assertEquals(SearhUserResultListActivity.class.getName(), intent.getComponent().getClassName());
        SearhUserResultListActivity results = Robolectric.buildActivity(SearhUserResultListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestApp.idle();
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) results.findViewById(R.id.rv_list)).getAdapter()).getData())
            names.add(((com.ralnonia.core.bean.DynamicUserSearchBean) item).getUserName());
        assertEquals(List.of("Bob"), names);
    }

    @Test
    public void findPeopleWithFilters() {
        SearhUserResultActivity screen = openSearch();
        assertEquals(List.of("Lily", "Bob"), names(screen)); // people of my city

        screen.findViewById(R.id.ll_sexs).findViewById(R.id.ll_lady).performClick(); // the third option: men
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        TestApp.idle();
        assertEquals(List.of("Bob"), names(screen));
    }
}
