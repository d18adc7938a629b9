/*
 * Holds one shared Glide RequestOptions that center-crops, for image loads to reuse.
 */
package com.pridetix.intermodal.tools;

import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    private static final GlideUtils instance = new GlideUtils();
    /**
     * Built once and shared by every caller.
     */
    private final RequestOptions apply = new RequestOptions().centerCrop();

    public static GlideUtils getInstance() {
        return instance;
    }

    public RequestOptions getApply() {
        return apply;
    }
}
