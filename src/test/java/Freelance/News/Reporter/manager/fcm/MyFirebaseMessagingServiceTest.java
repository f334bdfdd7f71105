/*
 * Checks what the messaging service does with a data push while a user is signed in. The push
 * posts a notification titled with its message text on channel 10001, and that channel uses the
 * app's raw alert sound. The notification's tap intent, when replayed, opens HomeActivity on the
 * alerts screen.
 */
package Freelance.News.Reporter.manager.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.ui.fragment.AlertFragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyFirebaseMessagingServiceTest extends AppTest {

    @Test
    public void aPushPostsANotificationThatOpensAlerts() {
        signIn("+254700000001");
        // create() runs the service's onCreate before any message is delivered.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("newsroom@fcm.googleapis.com")
                .addData("message", "Your news Market prices rise was published").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if no notification was posted, instead of failing an assertion.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your news Market prices rise was published", shadowOf(notification).getContentTitle());
        assertEquals("10001", notification.getChannelId());
        // The sound is compared as an android.resource URI made from the package name and the raw
        // resource id.
        assertEquals("android.resource://Freelance.News.Reporter/" + R.raw.amber_alert,
                manager.getNotificationChannel("10001").getSound().toString());

        // getSavedIntent gives the intent that the pending intent wraps, without firing it.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        // Starting HomeActivity with that intent replays the tap. waitForScreen fails after ten
        // seconds unless the alerts screen shows.
        waitForScreen(Robolectric.buildActivity(HomeActivity.class, tapped).setup().get(), AlertFragment.class);
    }
}
