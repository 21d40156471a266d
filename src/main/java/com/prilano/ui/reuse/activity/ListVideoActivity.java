package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import com.prilano.adapter.VideoAdapter;

/** The videos of the section KEY_BUNDLE_TYPE_ACTION names; a tap opens VideoDetailActivity. */
public class ListVideoActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContents("get_videos.json", contents -> new VideoAdapter(this, contents, 0), VideoDetailActivity.class);
    }
}
