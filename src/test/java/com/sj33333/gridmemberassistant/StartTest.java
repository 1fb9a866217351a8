/*
 * Checks where the launcher screen leads and that data binding works. With no stored user, the
 * splash screen finishes and opens login; after a login, it opens the main screen. A bound tab
 * item shows its title and shows or hides its badge as the bean's count changes. The two screen
 * tests build their activity through Robolectric, and the binding test inflates its binding from
 * the application context; all three lean on helpers inherited from AppTest.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.activity.SplashActivity;
import com.sj33333.gridmemberassistant.bean.HomeTabBean;
import com.sj33333.gridmemberassistant.databinding.ItemHomeTabBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void splashWithoutStoredUserOpensLogin() {
        // Confirms the test runs under the app's own application class, with its DAO already
        // created, before any screen is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(MyApp.getDaoInstant());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        // isFinishing only holds once the splash has called finish, so the splash must close
        // itself as it hands over to the login screen.
        assertTrue(splash.isFinishing());
        assertNotNull(login);
    }

    @Test
    public void splashWithStoredUserOpensMain() throws Exception {
        // Storing a logged-in user for this mobile number before the splash is built is what sends
        // the splash to the main screen instead of login.
        login("13800000001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, MainActivity.class);
    }

    @Test
    public void boundVariableShowsAndPropertyChangeRebinds() {
        ItemHomeTabBinding binding = ItemHomeTabBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        HomeTabBean tab = AppUtil.getGson().fromJson("{\"id\":\"1\",\"title\":\"出租屋\",\"count\":0}", HomeTabBean.class);
        binding.setTab(tab);
        // executePendingBindings applies the tab to the views at once, so the title and the badge
        // can be read on the very next line.
        binding.executePendingBindings();
        assertEquals("出租屋", binding.tvName.getText().toString());
        View badge = binding.rlTabItem.getChildAt(1); // the red dot, bound to count > 0
        // With count 0 the badge starts hidden, which gives the later change something to flip.
        assertEquals(View.GONE, badge.getVisibility());

        tab.setCount(3); // notifyPropertyChanged(BR.count): the binding re-binds on the main looper
        // The rebind is not applied by the time setCount returns, so the test waits for the badge
        // instead of asserting at once.
        waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
    }
}
