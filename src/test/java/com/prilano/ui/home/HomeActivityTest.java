/*
 * Drives HomeActivity and the screens it starts under Robolectric. The constructor, run for each
 * test, stores a user in the default preferences and starts a MockWebServer set as the JVM's HTTP
 * proxy. Every request to the library host therefore reaches the dispatcher, which answers from
 * replies by full request URL, or with 404. Tests fill replies with answer or put, call refresh to
 * start HomeActivity and fire its swipe-refresh listener, then await until the main looper has
 * delivered the callbacks. item, next and the view helpers then inspect the result.
 */
package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.bspc2.R;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.*;

/** What the home screen offers, through HomeActivity; MockWebServer answers the library server through the proxy. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * BASE_URL followed by the slash sectionUrl appends. Keys must equal the absolute URL in the
     * proxied request line, query included.
     */
    private static final String SITE = "http://library.example/silovelibrarydotnet//";
    private static final String POPULAR = "&orderby=ib.field_bestsellers_value";
    private static final String EBOOKS = "get_ebooks.json?uid=u1";
    private static final String VIDEOS = "get_videos.json?uid=u1";
    /** Each section: its id suffix, list screen, type, request, and its items' detail screen. */
    private static final Object[][] SECTIONS = {
            {"news", ListNewsActivity.class, null, "get_news.json?uid=u1", null},
            {"popular_ebook", ListEbookActivity.class, "popularEbook", EBOOKS + POPULAR, BookDetailActivity.class},
            {"new_ebook", ListEbookActivity.class, "newEbook", EBOOKS, BookDetailActivity.class},
            {"rec_ebook", ListEbookActivity.class, "recEbook", EBOOKS + "&orderby=recommend", BookDetailActivity.class},
            {"popular_video", ListVideoActivity.class, "popularVideo", VIDEOS + POPULAR, VideoDetailActivity.class},
            {"new_video", ListVideoActivity.class, "newVideo", VIDEOS, VideoDetailActivity.class}};

    static {
        // Retrofit hands its callbacks to the main thread, as on a device, only under this name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Filled by each test before it triggers the requests it answers.
     */
    private final Map<String, MockResponse> replies = new HashMap<>();
    private HomeActivity home;

    /**
     * JUnit builds a new instance per test, so each test gets its own server, replies and stored
     * user. commit writes synchronously, before any activity reads the values.
     */
    public HomeActivityTest() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("uid", "u1")
                .putString("username", "Somchai").putString("email", "somchai@example.com").commit();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Through a proxy the request line is "GET <absolute URL> HTTP/1.1", so its second
                // word is the whole URL with its query, matching the keys answer writes.
                return replies.getOrDefault(request.getRequestLine().split(" ")[1], new MockResponse().setResponseCode(404));
            }
        });
        server.start();
        // Java's default ProxySelector reads these properties, so OkHttp sends plain HTTP requests
        // for any host to this server.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Answers SITE + endpoint with n items: nid i, title Ti. */
    private void answer(String endpoint, int n) {
        // With n = 2 the body holds result true and an output of two objects with nids "1" and "2"
        // and images "1.png" and "2.png", the shape ListReply parses.
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= n; i++)
            items.append(i > 1 ? "," : "").append(String.format("{\"nid\":\"%d\",\"title\":\"T%d\",\"image\":\"%d.png\"}", i, i, i));
        replies.put(SITE + endpoint, new MockResponse().setBody("{\"result\":true,\"output\":[" + items + "]}"));
    }

    /** HomeActivity as the launcher starts it, its hand-over to MainhomeActivity taken off. */
    private HomeActivity home() {
        // setup runs create, start and resume. Clearing leaves next() to see only the intents that
        // the test's own taps cause.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** The gesture's end: SwipeRefreshLayout calls its listener, which it keeps private. */
    private void refresh() throws Exception {
        SwipeRefreshLayout layout = home().findViewById(R.id.swipe_refresh_layout);
        // Reaches the library's private field by name, so this helper breaks if that field is
        // renamed.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so the assertion shows that HomeActivity's listener itself turns the spinner
        // off, before any reply arrives.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        assertFalse(layout.isRefreshing());
    }

    /** Runs the main looper until the condition holds, as replies come in on OkHttp's threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds. Each advances the main looper 10 ms to run posted callbacks,
        // checks, then sleeps 10 ms of real time so OkHttp's threads can deliver, giving about 5 s
        // of sleep before fail.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    private static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    /**
     * Builds the id name from a prefix and the section's suffix; "recycler_view_" with section 1
     * looks up recycler_view_popular_ebook.
     */
    private <T extends View> T view(String prefix, int section) {
        return view(app.getResources().getIdentifier(prefix + SECTIONS[section][0], "id", app.getPackageName()));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Returns -1 when there is no adapter, keeping "not loaded yet" apart from an empty list,
        // whose count is 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View item(RecyclerView list, int position) {
        // Robolectric runs no layout pass, so the list is measured and laid out at 1080 by 1920 to
        // create its holders. A position that is not laid out gives a null holder and a
        // NullPointerException.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Consumes the recorded intent, so each call sees the next one. If nothing was started,
        // intent is null and the test fails here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A frame of the drawer's slide: drawing calls computeScroll, and Robolectric draws nothing. */
    private boolean drawerIs(boolean open) {
        DrawerLayout drawer = view(R.id.drawer_layout);
        drawer.computeScroll();
        return drawer.isDrawerOpen(GravityCompat.START) == open;
    }

    /** Also the README's start command: it prints the screen the app lands on and its page. */
    @Test
    public void launcherHandsOverToMainhomeWhichShowsTheSite() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first activity's class is read from the manifest's launch intent, so the test
        // follows whatever activity that intent names.
        Activity first = Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        Intent intent = next(first, MainhomeActivity.class);
        assertEquals("mobile/", intent.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(intent.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        assertTrue(first.isFinishing());
        // Expects the hand-over to set no nonzero enter animation.
        assertEquals(0, shadowOf(first).getPendingTransitionEnterAnimationResourceId());
        Activity main = Robolectric.buildActivity(MainhomeActivity.class, intent).setup().get();
        // MainhomeActivity's setContentView(webView) makes the WebView the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) view(main, android.R.id.content)).getChildAt(0);
        String page = shadowOf(webView).getLastLoadedUrl();
        assertEquals("http://library.example/silovelibrarydotnet/mobile/", page);
        System.out.println("Launched " + first.getLocalClassName() + ", landed on " + main.getLocalClassName() + ", showing " + page);
    }

    @Test
    public void hamburgerOpensTheDrawerWithTheSignedInUser() throws Exception {
        home();
        // The header's name and email must match the values the constructor stored.
        View header = ((NavigationView) view(R.id.side_nav_view)).getHeaderView(0);
        assertEquals("Somchai", text(header, R.id.txt_username_from_side_nav));
        assertEquals("somchai@example.com", text(header, R.id.txt_email_from_side_nav));
        view(R.id.layout_hamburger_menu).performClick();
        // Opening is animated, so await keeps driving computeScroll until the drawer reports open.
        await(() -> drawerIs(true));
    }

    @Test
    public void displaySettingsInDrawerAndBottomBarOpensSettingsAndClosesTheDrawer() throws Exception {
        home();
        ((DrawerLayout) view(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) view(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        // The menu action must start SettingActivity at once; the drawer's close is animated,
        // hence the await.
        next(home, SettingActivity.class);
        await(() -> drawerIs(false));
        // The bottom bar carries an item with the same menu id, and clicking it must start
        // SettingActivity too.
        view(R.id.bottom_nav_view).findViewById(R.id.menu_setting_display).performClick();
        next(home, SettingActivity.class);
    }

    @Test
    public void refreshFillsEachSectionFromItsOwnRequest() throws Exception {
        // Each reply has its own length, so a section shows only its own request's items.
        for (int i = 0; i < SECTIONS.length; i++)
            answer((String) SECTIONS[i][3], i + 1);
        answer("get_banners.json?uid=u1", 3);
        refresh();
        for (int i = 0; i < SECTIONS.length; i++) {
            RecyclerView list = view("recycler_view_", i);
            // A final copy of i, since the lambda can capture only effectively final locals.
            int items = i + 1;
            await(() -> count(list) == items);
        }
        assertEquals(3, ((ViewPager) view(R.id.view_pager_banner)).getAdapter().getCount());
    }

    @Test
    public void anErrorAFalseResultOrAFailureHidesOnlyItsSectionOrList() throws Exception {
        // Banners get HTTP 500, news a false result, popular ebooks a dropped connection (reaching
        // onFailure) and new ebooks one item. Every other request falls to the 404 default.
        replies.put(SITE + "get_banners.json?uid=u1", new MockResponse().setResponseCode(500));
        replies.put(SITE + "get_news.json?uid=u1", new MockResponse().setBody("{\"result\":false}"));
        replies.put(SITE + EBOOKS + POPULAR, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        answer(EBOOKS, 1);
        refresh();
        await(() -> count(view(R.id.recycler_view_new_ebook)) == 1
                && view(R.id.layout_banner).getVisibility() == View.GONE
                && view(R.id.layout_news).getVisibility() == View.GONE
                && view(R.id.layout_popular_ebook).getVisibility() == View.GONE);
        // The section whose request succeeded stays visible beside the failing ones.
        assertEquals(View.VISIBLE, view(R.id.layout_new_ebook).getVisibility());
        // A list screen with no extras requests the plain news URL, which answers with result
        // false, so its list must hide.
        Activity list = Robolectric.buildActivity(ListNewsActivity.class).setup().get();
        await(() -> view(list, R.id.recycler_view).getVisibility() == View.GONE);
    }

    private int dotColor(int position) {
        // setBackgroundColor leaves a ColorDrawable as the background, whose color is compared
        // here.
        return ((ColorDrawable) item(view(R.id.recycler_view_indicator_banner), position).getBackground()).getColor();
    }

    @Test
    public void bannerDotsFollowThePageAndTheBlockIsThirtyPercentOfTheWidth() throws Exception {
        answer("get_banners.json?uid=u1", 3);
        refresh();
        ViewPager pager = view(R.id.view_pager_banner);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, count(view(R.id.recycler_view_indicator_banner)));
        assertEquals(home.getColor(R.color.colorMain), dotColor(0));
        // The assertions that follow have no await, so the dots must update as soon as the page
        // changes.
        pager.setCurrentItem(2);
        assertEquals(home.getColor(R.color.colorDot), dotColor(0));
        assertEquals(home.getColor(R.color.colorMain), dotColor(2));
        int width = home.getResources().getDisplayMetrics().widthPixels;
        // The int cast truncates, so a width of 1080 gives 324.
        assertEquals((int) (width * 0.3), view(R.id.layout_banner).getLayoutParams().height);
    }

    /** Taps a section's second item: the news page opens, or a detail screen showing that item. */
    private void tapOpens(int section) throws Exception {
        answer((String) SECTIONS[section][3], 2);
        // Detail screens carry no type action, so they request the plain ebook or video URL. Rows
        // below 4 are news and ebooks, and the rest are videos.
        answer(section < 4 ? EBOOKS : VIDEOS, 2);
        refresh();
        RecyclerView list = view("recycler_view_", section);
        await(() -> count(list) == 2);
        // Position 1 is the second item, with nid "2" and title T2.
        item(list, 1).performClick();
        Class<Activity> detail = (Class<Activity>) SECTIONS[section][4];
        if (detail == null) {
            // The Custom Tab launch goes through startActivity, so its intent carries the page
            // address as data and the toolbar color as an extra.
            Intent tab = shadowOf(home).getNextStartedActivity();
            assertEquals("http://library.example/tm/news/2", tab.getDataString());
            assertEquals(home.getColor(R.color.colorMain), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
            return;
        }
        Intent intent = next(home, detail);
        assertEquals("2", intent.getStringExtra("KEY_BUNDLE_NID"));
        RecyclerView shown = view(Robolectric.buildActivity(detail, intent).setup().get(), R.id.recycler_view);
        // The detail screen receives both items and must filter them down to nid 2 alone.
        await(() -> count(shown) == 1);
        assertEquals("T2", text(item(shown, 0), R.id.txt_title));
    }

    @Test
    public void newsTapOpensItsPageInACustomTab() throws Exception {
        // Row 0 is news.
        tapOpens(0);
    }

    @Test
    public void ebookTapOpensBookDetailShowingThatBook() throws Exception {
        // Row 1 is popular ebooks.
        tapOpens(1);
    }

    @Test
    public void videoTapOpensVideoDetailShowingThatVideo() throws Exception {
        // Row 4 is popular videos.
        tapOpens(4);
    }

    @Test
    public void viewMoreOpensEachSectionsListScreenWhichListsAndOpensItsItems() throws Exception {
        home();
        for (int i = 0; i < SECTIONS.length; i++) {
            Object[] section = SECTIONS[i];
            int items = i + 1;
            // Answered before the click, because the list screen sends its request in onCreate.
            answer((String) section[3], items);
            view("layout_view_more_", i).performClick();
            Intent intent = next(home, (Class<?>) section[1]);
            assertEquals(section[2], intent.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
            Activity screen = Robolectric.buildActivity((Class<Activity>) section[1], intent).setup().get();
            // The list screen must show the title HomeActivity put in the intent.
            assertEquals(intent.getStringExtra("KEY_BUNDLE_TITLE"), text(screen.getWindow().getDecorView(), R.id.txt_title));
            RecyclerView list = view(screen, R.id.recycler_view);
            await(() -> count(list) == items);
            // Taps the last item, position i of i + 1, whose nid equals items.
            item(list, i).performClick();
            if (section[4] == null)
                assertEquals("http://library.example/tm/news/" + items, shadowOf(screen).getNextStartedActivity().getDataString());
            else
                assertEquals("" + items, next(screen, (Class<?>) section[4]).getStringExtra("KEY_BUNDLE_NID"));
        }
    }
}
