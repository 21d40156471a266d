/*
 * Serves as a home screen that, as written, forwards at once to MainhomeActivity: onCreate
 * inflates the view binding, wires the app bar, side drawer, pull-to-refresh and view-more
 * buttons, and then setupHome starts the next screen and finishes this one. The rest of the class
 * builds a feed. Pulling to refresh calls requestDataFromApi, which starts seven independent
 * Retrofit calls. Each callback either hides its section layout or shows it and passes the parsed
 * list to a matching setup method, which fills the banner ViewPager or a horizontal RecyclerView.
 * Item and view-more taps open detail or list screens, passing IDs and titles as intent extras
 * keyed by names from Constant.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bspc2.R;
import com.ilovelibrary.v3.patch1.bspc2.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both navigation interfaces declare the same onNavigationItemSelected(MenuItem) signature, so one
 * method serves the side drawer and the bottom bar. Implementing Constant is what lets BASE_URL
 * and the KEY_BUNDLE_* names be used here without qualification.
 */
public class HomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener,Constant {

    /**
     * Every listener and network callback reaches views through this binding, so it has to be
     * assigned in onCreate before any of them can run.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    /**
     * getName yields the fully qualified class name, so log lines carry the package path as their
     * tag.
     */
    private final String TAG = HomeActivity.class.getName();

    /**
     * Sent unchanged as the orderby query value for the popular ebook and popular video requests.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sent unchanged as the orderby query value for the recommended ebook request only.
     */
    private String orderbyRecommend = "recommend";
    private Menu menu;

    /**
     * setupAppbar, setupOnRefresh and setupViewMore run before setupHome. setupHome then
     * finishes this activity, so anything wired here only matters until that happens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Sends the user on to MainhomeActivity with a relative path and a login flag in the extras,
     * then removes this screen from the back stack.
     */
    public void setupHome(){

            Intent intent = new Intent(getApplicationContext(), MainhomeActivity.class);
            // The path is relative, so the receiving activity is left to resolve it against its
            // own base.
            intent.putExtra(KEY_BUNDLE_URL, "mobile/");
            intent.putExtra("KEY_BUNDLE_LOGIN", true);
            startActivity(intent);
            // Calling finish means pressing back from the next screen does not return here.
            finish();
            // Zero for both resource IDs turns off the enter and exit animations, so the hand-off
            // shows no transition.
            overridePendingTransition(0, 0);


    }

