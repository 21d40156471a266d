package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import com.prilano.adapter.VideoAdapter;

/** The video whose nid came as KEY_BUNDLE_NID, found in get_videos.json. */
public class VideoDetailActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContents("get_videos.json", contents -> new VideoAdapter(this, contents, 0), null);
    }
}
