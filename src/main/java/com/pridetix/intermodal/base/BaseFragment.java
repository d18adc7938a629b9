/*
 * Defers a page's first load until its view exists and it is visible, whichever comes last.
 * onViewCreated and setUserVisibleHint both call tryLoad, which fires lazyLoad only when both
 * conditions hold.
 */
package com.pridetix.intermodal.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pridetix.intermodal.http.okgo.OkGo;

/**
 * Inflates setContentView(), hands the view to initView, and calls lazyLoad once, when the page
 * is first shown.
 */
public abstract class BaseFragment extends Fragment {
    private boolean isViewCreated;
    private boolean isLoaded;

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected abstract void lazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    /**
     * Example: a ViewPager may call setUserVisibleHint(true) before the view exists, so that call
     * does nothing and onViewCreated then triggers the load. isLoaded is set before lazyLoad runs
     * and is never cleared, so a recreated view does not load again.
     */
    private void tryLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        OkGo.cancelTag(this);
        super.onDestroyView();
    }
}
