/*
 * Opens each of the four news lists from the home menu in turn, checks its titles, then deletes
 * one row and checks that the reloaded list lacks it. The helpers share the home field set at the
 * start of the test. titles waits for the latest dialog to close and idles the main looper before
 * reading the rows. Because of that, delete can find a row by title, tap its delete icon and read
 * the list again once the reload has finished.
 */
package Freelance.News.Reporter.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NewsListsTest extends AppTest {

    private HomeActivity home;

    @Test
    public void eachListShowsItsRowsAndADeleteReloadsWithoutTheItem() {
        home = openHome();

        // The submitted list includes the items that appear below in the published, declined and
        // pending lists.
        RecyclerView submitted = list(R.id.menu_submitted_news, SubmittedNewsFragment.class);
        assertEquals(Arrays.asList("Flooding on the river road", "Market prices rise", "Election results announced",
                "Stadium opening"), titles(submitted));
        assertEquals("Submitted On 2026-12-10", rowTexts(submitted, R.id.tv_news_date).get(0));
        // The second row's type icon must have been created from R.drawable.audio.
        assertEquals(R.drawable.audio, shadowOf(((ImageView) submitted.getChildAt(1).findViewById(R.id.iv_type))
                .getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("Flooding on the river road", "Market prices rise", "Stadium opening"),
                delete(submitted, "Election results announced"));

        RecyclerView published = list(R.id.menu_published_news, PublishedNews.class);
        assertEquals(Collections.singletonList("Market prices rise"), titles(published));
        assertEquals(Collections.emptyList(), delete(published, "Market prices rise"));

        RecyclerView declined = list(R.id.menu_declined_news, DeclinedNewsFragment.class);
        assertEquals(Collections.singletonList("Stadium opening"), titles(declined));
        assertEquals(Collections.emptyList(), delete(declined, "Stadium opening"));

        RecyclerView pending = list(R.id.menu_pending_news, MyNewsFragment.class);
        assertEquals(Collections.singletonList("Flooding on the river road"), titles(pending));
        assertEquals(Collections.emptyList(), delete(pending, "Flooding on the river road"));
    }

    private RecyclerView list(int menuItem, Class<? extends Fragment> screen) {
        // All four screens keep their list under the same id, rv_my_news.
        return open(home, menuItem, screen).getView().findViewById(R.id.rv_my_news);
    }

    /** The titles of the rows once the list's loader has closed. */
    private static List<String> titles(RecyclerView list) {
        // Rows are read only once the loading dialog has closed and the queued main-thread work
        // has run, so they reflect the finished reply.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        return rowTexts(list, R.id.tv_news_title);
    }

    private static List<String> delete(RecyclerView list, String title) {
        // The row is found by title, so the tap does not depend on how earlier deletes reordered
        // the list. An absent title gives index -1, getChildAt returns null for it, and the tap
        // then fails with a NullPointerException.
        tap(list.getChildAt(titles(list).indexOf(title)).findViewById(R.id.iv_delete));
        return titles(list);
    }
}
