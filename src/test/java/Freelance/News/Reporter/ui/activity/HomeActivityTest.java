/*
 * Checks how HomeActivity picks its first screen from the saved sign-in and the launch intent.
 * Signing in with the first phone opens profile editing, hides Add news and asks for fine
 * location. The seeded reporter lands on Add news with a nine-item menu, and choosing Contact us
 * shows the help screen and renames the bar. An intent that carries fromNotification opens alerts.
 */
package Freelance.News.Reporter.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.fragment.AlertFragment;
import Freelance.News.Reporter.ui.fragment.EditProfileFragment;
import Freelance.News.Reporter.ui.fragment.NeedHelpFragment;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsFragment;

import android.Manifest;
import android.content.Intent;
import android.view.Menu;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeActivityTest extends AppTest {

    @Test
    public void profileOrNotificationPicksTheFirstScreenAndTheMenuOpensTheOthers() {
        // The activity built next starts with this sign-in's uid saved.
        signIn("+15550000001");
        HomeActivity newcomer = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForScreen(newcomer, EditProfileFragment.class);
        assertFalse(shadowOf(newcomer).getOptionsMenu().findItem(R.id.menu_add_news).isVisible());
        // Checks only that fine location was among the permissions last requested, not that it was
        // granted.
        assertTrue(Arrays.asList(shadowOf(newcomer).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        signIn("+254700000001");
        HomeActivity reporter = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForScreen(reporter, AddNewsFragment.class);
        assertEquals("Add News", reporter.getSupportActionBar().getTitle());
        Menu menu = shadowOf(reporter).getOptionsMenu();
        // Menu.size counts every item, hidden or visible, so 9 covers items like Add news that can
        // be hidden.
        assertEquals(9, menu.size());
        assertTrue(menu.findItem(R.id.menu_contact_us).isVisible());
        reporter.onOptionsItemSelected(menu.findItem(R.id.menu_contact_us));
        waitForScreen(reporter, NeedHelpFragment.class);
        assertEquals("Contact Us", reporter.getSupportActionBar().getTitle());

        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fromNotification", "notificaion");
        waitForScreen(Robolectric.buildActivity(HomeActivity.class, fromNotification).setup().get(), AlertFragment.class);
    }
}
