/*
 * Signs a user in with the account and password from two text fields; the other two buttons close
 * the screen or open registration. onViewClicked routes taps, and login checks both fields and
 * posts them to HttpCom.LOGIN. On success, login hands the returned user to
 * SQLiteDbHelper.saveUser and BusManager, then closes the screen. The load dialog is opened just
 * before the request and closed at the start of either callback.
 */
package com.pridetix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseActivity;
import com.pridetix.intermodal.bean.UserInfoBean;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.BusManager;
import com.pridetix.intermodal.tools.MCUtils;

/**
 * 账号登录
 */
public class LoginAccountActivity extends BaseActivity {
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;

    /**
     * Binding must follow setContentView, since ButterKnife looks the fields up in the window's
     * views; the space filter is then set on both bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        MCUtils.setEditNoInputSpace(edtAccount, 0);
        MCUtils.setEditNoInputSpace(edtPassword, 0);
    }

    /**
     * Only the three bound ids reach this switch; register opens RegisterActivity without closing
     * this screen.
     */
    @OnClick({R.id.btn_back, R.id.btn_login, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Either empty field ends the method before the dialog is shown, so a dialog is opened only
     * when a request is really sent.
     */
    private void login() {
        String account = edtAccount.getText().toString();
        String password = edtPassword.getText().toString();
        if (TextUtils.isEmpty(account)) {
            MCUtils.TS("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MCUtils.TS("请输入密码");
            return;
        }
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.LOGIN)
                .tag(this)
                .params("account", account)
                .params("password", password)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> response) {
                        // Closed first in both callbacks, so the dialog from ShowLoadDialog goes
                        // away whatever the outcome.
                        MCUtils.DissLoadDialog();
                        // The user is stored before the listeners are told, so they find it.
                        SQLiteDbHelper.saveUser(response.body().data);
                        BusManager.getInstance().login();
                        MCUtils.TS("登录成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        MCUtils.DissLoadDialog();
                        // On failure the screen stays open with both fields as typed, so the user
                        // can try again.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
