package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import com.prilano.adapter.EbookAdapter;

/** The ebook whose nid came as KEY_BUNDLE_NID, found in get_ebooks.json. */
public class BookDetailActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContents("get_ebooks.json", contents -> new EbookAdapter(this, contents, 0), null);
    }
}
