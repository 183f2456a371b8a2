package com.prilania.commonlibrary.utils;

/**
 * App-wide switches: in review mode no ads are shown.
 */
public class Share {
    private static final Share instance = new Share();
    public boolean isReview;

    public static Share getInstance() {
        return instance;
    }

    public boolean showAllAD() {
        return !isReview;
    }
}
