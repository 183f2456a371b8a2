/*
 * Application that stores itself as a static instance and initializes Utils at start, which
 * ToastUtils relies on. getInstance returns null until onCreate has run.
 */
package com.prilania.vtbfiletransfer.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    private static App instance;
    private boolean chapinAD;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** Whether the interstitial was already loaded in this run. */
    public boolean showChapinAD() {
        return chapinAD;
    }

    /**
     * The flag lives in memory only, so it resets each time the process starts.
     */
    public void showChapinAD(boolean loaded) {
        chapinAD = loaded;
    }
}
