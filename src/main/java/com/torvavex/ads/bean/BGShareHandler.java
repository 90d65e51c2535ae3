/*
 * Pairs a class name with an IShareListener callback through plain accessors. Both fields are
 * package-private and start as null.
 */
package com.torvavex.ads.bean;

import com.torvavex.ads.listener.IShareListener;

public class BGShareHandler {
    String backClassName;
    IShareListener mListener;

    public String getBackClassName() {
        return backClassName;
    }

    public void setBackClassName(String backClassName) {
        this.backClassName = backClassName;
    }

    public IShareListener getListener() {
        return mListener;
    }

    public void setListener(IShareListener listener) {
        this.mListener = listener;
    }
}
