/*
 * Pins ContentAdapter's item type to News for the news lists, keeping its layout and binding.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ContentAdapter<News> {

    public NewsAdapter(Context context, ArrayList<News> items, int type) {
        super(context, items, type);
    }
}
