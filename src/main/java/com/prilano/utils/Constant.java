package com.prilano.utils;

/** The library site's base URL and the intent extra keys. */
public interface Constant {
    String BASE_URL = "http://library.example/silovelibrarydotnet/";
    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";
}
