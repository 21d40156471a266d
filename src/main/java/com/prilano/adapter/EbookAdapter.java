/*
 * Pins ContentAdapter's item type to Content for the ebook lists, keeping its layout and binding.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends ContentAdapter<Content> {

    public EbookAdapter(Context context, ArrayList<Content> items, int type) {
        super(context, items, type);
    }
}
