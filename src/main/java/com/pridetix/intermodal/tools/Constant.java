package com.pridetix.intermodal.tools;

import com.pridetix.intermodal.bean.HomeDataBean;

public class Constant {
    /**
     * The last home data the server sent; the recommend page shows it instead of asking again.
     */
    public static HomeDataBean homeData;
}
