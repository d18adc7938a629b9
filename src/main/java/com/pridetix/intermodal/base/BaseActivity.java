package com.pridetix.intermodal.base;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.http.okgo.OkGo;

public class BaseActivity extends AppCompatActivity {

    /**
     * Fills the tab row with one tab per name: a tap moves the pager, a swipe selects the tab.
     */
    protected void bindTabs(ViewGroup tabs, ViewPager pager, String... names) {
        for (int i = 0; i < names.length; i++) {
            final int pos = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab, tabs, false);
            tab.setText(names[i]);
            tab.setOnClickListener(v -> pager.setCurrentItem(pos));
            tabs.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(tabs, position);
            }
        });
        selectTab(tabs, pager.getCurrentItem());
    }

    private static void selectTab(ViewGroup tabs, int pos) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == pos);
        }
    }

    @Override
    protected void onDestroy() {
        // The requests this screen started with tag(this) are no longer wanted.
        OkGo.cancelTag(this);
        super.onDestroy();
    }
}
