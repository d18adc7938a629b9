/*
 * Shows the act_cash_back layout and adds no behaviour of its own.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseActivity;

/**
 * 返利
 */
public class CashBackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cash_back);
    }
}
