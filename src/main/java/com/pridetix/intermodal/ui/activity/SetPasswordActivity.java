/*
 * Finishes a sign-up by posting the phone and code from the starting Intent's "phone" and
 * "verificationCode" extras, together with the entered password, to HttpCom.REGISTER. On success
 * it closes RegisterActivity.instance, when set, and then itself; on failure it stays open and
 * passes on the error text.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseActivity;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.MCUtils;

/**
 * 设置密码: the last step of registering the phone that RegisterActivity checked.
 */
public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.edt_password)
    EditText edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_password);
        ButterKnife.bind(this);
        MCUtils.setEditNoInputSpace(edtPassword, 0);
    }

    /**
     * Only back and confirm are bound, so any id other than back is treated as confirm. The empty
     * check runs before the load dialog, so no dialog is left open when nothing is sent.
     */
    @OnClick({R.id.btn_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
            return;
        }
        String password = edtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            MCUtils.TS("请输入密码");
            return;
        }
        MCUtils.ShowLoadDialog(this);
        OkGo.<McResponse<Object>>post(HttpCom.REGISTER)
                .tag(this)
                .params("phone", getIntent().getStringExtra("phone"))
                .params("code", getIntent().getStringExtra("verificationCode"))
                .params("password", password)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("注册成功");
                        // The static instance is checked for null, so a missing registration
                        // screen does not stop this one from closing.
                        if (RegisterActivity.instance != null) {
                            RegisterActivity.instance.finish();
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // The dialog is closed first in either callback; the typed password is
                        // kept for another try.
                        MCUtils.DissLoadDialog();
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
