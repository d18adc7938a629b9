/*
 * Shows the signed-in account, or 未登录 with a login button, and keeps that view in step with
 * sign-in changes. lazyLoad draws the state from SQLiteDbHelper.getUser and registers this
 * fragment with BusManager. LoginNotice and LogOutNotice redraw it the same way, and onDestroy
 * unregisters it. The buttons open login, my gifts or balance, or sign out by clearing the stored
 * user.
 */
package com.pridetix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.UserInfoBean;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.interfaces.LoginNotice;
import com.pridetix.intermodal.tools.BusManager;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.tools.StatusBarUtil;
import com.pridetix.intermodal.ui.activity.BalanceActivity;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;
import com.pridetix.intermodal.ui.activity.MyGiftActivity;

/**
 * 我的: login when logged out, the account and logout when logged in; my gifts and balance.
 */
public class HomeMyFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_logout)
    TextView btnLogout;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_my;
    }

    /**
     * The spacer image is made as tall as the status bar, so the content below it starts under the
     * bar.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
    }

    @Override
    protected void lazyLoad() {
        showUser();
        BusManager.getInstance().addBus(this);
    }

    /**
     * A null stored user means signed out: the account text reads 未登录 and login shows; otherwise
     * the account name shows with logout. Exactly one of the two buttons is visible at a time.
     */
    private void showUser() {
        UserInfoBean user = SQLiteDbHelper.getUser();
        tvAccount.setText(user == null ? "未登录" : user.account);
        btnLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        btnLogout.setVisibility(user == null ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_login, R.id.btn_logout, R.id.btn_my_gift, R.id.btn_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                break;
            // The stored user is cleared before BusManager.logout is called; this case does not
            // call showUser, so the page changes only through LogOutNotice.
            case R.id.btn_logout:
                SQLiteDbHelper.clearUser();
                BusManager.getInstance().logout();
                MCUtils.TS("已退出登录");
                break;
            case R.id.btn_my_gift:
                startActivity(new Intent(getActivity(), MyGiftActivity.class));
                break;
            case R.id.btn_balance:
                startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed here to match the addBus in lazyLoad.
        BusManager.getInstance().RemoveBus(this);
    }

    @Override
    public void LoginNotice() {
        showUser();
    }

    @Override
    public void LogOutNotice() {
        showUser();
    }
}
