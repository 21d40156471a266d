package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import com.prilano.adapter.EbookAdapter;

/** The ebooks of the section KEY_BUNDLE_TYPE_ACTION names; a tap opens BookDetailActivity. */
public class ListEbookActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContents("get_ebooks.json", contents -> new EbookAdapter(this, contents, 0), BookDetailActivity.class);
    }
}
