/*
 * Drives the earnings and alerts screens of HomeActivity against the test server and checks what
 * each one shows. The earnings test checks the total, the text of each row, and whether the view
 * with id view is visible in each row. The alerts test first deletes a row. It then stops,
 * restarts and starts the activity by hand, stores a new alert on the server and posts an alert
 * event on the default EventBus. Last, it checks that the list reloads with the new alert.
 */
package Freelance.News.Reporter.ui.fragment;

import static org.junit.Assert.assertEquals;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.util.MessageEvent;

import android.app.Instrumentation;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

public class EarningsAndAlertsTest extends AppTest {

    private HomeActivity home;

    /**
     * A new home activity is opened before each test, so the two tests share no screen state.
     */
    @Before
    public void openTheSeededReportersHome() {
        home = openHome();
    }

    @Test
    public void earningsShowTheTotalAndOneRowEach() {
        // The first screen is left before its reply comes, which then finds no view to fill.
        choose(home, R.id.menu_my_earnings);
        MyEarningsFragment earnings = open(home, R.id.menu_my_earnings, MyEarningsFragment.class);
        // The list must first have its two rows, and then 300 ms more must pass. This lets the
        // late reply to the screen left by choose land before anything is checked.
        waitFor(() -> earnings.mRvEarnings.getChildCount() == 2);
        long replied = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > replied);
        // The total is compared as exact text, so any change in rounding or in the number of
        // decimals shown fails here.
        assertEquals("35.50", earnings.mTvTotalView.getText().toString());
        assertEquals(Arrays.asList("2026-12-06", "2026-12-08"), rowTexts(earnings.mRvEarnings, R.id.tv_date));
        assertEquals("Bonus for December", rowTexts(earnings.mRvEarnings, R.id.tv_message).get(1));
        // Only the first row shows the view with id view, and in the last row it is gone.
        assertEquals(View.VISIBLE, earnings.mRvEarnings.getChildAt(0).findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, earnings.mRvEarnings.getChildAt(1).findViewById(R.id.view).getVisibility());
    }

    @Test
    public void alertsDeleteAndReloadOnTheAlertEventAfterAReturnToTheApp() {
        RecyclerView alerts = open(home, R.id.menu_alerts, AlertFragment.class).mRvElert;
        waitFor(() -> alerts.getChildCount() == 2);
        // tv_alert_content holds each alert's time, and the expected order puts the newer alert
        // first.
        assertEquals(Arrays.asList("2026-12-06 09:30:00", "2026-12-04 10:00:00"), rowTexts(alerts, R.id.tv_alert_content));

        // Deleting the first row must leave just the other alert, and its title is checked below.
        tap(alerts.getChildAt(0).findViewById(R.id.iv_delete_alert));
        waitFor(() -> alerts.getChildCount() == 1);
        assertEquals(Collections.singletonList("Your news Stadium opening was declined"), rowTexts(alerts, R.id.tv_alert_title));

        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        // Stop, restart and start are called in the order Android uses when the user comes back to
        // the app. The event is posted only after them, so the reload is checked on a screen that
        // has been through onStop and onStart.
        app.callActivityOnStop(home);
        app.callActivityOnRestart(home);
        app.callActivityOnStart(home);
        // The alert is stored before the event is posted, so the reload the event causes can fetch
        // it. As the older of the two, it is expected second.
        server.addAlert("1", "Your news Market prices rise has 500 views");
        EventBus.getDefault().post(new MessageEvent("alert"));
        waitFor(() -> alerts.getChildCount() == 2);
        assertEquals("Your news Market prices rise has 500 views", rowTexts(alerts, R.id.tv_alert_title).get(1));
    }
}
