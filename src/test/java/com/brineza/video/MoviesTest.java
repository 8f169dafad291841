/*
 * Checks the film side of the app under Robolectric. Tab 2 of MainActivity loads films from an
 * asset database into its banner, and the search, genre and details screens open from there. Each
 * test first clears the database singletons so the asset import runs again. open() builds
 * MainActivity, waits for banner data, and keeps the activity and the tab-2 view in fields for
 * later taps.
 */
package com.brineza.video;

import static com.brineza.video.TestSupport.content;
import static com.brineza.video.TestSupport.find;
import static com.brineza.video.TestSupport.next;
import static com.brineza.video.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brineza.video.dao.DatabaseManager;
import com.brineza.video.dao.MoviesTitleDao;
import com.brineza.video.entitys.MoviesTitleEntity;
import com.brineza.video.ui.mime.main.MainActivity;
import com.brineza.video.ui.mime.main.fra.TwoMainFragment;
import com.brineza.video.ui.mime.search.ClassifyActivity;
import com.brineza.video.ui.mime.search.ClassifyMoreActivity;
import com.brineza.video.ui.mime.search.MoviesDetailsActivity;
import com.brineza.video.ui.mime.search.SearchMoviesActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {
    /**
     * Set by each open() call; the tests tap and look up views through these fields.
     */
    private MainActivity main;
    private View tab;

    /**
     * Fetched on each call rather than kept, so it follows whichever DatabaseManager instance is
     * current after a reset.
     */
    private static MoviesTitleDao titles() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMoviesTitleDao();
    }

    /** Builds MainActivity and waits until tab 2 has imported the asset (if needed) and filled its banner. */
    private BannerViewPager<MoviesTitleEntity> open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TwoMainFragment).findFirst().get().requireView();
        BannerViewPager<MoviesTitleEntity> banner = tab.findViewById(R.id.bannerView);
        // BannerViewPager keeps its ViewPager2 as its first child; that pager's adapter stays
        // empty until the films have loaded off the main thread.
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return banner;
    }

    private static View layout(Activity activity) {
        // Lays out the whole window at 1080x1920 so lists create rows for findViewByPosition, and
        // returns the decor view for text lookups.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Lays the screen out and taps the list's first row (a banner page or a list row). */
    private static void tapFirst(Activity activity, RecyclerView list) {
        layout(activity);
        list.getLayoutManager().findViewByPosition(0).performClick();
    }

    private static RecyclerView pages(BannerViewPager<?> banner) {
        // The ViewPager2's first child is the inner RecyclerView that holds the banner pages.
        return (RecyclerView) ((ViewPager2) banner.getChildAt(0)).getChildAt(0);
    }

    /** Hands the search box text to the screen as the keyboard's search key does, waiting for the result. */
    private static void search(SearchMoviesActivity screen, String text) throws Exception {
        TextView box = screen.findViewById(R.id.et_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Relies on the search showing a dialog while it runs; once that dialog is hidden, the
        // results are in place.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstRunImportsAssetAndBannerOpensDetails() throws Exception {
        TestSupport.resetDatabases();
        BannerViewPager<MoviesTitleEntity> banner = open();
        // 27 rows are under one batch of 3000: only the remainder insert writes them
        assertEquals(27, titles().queryCount());
        // dy099 is not among the imported codes.
        assertNull(titles().query("dy099"));
        // The banner takes 20 of the 27 films, with dy001 first.
        assertEquals(20, banner.getData().size());
        assertEquals("星海归途", banner.getData().get(0).getTitle());
        // Tapping the first page should leave its title shown in the tab and start the details
        // screen for code dy001.
        tapFirst(main, pages(banner));
        assertNotNull(find(tab, "星海归途"));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MoviesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("dy001", details.getStringExtra("code"));

        // a second run keeps the tables as they are: no import over an edited row
        MoviesTitleEntity first = titles().query("dy001");
        first.setTitle("改名");
        // Writes the row back under the same code; the count check below shows this replaces the
        // row rather than adding one.
        titles().insert(List.of(first));
        // open() builds a new MainActivity on the same database, and that activity must keep the
        // edited title.
        assertEquals("改名", open().getData().get(0).getTitle());
        assertEquals(27, titles().queryCount());
    }

    @Test
    public void searchListsFilmsOnlyOrWarns() throws Exception {
        TestSupport.resetDatabases();
        open();
        tab.findViewById(R.id.tv_search).performClick();
        SearchMoviesActivity screen = next(main, SearchMoviesActivity.class);
        View warn = screen.findViewById(R.id.tv_warn);
        // A name with no match shows tv_warn; the search for 星 hides it and lists two films.
        search(screen, "无此片名");
        assertEquals(View.VISIBLE, warn.getVisibility());
        search(screen, "星");
        assertEquals(View.GONE, warn.getVisibility());
        assertEquals(2, count(screen, R.id.recycler));
        tapFirst(screen, screen.findViewById(R.id.recycler));
        // After the first row is tapped, 星际快递 is still shown on screen and the details screen is
        // started for dy001.
        assertNotNull(find(content(screen), "星际快递"));
        assertEquals("dy001", shadowOf(screen).getNextStartedActivity().getStringExtra("code"));
    }

    @Test
    public void genreTilesOpenTheirGenre() throws Exception {
        TestSupport.resetDatabases();
        open();
        // Tile iv_03 opens ClassifyActivity with type 惊悚, on a page that shows 恐怖 and lists four
        // films.
        tab.findViewById(R.id.iv_03).performClick();
        ClassifyActivity horror = next(main, ClassifyActivity.class);
        assertEquals("惊悚", horror.getIntent().getStringExtra("type"));
        assertNotNull(find(content(horror), "恐怖"));
        assertEquals(4, count(horror, R.id.recycler));

        // The more button opens the full genre grid; its tile iv_07 starts ClassifyActivity with
        // type 魔幻 and title 幻想, so the type and title extras can differ.
        tab.findViewById(R.id.tv_more).performClick();
        ClassifyMoreActivity more = next(main, ClassifyMoreActivity.class);
        more.findViewById(R.id.iv_07).performClick();
        Intent fantasy = shadowOf(more).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), fantasy.getComponent().getClassName());
        assertEquals("魔幻", fantasy.getStringExtra("type"));
        assertEquals("幻想", fantasy.getStringExtra("title"));
    }

    @Test
    public void detailsShowSummaryActorsAndRecommendations() throws Exception {
        TestSupport.resetDatabases();
        BannerViewPager<MoviesTitleEntity> banner = open();
        tapFirst(main, pages(banner));
        MoviesDetailsActivity details = next(main, MoviesDetailsActivity.class);
        // Details of dy001: the title, the one-line summary in tv_02, and the long intro in
        // tv_content, which keeps its trailing newline.
        assertEquals("星海归途", text(details, R.id.tv_title));
        assertEquals("一艘迷航的货船寻找回家的航线。", text(details, R.id.tv_02));
        assertEquals("货船领航员林舟在星海中迷失方向，带着船员一路寻找回到故乡的航线。\n",
                text(details, R.id.tv_content));
        // Two actors, one of them 白若溪, found after a full layout so the rows exist, and twelve
        // recommended films in recycler_02.
        assertEquals(2, count(details, R.id.recycler));
        assertNotNull(find(layout(details), "白若溪"));
        assertEquals(12, count(details, R.id.recycler_02));

        // no intro entry holds 简介: the summary reads 无
        MoviesDetailsActivity.startAct(main, "dy024");
        details = next(main, MoviesDetailsActivity.class);
        assertEquals("无", text(details, R.id.tv_content));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Item count of the RecyclerView with that id, read from its adapter without any layout.
     */
    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }
}
