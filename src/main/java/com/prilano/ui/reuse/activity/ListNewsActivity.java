/*
 * Shows the news list. onCreate requests the news endpoint through sectionUrl, and once load hands
 * over the items it sets a NewsAdapter whose tap opens that item's news page in a Custom Tab.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.bspc2.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.model.News;

import java.util.ArrayList;

/** The news, as the home screen fetches them; a tap opens the news page in a Custom Tab. */
public class ListNewsActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(services().getArrayNews(sectionUrl("get_news.json")), (ArrayList<News> newsArrayList) -> {
            NewsAdapter adapter = new NewsAdapter(this, newsArrayList, 0);
            recyclerView.setAdapter(adapter);
            // The page address is a fixed news path plus the tapped item's nid, and the tab's
            // toolbar takes colorMain.
            adapter.setItemClickListener((position, news) -> new CustomTabsIntent.Builder()
                    .setToolbarColor(getColor(R.color.colorMain))
                    .build()
                    .launchUrl(this, Uri.parse("http://library.example/tm/news/" + news.getNid())));
        });
    }
}
