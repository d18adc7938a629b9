package com.scwang.smartrefresh.header;

import android.content.Context;

/**
 * Stand-in for SmartRefreshLayout 1.x's header (not served): the served version 2's.
 */
public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {
    public MaterialHeader(Context context) {
        super(context);
    }
}
