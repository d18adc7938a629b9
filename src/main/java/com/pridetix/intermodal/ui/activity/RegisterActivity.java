/*
 * Runs the phone-number registration screen, where two watched input fields decide whether the
 * register button is enabled. One button requests an SMS code, and the register button checks that
 * code with the server before opening SetPasswordActivity with the phone, the code and a register
 * type. The phone and verificationCode fields hold the latest text of the two inputs and are
 * shared by the watchers, the click handler and both network calls. On creation the screen also
 * fetches the registration agreement, whose title and link replace the agreement button's text and
 * click handler once the response arrives.
 */
package com.pridetix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseActivity;
import com.pridetix.intermodal.bean.registerAgreementBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.BarUtils;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Set to the current screen in onCreate and cleared in onDestroy only if it still points at
     * this screen; otherwise it holds null.
     */
    public static RegisterActivity instance = null;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_ico_phone)
    ImageView imgIcoPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_verification)
    TextView btnVerification;
    @BindView(R.id.img_ico_verification)
    ImageView imgIcoVerification;
    @BindView(R.id.edt_verification)
    EditText edtVerification;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_tv_agreement)
    TextView btnAgreement;

    /**
     * Latest phone input text, updated on every change by the phone watcher; null until the user
     * first types.
     */
    private String phone;
    /**
     * Latest verification input text, kept the same way as phone; checkCode sends both values as
     * they stand.
     */
    private String verificationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        BarUtils.setStatusBarLightMode(this);
        ButterKnife.bind(this);

        // The request is asynchronous, so taps on the agreement text that land before the response
        // go to onViewClicked, which has no case for that button and does nothing.
        getAgreement();

        // Makes this activity reachable through the static instance field until onDestroy.
        instance = this;

        // Starts disabled because both inputs start empty; only the watchers below enable it.
        btnRegister.setEnabled(false);

        //手机号和验证码输入框输入管控
        MCUtils.setEditNoInputSpace(edtPhone, 11);
        MCUtils.setEditNoInputSpace(edtVerification, 0);

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored before any check so the other watcher sees the current phone value.
                phone = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    //手机号
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_n));
                    //注册按钮
                    btnRegister.setEnabled(false);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    //手机号
                    imgIcoPhone.setBackground(getResources().getDrawable(R.mipmap.register_input_ico_ipone_s));
                    // Enables register only when a code is present and the phone has exactly 11
                    // characters; for example, a 10-character phone with a code keeps it disabled.
                    if (!TextUtils.isEmpty(verificationCode) && phone.length() == 11) {
                        //注册按钮
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        //注册按钮
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });

        edtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher, so whichever input changed last re-checks both values
                // to set the button state.
                verificationCode = s.toString();
                if (TextUtils.isEmpty(s.toString())) {
                    //验证码
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_n));
                    //注册按钮
                    btnRegister.setEnabled(false);
                    btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                } else {
                    //验证码
                    imgIcoVerification.setBackground(getResources().getDrawable(R.mipmap.input_btn_verification_s));
                    // Checks phone for empty first because it stays null until the phone field has
                    // been edited.
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                        //注册按钮
                        btnRegister.setEnabled(true);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_s));
                    } else {
                        //注册按钮
                        btnRegister.setEnabled(false);
                        btnRegister.setBackground(getResources().getDrawable(R.mipmap.btn_solid_blue_bg_n));
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_verification, R.id.btn_register, R.id.btn_tv_agreement})
    public void onViewClicked(View view) {
        // The agreement id is bound but has no case, so taps on it do nothing here until
        // getAgreement installs its own listener.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_verification:
                //输入框非空管控
                getVerificationCode(phone);
                break;
            case R.id.btn_register:
                checkCode();
                break;
        }
    }

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    private void getVerificationCode(String phone) {

        // Validation happens here rather than through the button state, so the code button stays
        // clickable and reports an empty or short number by toast.
        if (TextUtils.isEmpty(phone)) {
            MCUtils.TS("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            MCUtils.TS("请输入11位手机号码");
            return;
        }
        MCUtils.ShowLoadDialog(RegisterActivity.this);

        // The number is sent both as phone and as account, with reg set to 1, and the request is
        // tagged with this activity.
        OkGo.<McResponse<Object>>post(HttpCom.GET_MESSAGE_CODE)
                .tag(this)
                .params("phone", phone)
                .params("account", phone)
                .params("reg", "1")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        // MCUtils.getTiming is applied to the code button only on success; a
                        // failed request leaves the button untouched.
                        MCUtils.getTiming(btnVerification);
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("发送成功");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // The loading dialog is always dismissed, but a message is logged and
                        // shown only when the response carries an exception.
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });
    }

    /**
     * 验证验证码
     */
    private void checkCode() {

        // There are no input checks here because the register button only takes clicks while
        // enabled, and the watchers enable it only for an 11-character phone and a non-empty code.
        MCUtils.ShowLoadDialog(RegisterActivity.this);

        OkGo.<McResponse<Object>>post(HttpCom.CHSEC_PHONE_CODE)
                .tag(this)
                .params("phone", phone)
                .params("code", verificationCode)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Passes the same phone and code that were checked, plus a type of
                        // register, to the password screen; this screen stays open behind it.
                        Intent intent = new Intent(RegisterActivity.this, SetPasswordActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("verificationCode", verificationCode);
                        intent.putExtra("type", "register");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("验证短信码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }

                });


    }

    /**
     * 注册协议
     */
    private void getAgreement() {

        // Shows no loading dialog of its own, and a failure is only logged, which leaves the
        // agreement button with its layout text.
        OkGo.<McResponse<registerAgreementBean>>post(HttpCom.AGREEMENT)
                .tag(this)
                .execute(new JsonCallback<McResponse<registerAgreementBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<registerAgreementBean>> response) {
                        // The bean is captured by the click listener below, so the title and link
                        // used on tap are those of this response.
                        registerAgreementBean data = response.body().data;
                        btnAgreement.setText(data.getPost_title());
                        // Replaces the listener that the view binding attached, so later taps come
                        // here instead of going to onViewClicked.
                        btnAgreement.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The link is checked at tap time; an empty one shows a toast
                                // instead of opening the web view.
                                if (!TextUtils.isEmpty(data.getUrl())) {
                                    Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                                    intent.putExtra("url", data.getUrl());
                                    intent.putExtra("title", data.getPost_title());
                                    startActivity(intent);
                                } else {
                                    MCUtils.TS("注册协议为空");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Response<McResponse<registerAgreementBean>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("查询隐私政策协议地址失败", MCUtils.getErrorString(response));
                        }
                    }

                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer register screen may already have taken the field.
        if (instance == this) instance = null;
    }

}
