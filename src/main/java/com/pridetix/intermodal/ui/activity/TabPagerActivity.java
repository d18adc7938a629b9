/*
 * Subclasses supply only a title, a pager adapter and tab labels; initPager does the rest.
 */
package com.pridetix.intermodal.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseActivity;

/**
 * A page of tabs over a pager, with a title and a back button.
 */
public abstract class TabPagerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Sets the layout and binds the views itself, so a subclass calls it once after super.onCreate
     * and never calls setContentView. The offscreen limit of tabs.length - 1 keeps every page
     * alive: two tabs give 1 and four give 3. ViewPager raises any value below 1, as with a single
     * tab, to 1.
     */
    protected void initPager(String title, FragmentPagerAdapter adapter, String... tabs) {
        setContentView(R.layout.act_tab_pager);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        pager.setOffscreenPageLimit(tabs.length - 1);
        pager.setAdapter(adapter);
        bindTabs(layoutTab, pager, tabs);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
