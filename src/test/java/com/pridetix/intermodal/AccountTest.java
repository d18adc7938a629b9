/*
 * Drives the account screens through Robolectric against the server AppTest starts. It covers
 * registering with an SMS code and a password, the login form's checks, and how the gift page and
 * the personal page change as a user logs in and out. Each step taps real views, then waits with
 * idleUntil for the toast, started activity or adapter the step produces, because server replies
 * arrive on other threads.
 */
package com.pridetix.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.tools.BusManager;
import com.pridetix.intermodal.ui.activity.BalanceActivity;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;
import com.pridetix.intermodal.ui.activity.MainActivity;
import com.pridetix.intermodal.ui.activity.MyGiftActivity;
import com.pridetix.intermodal.ui.activity.RegisterActivity;
import com.pridetix.intermodal.ui.activity.SearchActivity;
import com.pridetix.intermodal.ui.activity.SetPasswordActivity;
import com.pridetix.intermodal.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * Sets an input field's text directly, which runs its text listeners as typing would.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Waits until the latest toast is exactly the expected text; a step that never shows it fails
     * at idleUntil's time limit.
     */
    private static void tapFor(View button, String toast) throws InterruptedException {
        click(button);
        idleUntil(() -> toast.equals(lastToast()));
    }

    @Test
    public void registersWithTheCodeTheServerMade() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = register.getWindow().getDecorView();
        View agreement = register.findViewById(R.id.btn_tv_agreement);
        // The click is repeated inside the wait until an activity is started with the agreement
        // url; nextStarted removes each intent it returns, so every pass checks a new one.
        idleUntil(() -> {
            click(agreement);
            Intent page = nextStarted(register);
            return page != null && (HttpCom.API_HOST + "page/agreement").equals(page.getStringExtra("url"));
        });
        View button = register.findViewById(R.id.btn_register);
        View getCode = register.findViewById(R.id.btn_verification);
        tapFor(getCode, "请输入手机号");
        type(root, R.id.edt_phone, "1390000000");
        // Ten digits fail the length check, while the empty field before this got its own message.
        tapFor(getCode, "请输入11位手机号码");
        type(root, R.id.edt_verification, "1");
        // With a ten-digit phone the register button stays disabled even though a code is typed;
        // eleven digits enable it.
        assertFalse(button.isEnabled());
        type(root, R.id.edt_phone, "13900000002");
        assertTrue(button.isEnabled());
        type(root, R.id.edt_phone, "13800000001");
        // This number is already registered in the server's data, so sending a code is refused.
        tapFor(getCode, "该手机号已注册");
        type(root, R.id.edt_phone, "13900000002");
        tapFor(getCode, "发送成功");
        assertFalse(getCode.isEnabled());
        // After a successful send, the button is disabled and shows the countdown starting at 60s.
        assertEquals("60s", text(root, R.id.btn_verification));
        String code = server.codeFor("13900000002");
        // Picks a code that surely differs from the real one: if the server made 000000 the test
        // types 111111, otherwise it types 000000.
        type(root, R.id.edt_verification, code.equals("000000") ? "111111" : "000000");
        tapFor(button, "验证码错误");
        type(root, R.id.edt_verification, code);
        click(button);
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found, since a lambda
        // cannot assign a local variable.
        idleUntil(() -> (started[0] = nextStarted(register)) != null);
        Intent next = started[0];
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The type extra tells the password screen that it completes a registration.
        assertEquals("register", next.getStringExtra("type"));
        SetPasswordActivity password = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        type(password.getWindow().getDecorView(), R.id.edt_password, "abc123");
        tapFor(password.findViewById(R.id.btn_confirm), "注册成功");
        // Confirming the password closes both the password screen and the registration screen.
        assertTrue(password.isFinishing());
        assertTrue(register.isFinishing());
        // Logging in with the new account shows the server stored it, and the user record is then
        // read back from SQLite.
        login("13900000002", "abc123");
        assertEquals("13900000002", SQLiteDbHelper.getUser().account);
    }

    @Test
    public void loginChecksItsFieldsAndThePassword() throws Exception {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        View button = login.findViewById(R.id.btn_login);
        tapFor(button, "请输入账号");
        type(root, R.id.edt_account, "13800000001");
        tapFor(button, "请输入密码");
        type(root, R.id.edt_password, "654321");
        // The account exists, but this is not the password that logs it in elsewhere in these
        // tests, so no user is stored and the screen stays open.
        tapFor(button, "账号或密码错误");
        assertNull(SQLiteDbHelper.getUser());
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.btn_register));
        assertEquals(RegisterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /**
     * Builds the child row for group and child from the list's adapter, with no view to reuse, and
     * reads its VIP label.
     */
    private static String vipText(ExpandableListView list, int group, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        return text(adapter.getChildView(group, child, false, null, list), R.id.tv_vip);
    }

    @Test
    public void giftsFollowTheVipLevelThroughLoginAndLogout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Page 1 of the main pager holds the gift list and page 4 the personal page; getItem
        // returns the fragments whose views are checked.
        pager.setCurrentItem(1);
        View gift = pages.getItem(1).getView();
        ExpandableListView list = gift.findViewById(R.id.home_gift_list);
        // The adapter is set only when the gift data has arrived.
        idleUntil(() -> list.getExpandableListAdapter() != null);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        list.performItemClick(null, 0, 0);
        for (int i = 0; i < 3; i++) assertTrue(list.isGroupExpanded(i));
        // As a guest, the first gift in group 0 can be received and the second needs VIP1.
        assertEquals("可领取", vipText(list, 0, 0));
        assertEquals("需VIP1", vipText(list, 0, 1));
        click(gift.findViewById(R.id.btn_search));
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        pager.setCurrentItem(4);
        View my = pages.getItem(4).getView();
        assertEquals("未登录", text(my, R.id.tv_account));
        // Kept so the wait below can tell when logging in has replaced the adapter with a new one.
        ExpandableListAdapter guest = list.getExpandableListAdapter();
        login("13800000001", "123456");
        assertEquals("13800000001", text(my, R.id.tv_account));
        assertEquals(View.VISIBLE, my.findViewById(R.id.btn_logout).getVisibility());
        idleUntil(() -> list.getExpandableListAdapter() != guest);
        // For this member, the third gift in group 0 can be received and the fourth needs VIP3, so
        // logging in changed what the rows show.
        assertEquals("可领取", vipText(list, 0, 2));
        assertEquals("需VIP3", vipText(list, 0, 3));

        // Each button must start its activity, and that activity is then built from the intent to
        // show it opens without an exception.
        for (Class<?> page : new Class<?>[]{MyGiftActivity.class, BalanceActivity.class}) {
            click(my.findViewById(page == MyGiftActivity.class ? R.id.btn_my_gift : R.id.btn_balance));
            Intent intent = nextStarted(main);
            assertEquals(page.getName(), intent.getComponent().getClassName());
            assertNotNull(Robolectric.buildActivity(page.asSubclass(android.app.Activity.class), intent).setup().get());
        }

        ExpandableListAdapter member = list.getExpandableListAdapter();
        click(my.findViewById(R.id.btn_logout));
        // Logout removes the stored user and the page returns to 未登录; the gift list gets a new
        // adapter and row 1 again needs VIP1.
        assertNull(SQLiteDbHelper.getUser());
        assertEquals("未登录", text(my, R.id.tv_account));
        idleUntil(() -> list.getExpandableListAdapter() != member);
        assertEquals("需VIP1", vipText(list, 0, 1));
        // a failed load shows the no-data text
        server.shutdown();
        // The server is stopped before this logout event, so the gift reload the event triggers
        // fails.
        BusManager.getInstance().logout();
        idleUntil(() -> gift.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gift.findViewById(R.id.sf_layout).getVisibility());
        // the server is back: the next load shows the list again
        serveData(data -> { });
        // serveData brings up a new server on unchanged data, and this login is what makes the
        // gift page load again.
        login("13800000001", "123456");
        idleUntil(() -> gift.findViewById(R.id.sf_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, gift.findViewById(R.id.layout_no_data).getVisibility());
    }
}
