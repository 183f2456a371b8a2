package com.fenghuajueli.lib_ad;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad service, which can't be had here: it holds what the screens load by key
 * and releases it, and shows no ads.
 */
public class AdShowUtils {
    private static final AdShowUtils instance = new AdShowUtils();
    public final Map<String, ViewGroup> banners = new HashMap<>();
    public final Map<String, Activity> chapinAds = new HashMap<>();

    public static AdShowUtils getInstance() {
        return instance;
    }

    public void loadBannerAd(Activity activity, String key, ViewGroup container) {
        banners.put(key, container);
    }

    public void loadChapinAD(Activity activity, String key) {
        chapinAds.put(key, activity);
    }

    public void destroyBanner(String key) {
        banners.remove(key);
    }

    public void destoryChapinAd(String key) {
        chapinAds.remove(key);
    }
}
