/*
 * Drives NewsDetailActivity with the intents that news list rows start. Each test opens home as
 * the seeded reporter, opens a list from the menu, taps its first row and builds the detail
 * activity from the intent that tap captured. The first test checks an image item's fields and
 * hidden play control, and an audio file that fails to load. It then plays an audio item, pauses,
 * resumes, stops twice and restarts with a new player, and checks that going back releases it. The
 * second test runs the same controls on a video item.
 */
package Freelance.News.Reporter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.fragment.DeclinedNewsFragment;
import Freelance.News.Reporter.ui.fragment.MyNewsFragment;
import Freelance.News.Reporter.ui.fragment.PublishedNews;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class NewsDetailActivityTest extends AppTest {

    /**
     * Each test sets this before tapRow, which reads it to reach the menu and the started
     * activity.
     */
    private HomeActivity home;

    @Test
    public void showsAnImageItemAndPlaysPausesAndStopsAnAudioItem() {
        home = openHome();

        NewsDetailActivity image = Robolectric.buildActivity(NewsDetailActivity.class, tapRow(R.id.menu_pending_news, MyNewsFragment.class)).setup().get();
        assertEquals("News Detail", image.getSupportActionBar().getTitle());
        assertEquals("Flooding on the river road", image.mTvTitle.getText().toString());
        assertEquals("2026-12-10 08:15:00", image.mTvSubmittedOn.getText().toString());
        assertEquals("Weather", image.mTvCat.getText().toString());
        assertEquals("Heavy rain closed the road at dawn.", image.mTvDescription.getText().toString());
        assertEquals("0", image.mTvTotalViews.getText().toString());
        assertEquals(View.GONE, image.mIvPlayPause.getVisibility());
        // The image arrives later, so the test waits for a drawable instead of asserting at once.
        waitFor(() -> image.mIvNewsImage.getDrawable() != null);

        Intent audioRow = tapRow(R.id.menu_published_news, PublishedNews.class);
        // A copy of the audio intent whose path differs only by a suffix, so the failing case
        // changes nothing but the file.
        Intent unreachable = new Intent(audioRow).putExtra("file", audioRow.getStringExtra("file") + ".gone");
        // addException makes setting this path as the data source throw, and the activity must
        // then be left with a player that is not playing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreachable.getStringExtra("file")), new IOException("not found"));
        assertFalse(Robolectric.buildActivity(NewsDetailActivity.class, unreachable).setup().get().mp.isPlaying());

        // Declares the real path as a 5000 ms clip that takes 800 ms to prepare. Without this the
        // shadow has no media info for the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioRow.getStringExtra("file")), new ShadowMediaPlayer.MediaInfo(5000, 800));
        NewsDetailActivity audio = Robolectric.buildActivity(NewsDetailActivity.class, audioRow).setup().get();
        assertEquals("340", audio.mTvTotalViews.getText().toString());
        assertEquals("12", audio.mTvViewsToday.getText().toString());
        assertEquals("25", audio.mTvEarnings.getText().toString());
        // The file is prepared while the screen stays free, and plays once it is ready.
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(audio.mp).getState());
        // Moving the main looper forward by the 800 ms prepare delay finishes preparation, and
        // playback starts after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(audio.mp.isPlaying());
        // tap idles the main thread, so each click's effects are visible to the next assertion.
        tap(audio.mIvPlayPause);
        assertFalse(audio.mp.isPlaying());
        assertEquals(R.drawable.play, icon(audio.mIvPlayPause));
        tap(audio.mIvPlayPause);
        assertTrue(audio.mp.isPlaying());
        assertEquals(R.drawable.pause, icon(audio.mIvPlayPause));

        // The first player is kept here because a later play replaces audio.mp.
        MediaPlayer stopped = audio.mp;
        // A released player refuses calls as a device's does.
        shadowOf(stopped).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tap(audio.mIvStop);
        tap(audio.mIvStop);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
        assertEquals(R.drawable.play, icon(audio.mIvPlayPause));
        tap(audio.mIvPlayPause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Play after stop makes a new player, which again needs the 800 ms prepare before it
        // plays.
        assertTrue(audio.mp != stopped && audio.mp.isPlaying());

        MediaPlayer playing = audio.mp;
        audio.onBackPressed();
        // Going back ends the player that was still playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void playsPausesPlaysOnStopsAndPlaysAgainAVideoItem() {
        home = openHome();

        NewsDetailActivity video = Robolectric.buildActivity(NewsDetailActivity.class,
                tapRow(R.id.menu_declined_news, DeclinedNewsFragment.class)).setup().get();
        // A video item makes the image view INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, video.mIvNewsImage.getVisibility());
        assertTrue(video.mVideoViewNews.isPlaying());
        tap(video.mIvPlayPause);
        assertFalse(video.mVideoViewNews.isPlaying());
        assertEquals(R.drawable.play, icon(video.mIvPlayPause));
        tap(video.mIvPlayPause);
        assertTrue(video.mVideoViewNews.isPlaying());
        assertEquals(R.drawable.pause, icon(video.mIvPlayPause));

        // Unlike the audio case, play after stop needs no looper advance before the video reports
        // playing.
        tap(video.mIvStop);
        assertFalse(video.mVideoViewNews.isPlaying());
        assertEquals(R.drawable.play, icon(video.mIvPlayPause));
        tap(video.mIvPlayPause);
        assertTrue(video.mVideoViewNews.isPlaying());
        assertEquals(R.drawable.pause, icon(video.mIvPlayPause));
    }

    /** Opens the list from the menu and taps its first row; gives the intent that starts. */
    private Intent tapRow(int item, Class<? extends Fragment> screen) {
        // open waits up to ten seconds for the fragment. Rows only come later from the server,
        // which is why there is a second wait for at least one child.
        RecyclerView list = open(home, item, screen).getView().findViewById(R.id.rv_my_news);
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        // getNextStartedActivity consumes the intent, so each call sees only what its own tap
        // started. Null means the tap started nothing.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertNotNull(detail);
        return detail;
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id that Robolectric records as the drawable's source.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
