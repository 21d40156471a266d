package com.prilano;

import android.app.Application;

import com.prilano.utils.Utils;

/** Hands Utils the application context at start. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
