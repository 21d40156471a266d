/*
 * Gives HomeActivity typed fields for the home screen's views. inflate builds the tree from
 * activity_home with no parent, and the private constructor looks each field up by id under the
 * root DrawerLayout, passing the app bar's view on to LayoutAppbarBinding. Each field is final and
 * filled once, so a view swapped into the tree later is not seen here. The ids form six section
 * blocks (news, popular, new and recommended ebooks, popular and new videos). Each block has a
 * LinearLayout, its RecyclerView and a "view more" TextView, and the banner pager and its dot list
 * sit beside them.
 */
package com.ilovelibrary.v3.patch1.bspc2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bspc2.R;

/** View binding for activity_home.xml, written by hand: no binding generator runs in this build. */
public final class ActivityHomeBinding {

    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final BottomNavigationView bottomNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LayoutAppbarBinding appbar;
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    public final LinearLayout layoutNews;
    public final RecyclerView recyclerViewNews;
    public final TextView layoutViewMoreNews;
    public final LinearLayout layoutPopularEbook;
    public final RecyclerView recyclerViewPopularEbook;
    public final TextView layoutViewMorePopularEbook;
    public final LinearLayout layoutNewEbook;
    public final RecyclerView recyclerViewNewEbook;
    public final TextView layoutViewMoreNewEbook;
    public final LinearLayout layoutRecEbook;
    public final RecyclerView recyclerViewRecEbook;
    public final TextView layoutViewMoreRecEbook;
    public final LinearLayout layoutPopularVideo;
    public final RecyclerView recyclerViewPopularVideo;
    public final TextView layoutViewMorePopularVideo;
    public final LinearLayout layoutNewVideo;
    public final RecyclerView recyclerViewNewVideo;
    public final TextView layoutViewMoreNewVideo;

    private ActivityHomeBinding(DrawerLayout rootView) {
        // Assigned first because find searches under drawerLayout; a find call placed above this
        // line would run findViewById on null and throw.
        drawerLayout = rootView;
        sideNavView = find(R.id.side_nav_view);
        bottomNavView = find(R.id.bottom_nav_view);
        swipeRefreshLayout = find(R.id.swipe_refresh_layout);
        // The appbar view must exist in the layout, because bind calls findViewById on what find
        // returns and a missing id throws NullPointerException here.
        appbar = LayoutAppbarBinding.bind(find(R.id.appbar));
        layoutBanner = find(R.id.layout_banner);
        viewPagerBanner = find(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = find(R.id.recycler_view_indicator_banner);
        layoutNews = find(R.id.layout_news);
        recyclerViewNews = find(R.id.recycler_view_news);
        layoutViewMoreNews = find(R.id.layout_view_more_news);
        layoutPopularEbook = find(R.id.layout_popular_ebook);
        recyclerViewPopularEbook = find(R.id.recycler_view_popular_ebook);
        layoutViewMorePopularEbook = find(R.id.layout_view_more_popular_ebook);
        layoutNewEbook = find(R.id.layout_new_ebook);
        recyclerViewNewEbook = find(R.id.recycler_view_new_ebook);
        layoutViewMoreNewEbook = find(R.id.layout_view_more_new_ebook);
        layoutRecEbook = find(R.id.layout_rec_ebook);
        recyclerViewRecEbook = find(R.id.recycler_view_rec_ebook);
        layoutViewMoreRecEbook = find(R.id.layout_view_more_rec_ebook);
        layoutPopularVideo = find(R.id.layout_popular_video);
        recyclerViewPopularVideo = find(R.id.recycler_view_popular_video);
        layoutViewMorePopularVideo = find(R.id.layout_view_more_popular_video);
        layoutNewVideo = find(R.id.layout_new_video);
        recyclerViewNewVideo = find(R.id.recycler_view_new_video);
        layoutViewMoreNewVideo = find(R.id.layout_view_more_new_video);
    }

    /**
     * findViewById is generic, so T comes from the field being assigned. An id whose view has
     * another type throws ClassCastException at that assignment, and an absent id yields null.
     */
    private <T extends View> T find(int id) {
        return drawerLayout.findViewById(id);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /**
     * The cast throws ClassCastException unless activity_home's root element is a DrawerLayout.
     * Passing no parent and false leaves the returned tree unattached.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