    /**
     * Called by both the side drawer and the bottom bar. Only the settings item has an action;
     * every other item falls through to closing the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_setting_display) {
            startActivity(new Intent(HomeActivity.this,SettingActivity.class));
        }
        // The drawer is closed on every selection, including bottom-bar taps, when it is already
        // closed.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        // Returning true tells the navigation view to show the tapped item as selected.
        return true;
    }

    /**
     * A pull gesture reloads every section at once by way of requestDataFromApi.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // The requests are only enqueued at this point, so the spinner is cleared right away
            // rather than when the responses come back.
            if(binding.swipeRefreshLayout.isRefreshing())
                binding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    /**
     * The seven calls run independently and their callbacks may finish in any order. Each one
     * changes only its own section, so a failure in one leaves the others as they are.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * Each request method builds its own Retrofit instance and service proxy. Retrofit's builder
     * requires baseUrl even though a complete URL string is built and passed to the service
     * method.
     */
    private void requestBanner() {
        MyServices services = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // The user id from Utils is appended as a raw query value, without encoding.
        String url = BASE_URL + "/get_banners.json" +"?uid="+Utils.getUid();
        // The callback runs after the request has finished, which may be after the user has moved
        // on to another screen.
        services.getBanners(url).enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx HTTP status hides the whole banner block rather than leaving an empty
                // pager on screen.
                if(!response.isSuccessful())
                {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                // Even on HTTP success, the body carries its own result flag. When the flag is
                // false the block is hidden just as it is for an HTTP error.
                if(!response.body().isResult())
                {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                binding.layoutBanner.setVisibility(View.VISIBLE);
                setupBanner(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG,"Request banner data fail : "+t);
                // Any exception from touching the layout at this point is swallowed, so a network
                // failure never surfaces as a crash from this callback.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception ignored){}
            }
        });
    }
    /**
     * Follows the same hide-or-show pattern as the banner request, this time for the news strip.
     */
    private void requestNews() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // The news list is requested with only the uid parameter, so no ordering is sent.
        String url = BASE_URL + "/get_news.json" + "?uid=" + Utils.getUid();
        service.getArrayNews(url).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                binding.layoutNews.setVisibility(View.VISIBLE);
                setupNews(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception ignored) {}
            }
        });
    }
    /**
     * Loads the popular ebook strip by asking the ebook endpoint to order by orderbyPopular.
     */
    private void requestPopularEbook() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // Example: if getUid returned 42, the query would read
        // ?uid=42&orderby=ib.field_bestsellers_value.
        String url = BASE_URL + "/get_ebooks.json" + "?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                setupPopularEbook(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }
    /**
     * Hits the same ebook endpoint as the popular request but sends no orderby, so the server's
     * default order decides what appears in the new ebook strip.
     */
    private void requestNewEbook() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // The URL is identical to the popular one apart from the missing orderby, so the two
        // strips differ only in the order the server returns.
        String url = BASE_URL + "/get_ebooks.json" + "?uid=" + Utils.getUid();
        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                binding.layoutNewEbook.setVisibility(View.VISIBLE);
                setupNewEbook(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }
    /**
     * Loads the recommended ebook strip by sending orderbyRecommend as the orderby value.
     */
    private void requestRecEbook() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // The endpoint and uid match the other ebook requests; only the orderby value changes.
        String url = BASE_URL + "/get_ebooks.json" + "?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend;
        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                binding.layoutRecEbook.setVisibility(View.VISIBLE);
                setupRecEbook(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }
    /**
     * Loads the popular video strip from the video endpoint, reusing orderbyPopular as the sort
     * key.
     */
    private void requestPopularVideo() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        // The video endpoint gets the same orderby value that the popular ebook request sends.
        String url = BASE_URL + "/get_videos.json" + "?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                setupPopularVideo(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }
    /**
     * Loads the new video strip with no orderby, mirroring the new ebook request.
     */
    private void requestNewVideo() {
        MyServices service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
        String url = BASE_URL + "/get_videos.json" + "?uid=" + Utils.getUid();
        service.getContents(url).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                binding.layoutNewVideo.setVisibility(View.VISIBLE);
                setupNewVideo(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Sets up the side drawer and attaches this activity as the bottom bar's listener. The
     * notification button is given a click handler here too.
     */
    private void setupAppbar() {
        setupSideNav();
        // This is the older listener API, and it sends bottom-bar taps into the shared
        // onNavigationItemSelected.
        binding.bottomNavView.setOnNavigationItemSelectedListener(this);
        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {

        });
    }

    /**
     * The hamburger button opens the drawer from the start edge, which is the left in
     * left-to-right layouts. The drawer header is then filled with the user's name and email.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raising the navigation view to the top of the z-order keeps its items tappable above
        // sibling views in the drawer layout.
        binding.sideNavView.bringToFront();
        // Index 0 is the first header view that the navigation view inflated, and it holds both
        // user text fields.
        View view = binding.sideNavView.getHeaderView(0);
        TextView name = view.findViewById(R.id.txt_username_from_side_nav);
        TextView email = view.findViewById(R.id.txt_email_from_side_nav);
        name.setText(Utils.getUserName());
        email.setText(Utils.getUserEmail());
    }

    /**
     * Fills the banner pager and a row of indicator dots, then resizes the banner block from the
     * screen width. The same list feeds both the pager and the dot adapter, so their counts match.
     */
    private void setupBanner(ArrayList<Banner> bannerArrayList) {
        PagerBannerAdapter pagerAdapter = new PagerBannerAdapter(getSupportFragmentManager(),PagerBannerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,bannerArrayList);
        binding.viewPagerBanner.setAdapter(pagerAdapter);
        // Only onPageSelected does any work in this listener; the other two callbacks just log.
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG,"onPageScrolled position : "+position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG,"onPageSelected position : "+position);
                // A new layout manager and indicator adapter are built for every page change,
                // passing the selected position so the matching dot is highlighted.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this,RecyclerView.HORIZONTAL,false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
                BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this,bannerArrayList,position);
                binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG,"onPageScrollStateChanged state : "+state);
            }
        });
        // ViewPager does not call onPageSelected for the first page it shows, so the indicator is
        // built once here with position 0.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this,RecyclerView.HORIZONTAL,false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
        BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this,bannerArrayList,0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);


        // The display metrics supply the screen width in pixels, and the banner height is derived
        // from that width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // The height is 0.3 times the width. For example, a width of 1080 px gives (1080 × 1.5) /
        // 5 = 324 px, and the cast to int truncates any fraction.
        params.height = (int)((metrics.widthPixels * 1.5)/5);
        // The block spans its parent's width.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.layoutBanner.requestLayout();


    }
    /**
     * Shows news items in a horizontal list. Tapping an item opens a web page for its nid in a
     * Custom Tab rather than a separate activity.
     */
    private void setupNews(ArrayList<News> newsArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        NewsAdapter adapter = new NewsAdapter(HomeActivity.this,newsArrayList,0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, news) -> {
            // The page URL is the fixed news path followed by the item's nid, added with no
            // encoding.
            String url = "http://library.example/tm/news/"+news.getNid();
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            final CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(url));
        });
    }
    /**
     * Shows popular ebooks in a horizontal list. A tap opens BookDetailActivity with the item's
     * nid under KEY_BUNDLE_NID.
     */
    private void setupPopularEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter adapter = new EbookAdapter(HomeActivity.this,contentArrayList,0);
        recyclerView.setAdapter(adapter);
        // Only the nid is passed on, so the detail screen has to look the item up again by that
        // id.
        adapter.setItemClickListener((position, content) ->
                startActivity(new Intent(HomeActivity.this,BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID,content.getNid())));
    }
    /**
     * Same as setupPopularEbook, but it fills the new ebook RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter adapter = new EbookAdapter(HomeActivity.this,contentArrayList,0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, content) ->
                startActivity(new Intent(HomeActivity.this,BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID,content.getNid())));
    }
    /**
     * Same as setupPopularEbook, but it fills the recommended ebook RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter adapter = new EbookAdapter(HomeActivity.this,contentArrayList,0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, content) ->
                startActivity(new Intent(HomeActivity.this,BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID,content.getNid())));
    }
    /**
     * Shows popular videos in a horizontal list. A tap opens VideoDetailActivity with the item's
     * nid under KEY_BUNDLE_NID.
     */
    private void setupPopularVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoAdapter adapter = new VideoAdapter(HomeActivity.this,contentArrayList,0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, content) ->
                startActivity(new Intent(HomeActivity.this,VideoDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID,content.getNid())));
    }
    /**
     * Same as setupPopularVideo, but it fills the new video RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> contentArrayList) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoAdapter adapter = new VideoAdapter(HomeActivity.this,contentArrayList,0);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, content) ->
                startActivity(new Intent(HomeActivity.this,VideoDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID,content.getNid())));
    }


    /**
     * Each view-more button opens the full list screen for its section, passing a display title
     * and, except for news, a type-action string that names the section.
     */
    private void setupViewMore(){
        // News goes to ListNewsActivity with only a title, because that screen shows a single kind
        // of list.
        binding.layoutViewMoreNews.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this,ListNewsActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"ข่าวประชาสัมพันธ์"));
        });
        // The three ebook buttons share ListEbookActivity and are told apart only by
        // KEY_BUNDLE_TYPE_ACTION. The two video buttons share ListVideoActivity in the same way.
        binding.layoutViewMorePopularEbook.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"หนังสือยอดนิยม")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION,"popularEbook"));
        });
        binding.layoutViewMoreNewEbook.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this,ListEbookActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"หนังสือมาใหม่")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION,"newEbook"));
        });
        binding.layoutViewMoreRecEbook.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this,ListEbookActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"หนังสือแนะนำ")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION,"recEbook"));
        });
        binding.layoutViewMorePopularVideo.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this,ListVideoActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"วีดิโอยอดนิยม")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION,"popularVideo"));
        });
        binding.layoutViewMoreNewVideo.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this,ListVideoActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE,"วีดิโอมาใหม่")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION,"newVideo"));

        });
    }
}
