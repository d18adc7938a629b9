package com.pridetix.intermodal.adapter;

import android.app.Activity;

/**
 * New games with their optional banner row: the same rows and rules as the hot list.
 */
public class GameXinYouRecyAdapter extends GameRenqiRecyAdapter {
    public GameXinYouRecyAdapter(Activity activity) {
        super(activity);
    }
}
