/*
 * Exercises the account flows end to end. Each test opens LoginActivity or MainActivity through
 * Robolectric and drives it with AppTest's helpers: type and tap change views, toast reads the
 * next toast, next waits for the started screen and waitFor pumps the main looper. Results are
 * checked through toasts, the screens started, the user that AppUtil stores, and the local
 * server's codes and sessions. Tests that begin logged in call login(), which opens a session for
 * a seed account on the server and stores the user as the app does. The server store is reset
 * before each test, so every test starts with the same accounts and passwords.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.activity.ForgotPwdActivity;
import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Logging in, the code countdown, forgot password, the profile, logging out and the 401 rule, through the app's screens and the local server. */
public class AccountTest extends AppTest {

    /**
     * Each call builds, creates and resumes a new login screen; the tests call it again to see
     * what a fresh screen starts with.
     */
    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logInWithPasswordStoresTheUser() {
        LoginActivity login = openLogin();
        tap(login, R.id.login_or_pwd); // password mode
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "bad");
        tap(login, R.id.tv_login);
        // The server refuses the wrong password and no user is stored, so the same screen can
        // retry with the right one.
        assertEquals("密码错误", toast());
        assertNull(AppUtil.getUserInfo(login));

        type(login, R.id.et_password, "123456");
        tap(login, R.id.tv_login);
        // next waits until this login screen starts MainActivity, which happens only after the
        // server answers.
        next(login, MainActivity.class);
        UserInfo user = AppUtil.getUserInfo(login);
        assertEquals("张网格", user.getName());
        assertNotNull(user.getToken());
        // the next login screen starts with the mobile that logged in
        assertEquals("13800000001", ((TextView) openLogin().findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void smsCodeCountsDownAndLogsIn() {
        LoginActivity login = openLogin();
        // A six-digit number fails the phone check before any request is sent, which the next line
        // confirms because the server holds no code for it.
        type(login, R.id.et_account, "138000");
        tap(login, R.id.tv_code);
        assertEquals("请输入正确的手机号码", toast());
        assertNull(server.smsCode("138000"));

        type(login, R.id.et_account, "13800000002");
        tap(login, R.id.tv_code);
        assertEquals("获取验证码成功，请查收", toast());
        TextView code = login.findViewById(R.id.tv_code);
        // The countdown text changes through main-looper posts, so the test waits for it; while it
        // runs, the code button is not clickable.
        waitFor("the countdown", () -> code.getText().toString().endsWith(" s"));
        assertFalse(code.isClickable());

        // A wrong code is refused first; then the code the server stored for this number is typed
        // in.
        type(login, R.id.et_password, "000000");
        tap(login, R.id.tv_login);
        assertEquals("验证码错误", toast());
        type(login, R.id.et_password, server.smsCode("13800000002"));
        tap(login, R.id.tv_login);
        next(login, MainActivity.class);
        assertEquals("李网格", AppUtil.getUserInfo(login).getName());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        LoginActivity login = openLogin();
        tap(login, R.id.login_forgot_pwd);
        ForgotPwdActivity forgot = next(login, ForgotPwdActivity.class);
        type(forgot, R.id.et_account, "13800000001");
        tap(forgot, R.id.tv_code);
        assertEquals("获取验证码成功，请查收", toast());
        type(forgot, R.id.et_code, server.smsCode("13800000001"));
        type(forgot, R.id.et_password, "newpass");
        type(forgot, R.id.et_password_two, "newpass");
        tap(forgot, R.id.tv_save);
        assertEquals("密码已修改", toast());
        // ForgotPwdActivity finishes after the save, leaving the original login screen to be used
        // again.
        waitFor("the screen to close", forgot::isFinishing);

        // Logging in with the new password shows that the server changed it.
        tap(login, R.id.login_or_pwd);
        type(login, R.id.et_account, "13800000001");
        type(login, R.id.et_password, "newpass");
        tap(login, R.id.tv_login);
        next(login, MainActivity.class);
    }

    @Test
    public void loginAsksOnceToIgnoreBatteryOptimisation() {
        LoginActivity first = openLogin();
        // The first login screen starts the system request to ignore battery optimisation; a
        // second screen in the same test starts nothing.
        Intent asked = shadowOf(first).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertNull(shadowOf(openLogin()).getNextStartedActivity());
    }

    @Test
    public void profileShowsAndRefreshesTheUser() throws Exception {
        login("13800000001");
        // The name is changed on the server after the user was stored, so only a fresh fetch by
        // the profile tab can show and store the new name.
        server.rename("1", "张网格新");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bnt_my).performClick();
        waitFor("the refreshed name", () -> texts(main.getWindow().getDecorView()).contains("张网格新"));
        assertEquals("张网格新", AppUtil.getUserInfo(main).getName());
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bnt_my).performClick();
        // Pending main-thread work is run so the profile page is in place before its log-out row
        // is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_esc).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        next(main, LoginActivity.class);
        assertNull(AppUtil.getUserInfo(main));
        // Logging out also ends the session on the server, so no sessions remain.
        assertEquals(0, server.sessions());
    }

    @Test
    public void refusedTokenLogsOut() throws Exception {
        UserInfo user = login("13800000001");
        server.reset(); // the server forgets the session
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's first request is refused because the session is gone, and the app
        // returns to the login screen.
        next(main, LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(AppUtil.getUserInfo(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing());
        // The token in the UserInfo that login() returned is still set; only the stored user is
        // cleared.
        assertNotNull(user.getToken());
    }
}
