/*
 * Drives the template list, category grid and category template screens against local servers that
 * are started fresh for each test. It checks the titles loaded, their order for each sort choice,
 * which sort mark shows, pull to refresh, the retry layout during a server outage, and the
 * category background cycle. Most checks go through load, which clicks a view and waits until the
 * activity's adapter field holds a new instance, then reads its titles. refresh and
 * retryAfterOutage use the same wait. The servers field is shared: retryAfterOutage and the
 * offline test stop it and start a new instance, and @After stops whichever one is current.
 */
package com.dorbetro.videomaker.videos.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetro.videomaker.videos.API.APIClient;
import com.dorbetro.videomaker.videos.AppAd.AppNextADs;
import com.dorbetro.videomaker.videos.Model.ModelVideoList;
import com.dorbetro.videomaker.videos.Model.VideoCategoryData;
import com.dorbetro.videomaker.videos.R;
import com.dorbetro.videomaker.videos.Servers;
import com.dorbetro.videomaker.videos.adpter.Adapter_ListOfVideo;
import com.dorbetro.videomaker.videos.databinding.ActivityCategoryDataBinding;
import com.dorbetro.videomaker.videos.databinding.AppBarHomeBinding;
import com.dorbetro.videomaker.videos.databinding.ContentHomeBinding;
import com.dorbetro.videomaker.videos.databinding.LayoutNoInternetBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import localserver.LocalServers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplateListsTest {
    /**
     * All served template titles in latest-first order. LOVE and LOVE_OLD are the Love category's
     * two templates, latest-first and oldest-first.
     */
    private static final List<String> NEWEST = List.of("Good Morning", "Love Story", "Birthday Party", "Two Hearts",
            "Lockdown Diaries");
    private static final List<String> LOVE = List.of("Love Story", "Two Hearts");
    private static final List<String> LOVE_OLD = List.of("Two Hearts", "Love Story");
    private LocalServers servers;

    @Before
    public void start() throws Exception {
        servers = Servers.start();
    }

    @After
    public void stop() {
        servers.stop();
    }

    @Test
    public void createOpensAllTemplatesWhosePickOpensDownload() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rel_create).performClick();
        // The intent recorded from the create click is passed into buildActivity, so the new
        // activity receives the same extras.
        Activity_VideoList a = Robolectric.buildActivity(Activity_VideoList.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Servers.idleUntil(() -> a.adapterListOfVideo != null);
        assertEquals(NEWEST, titles(a.adapterListOfVideo));
        // The picked template is the first one in the list.
        assertPickOpensDownload(a, a.mBinding.contentHome.rvVideoList);
    }

    @Test
    public void allTemplatesSortRefreshAndRetry() throws Exception {
        Activity_VideoList a = Robolectric.buildActivity(Activity_VideoList.class).setup().get();
        Supplier<Adapter_ListOfVideo> ad = () -> a.adapterListOfVideo;
        Servers.idleUntil(() -> ad.get() != null);
        AppBarHomeBinding b = a.mBinding;
        // The marks are ordered random, popular, latest, oldest. For example, shown gives "0100"
        // when only the popular mark is visible.
        View[] marks = {b.tvrandom, b.tvpopular, b.tvlatest, b.tvold};
        // Popular order comes from the server and differs from both date orders.
        assertEquals(List.of("Two Hearts", "Love Story", "Good Morning", "Birthday Party", "Lockdown Diaries"),
                load(ad, b.layoutPopular));
        assertEquals("0100", shown(marks));
        // Random order varies from run to run, so only the set of titles is compared.
        assertEquals(new HashSet<>(NEWEST), new HashSet<>(load(ad, b.layoutRandom)));
        assertEquals("1000", shown(marks));
        assertEquals(NEWEST, load(ad, b.layoutLatest));
        assertEquals("0010", shown(marks));
        // Oldest-first is NEWEST reversed: Lockdown Diaries first, Good Morning last.
        List<String> oldest = new ArrayList<>(NEWEST);
        Collections.reverse(oldest);
        assertEquals(oldest, load(ad, b.layoutOldest));
        assertEquals("0001", shown(marks));
        // A refresh keeps the last chosen sort, here oldest.
        assertEquals(oldest, refresh(ad, b.contentHome.swipeVideoList));
        assertEquals(NEWEST, retryAfterOutage(ad, b.layoutLatest, b.contentHome.layoutNoInternet));
    }

    @Test
    public void categoryPickListsItsTemplatesWhosePickOpensDownload() throws Exception {
        // Gson's fromJson(String) reads leniently, so the unquoted keys and single quotes parse.
        Activity_CategoryList c = categories("[{id:1,name:'Birthday'},{id:2,name:'Love'}]");
        RecyclerView grid = c.findViewById(R.id.rv_category_list);
        // Position 1 is Love. findViewHolderForAdapterPosition returns null for a row that is not
        // laid out, so categories idles the looper before returning.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_main).performClick();
        Activity_FilterVideo f = Robolectric.buildActivity(Activity_FilterVideo.class,
                shadowOf(c).getNextStartedActivity()).setup().get();
        Servers.idleUntil(() -> f.adapterListOfVideo != null);
        assertEquals("Love", f.mBinding.textTitle.getText().toString());
        assertEquals(LOVE, titles(f.adapterListOfVideo));
        assertPickOpensDownload(f, f.mBinding.contentCategoryData.rvVideoList);
    }

    @Test
    public void categoryBackgroundsCycleAndCarryOverToTheNextScreen() {
        // counter is static and survives from one activity to the next, so it is reset to make the
        // cycle start at 0.
        ReflectionHelpers.setStaticField(Activity_CategoryList.class, "counter", 0);
        Activity_CategoryList first = categories("[{id:1,name:'A'},{id:2,name:'B'},{id:3,name:'C'},{id:4,name:'D'},"
                + "{id:5,name:'E'},{id:6,name:'F'},{id:7,name:'G'}]");
        Activity_CategoryList next = categories("[{id:1,name:'A'},{id:2,name:'B'}]");
        // Seven categories get counts 0 to 5 and then wrap to 0, which shows a cycle of six
        // backgrounds.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 0), counts(first));
        // The next screen continues the cycle from where the first left off: 1, 2.
        assertEquals(List.of(1, 2), counts(next));
        RecyclerView grid = next.findViewById(R.id.rv_category_list);
        View row = grid.findViewHolderForAdapterPosition(1).itemView;
        ImageView bg = row.findViewById(R.id.ivBg);
        // The row at position 1 has count 2 and shows rect2.
        assertEquals(R.drawable.rect2, shadowOf(bg.getDrawable()).getCreatedFromResId());
        // Shifting right by 24 bits keeps the alpha byte, and 0xFF means the text colour is fully
        // opaque.
        assertEquals(0xFF, ((TextView) row.findViewById(R.id.tvChar)).getCurrentTextColor() >>> 24);
    }

    @Test
    public void categoryTemplatesSortInlineAndFromPopupRefreshAndRetry() throws Exception {
        // The Love category (id 2) is passed under the "categoryObject" extra, as a category pick
        // would pass it.
        VideoCategoryData love = new Gson().fromJson("{id:2,name:'Love'}", VideoCategoryData.class);
        Activity_FilterVideo a = Robolectric.buildActivity(Activity_FilterVideo.class,
                new Intent().putExtra("categoryObject", love)).setup().get();
        Supplier<Adapter_ListOfVideo> ad = () -> a.adapterListOfVideo;
        Servers.idleUntil(() -> ad.get() != null);
        ActivityCategoryDataBinding b = a.mBinding;
        View[] marks = {b.tvrandom, b.tvpopular, b.tvlatest, b.tvold};
        assertEquals(LOVE_OLD, load(ad, b.layoutOldest));
        assertEquals("0001", shown(marks));
        assertEquals(LOVE, load(ad, b.layoutLatest));
        assertEquals("0010", shown(marks));
        // For Love, popular order equals oldest order.
        assertEquals(LOVE_OLD, load(ad, b.layoutPopular));
        assertEquals("0100", shown(marks));
        assertEquals(new HashSet<>(LOVE), new HashSet<>(load(ad, b.layoutRandom)));
        assertEquals("1000", shown(marks));
        // The popup's choices in the order they are tried: oldest, latest, popular, random.
        int[] popupOrder = {R.id.layout_oldest, R.id.layout_latest, R.id.layout_popular, R.id.layout_random};
        for (int i = 0; i < 4; i++) {
            b.ibFilter.performClick();
            PopupWindow p = a.popupWindow;
            assertTrue(p.isShowing());
            List<String> t = load(ad, p.getContentView().findViewById(popupOrder[i]));
            // Expected result for each choice: random (i 3) is compared as a set, latest (i 1) as
            // LOVE, and oldest and popular as LOVE_OLD.
            assertEquals(i == 3 ? new HashSet<>(LOVE) : i == 1 ? LOVE : LOVE_OLD, i == 3 ? new HashSet<>(t) : t);
            // Making a choice must close the popup.
            assertFalse(p.isShowing());
            // Five seconds on the main looper lets delayed work after the choice run. The latest
            // dialog, if there is one, must by then be hidden.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            Dialog adLoader = ShadowDialog.getLatestDialog();
            assertTrue(adLoader == null || !adLoader.isShowing());
        }
        // Oldest is chosen again so that the refresh below can be seen to keep it.
        assertEquals(LOVE_OLD, load(ad, b.layoutOldest));
        assertEquals(LOVE_OLD, refresh(ad, b.contentCategoryData.swipeVideoList));
        assertEquals(LOVE, retryAfterOutage(ad, b.layoutLatest, b.contentCategoryData.layoutNoInternet));
    }

    @Test
    public void categoryScreenOpenedOfflineOffersRetry_failuresStopItsSpinnersAndPruneAllTitles() throws Exception {
        Intent love = new Intent().putExtra("categoryObject", new Gson().fromJson("{id:2,name:'Love'}", VideoCategoryData.class));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(cm);
        // With no active network the screen starts offline and must show the retry layout right
        // away.
        net.setActiveNetworkInfo(null);
        Activity_FilterVideo a = Robolectric.buildActivity(Activity_FilterVideo.class, love).setup().get();
        ContentHomeBinding c = a.mBinding.contentCategoryData;
        assertEquals(View.VISIBLE, c.layoutNoInternet.layoutTryAgain.getVisibility());
        net.setActiveNetworkInfo(online);
        // Seeds the static list with two titles that are not served and one, Good Morning, that
        // is.
        AppNextADs.videoLists = new Gson().fromJson("[{title:'Corona Days'},{title:'Virus Alert'},{title:'Good Morning'}]",
                new TypeToken<ArrayList<ModelVideoList>>() { }.getType());
        assertEquals(LOVE, load(() -> a.adapterListOfVideo, c.layoutNoInternet.btnTryAgain));
        // Only the served title remains. The Love list holds none of the three titles, so the
        // pruning goes by all titles, not by the loaded category.
        assertEquals(List.of("Good Morning"), titles(AppNextADs.videoLists));

        // With the servers stopped, both the clicked load and the refresh fail.
        servers.stop();
        assertFailingLoadsStopTheirSpinners(c, a.mBinding.layoutLatest);
        assertEquals(View.VISIBLE, c.layoutNoInternet.layoutTryAgain.getVisibility());
        servers = Servers.start();
        // Requests now go to the files path instead of the api path: the server answers, but not
        // with template data.
        APIClient.BASE_URL = servers.apiBaseUrl().replace("api/", "files/");
        Activity_FilterVideo e = Robolectric.buildActivity(Activity_FilterVideo.class, love).setup().get();
        // null checks the load that began at creation rather than a new click.
        assertFailingLoadsStopTheirSpinners(e.mBinding.contentCategoryData, null);
        // A reply without usable data shows the no-data text.
        assertEquals(View.VISIBLE, e.mBinding.contentCategoryData.textNoData.getVisibility());
    }

    /** A load by {@code click} (null: the one under way), then a pull to refresh, both failing: each stops its spinner. */
    private static void assertFailingLoadsStopTheirSpinners(ContentHomeBinding c, View click) throws Exception {
        // A null click means the load under way is checked instead.
        if (click != null) {
            click.performClick();
        }
        // The progress spinner must reach GONE even though the load failed.
        Servers.idleUntil(() -> c.progressVideoList.getVisibility() == View.GONE);
        pull(c.swipeVideoList);
        Servers.idleUntil(() -> !c.swipeVideoList.isRefreshing());
    }

    /**
     * Builds the category list from JSON, passes it under the "categoryList" extra, and idles the
     * main looper so the grid rows are bound before callers read them.
     */
    private static Activity_CategoryList categories(String json) {
        ArrayList<VideoCategoryData> list = new Gson().fromJson(json,
                new TypeToken<ArrayList<VideoCategoryData>>() { }.getType());
        Activity_CategoryList c = Robolectric.buildActivity(Activity_CategoryList.class,
                new Intent().putExtra("categoryList", list)).setup().get();
        shadowOf(getMainLooper()).idle();
        return c;
    }

    private static List<Integer> counts(Activity_CategoryList c) {
        // Reads the background count that the screen assigned to each category.
        return c.categoryList.stream().map(VideoCategoryData::getDrawableCount).collect(Collectors.toList());
    }

    private static List<String> titles(Adapter_ListOfVideo a) {
        return titles(a.videoList);
    }

    private static List<String> titles(List<ModelVideoList> list) {
        return list.stream().map(ModelVideoList::getTitle).collect(Collectors.toList());
    }

    private static String shown(View... marks) {
        StringBuilder s = new StringBuilder();
        for (View m : marks) {
            // One character per mark: 1 if visible, otherwise 0.
            s.append(m.getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return s.toString();
    }

    /** Clicks the view and waits for the list that the click loads. */
    private static List<String> load(Supplier<Adapter_ListOfVideo> ad, View click) throws Exception {
        // The adapter is captured before the click. The wait then depends on each load installing
        // a new adapter instance; a load that only updated the existing adapter would never end
        // it.
        Adapter_ListOfVideo old = ad.get();
        click.performClick();
        Servers.idleUntil(() -> ad.get() != old);
        return titles(ad.get());
    }

    /** Pulls to refresh and waits for the reload. */
    private static List<String> refresh(Supplier<Adapter_ListOfVideo> ad, SwipeRefreshLayout swipe) throws Exception {
        Adapter_ListOfVideo old = ad.get();
        pull(swipe);
        // Calling onRefresh directly does not turn on the spinner, so this checks that the
        // screen's handler turns it on itself.
        assertTrue(swipe.isRefreshing());
        // Waits for both the new adapter and the spinner to stop, so a reload that leaves the
        // spinner running is caught.
        Servers.idleUntil(() -> ad.get() != old && !swipe.isRefreshing());
        return titles(ad.get());
    }

    /** Pulls to refresh through the layout's own listener. */
    private static void pull(SwipeRefreshLayout swipe) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Stops the server, loads by {@code click}, expects the retry layout; restarts it on the same port and retries. */
    private List<String> retryAfterOutage(Supplier<Adapter_ListOfVideo> ad, View click, LayoutNoInternetBinding retry)
            throws Exception {
        // Reads the port from the current base URL so the restarted server can listen where the
        // activity's client already points.
        int port = URI.create(APIClient.BASE_URL).getPort();
        servers.stop();
        Adapter_ListOfVideo old = ad.get();
        click.performClick();
        Servers.idleUntil(() -> retry.layoutTryAgain.getVisibility() == View.VISIBLE);
        // A failed load leaves the old adapter in place.
        assertTrue(ad.get() == old);
        // The port property is set only around this start and cleared in finally, so later starts
        // are not held to this port.
        System.setProperty("localserver.port", "" + port);
        try {
            servers = Servers.start();
        } finally {
            System.clearProperty("localserver.port");
        }
        List<String> t = load(ad, retry.btnTryAgain);
        // A successful retry hides the retry layout again.
        assertEquals(View.GONE, retry.layoutTryAgain.getVisibility());
        return t;
    }

    private static void assertPickOpensDownload(Activity a, RecyclerView list) {
        ModelVideoList first = ((Adapter_ListOfVideo) list.getAdapter()).videoList.get(0);
        // Clicks the card of row 0, the same item read above.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_video_list).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_DownloadVideo.class.getName(), next.getComponent().getClassName());
        // The extra is the model serialized by Gson, so the two are compared as JSON strings.
        assertEquals(new Gson().toJson(first), next.getStringExtra("video_object"));
    }
}
