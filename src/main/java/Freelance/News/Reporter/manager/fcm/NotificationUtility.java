/*
 * Turns a push message's key/value map into a status-bar notification through one shared instance.
 * showNotification passes the map to sendNotificationOnlyText, which gets a configured builder
 * from getNotificationBuilder and posts it. sendNotificationwithImage takes the same path but
 * first downloads a bitmap from the "image" entry and adds a big-picture style.
 * getNotificationBuilder also posts an "alert" MessageEvent on the default EventBus and, on
 * Android O and later, registers the channel the builder uses.
 */
package Freelance.News.Reporter.manager.fcm;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.util.MessageEvent;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NotificationUtility {

    /**
     * Filled lazily by getNotificationManager from the first Context passed in and reused after
     * that, so later contexts are not consulted.
     */
    private NotificationManager notificationManager = null;
    private static NotificationUtility notificationUtility = null;


    private NotificationUtility() {

    }

    public static NotificationUtility getInstance() {
        if (notificationUtility == null) {
            notificationUtility = new NotificationUtility();
        }
        return notificationUtility;
    }


    public void sendNotificationOnlyText(Context context, Map<String,String> notification) {
        String NOTIFICATION_CHANNEL_ID = "10001";
        NotificationManager notificationManager = getNotificationManager(context);
        NotificationCompat.Builder mBilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getNotificationBuilder(context, NOTIFICATION_CHANNEL_ID,notification) : getNotificationBuilder(context, NOTIFICATION_CHANNEL_ID,notification);
        // The fixed id 0 means a new notification replaces one from this class that is still
        // showing, rather than appearing beside it.
        notificationManager.notify(0,mBilder.build());
    }

    public void sendNotificationwithImage(Context context, Map<String,String> notification) {
        String NOTIFICATION_CHANNEL_ID = "10001";
        NotificationManager notificationManager = getNotificationManager(context);
        // The download runs on the calling thread and blocks it until it finishes. A missing or
        // unreachable "image" entry gives null, which is passed on to setLargeIcon and bigPicture.
        Bitmap bitmap=getBitmapfromUrl(notification.get("image"));
        NotificationCompat.Builder mBilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getNotificationBuilder(context, NOTIFICATION_CHANNEL_ID,notification).setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.get("expandContent"))) : getNotificationBuilder(context, NOTIFICATION_CHANNEL_ID,notification).setLargeIcon(bitmap).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(notification.get("expandContent")));
        notificationManager.notify(0,mBilder.build());
    }

    /**
     * Opens an HTTP connection and decodes the response body into a Bitmap. Any exception, such as
     * a bad or null URL or a failed connection, is printed and gives null. Data that BitmapFactory
     * cannot decode also gives null.
     */
    public  static  Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /*-------------------------------------------------------------------------------
     * Show the actual notification which will appear in the status bar.
     * @param context Application Context.
     *-------------------------------------------------------------------------------
     */
    public void showNotification(Context context, Map<String, String> notification) {
        // Every incoming message takes the text-only path, so the image variant is not reached
        // from here.
        sendNotificationOnlyText(context,notification);
    }

    /*--------------------------------------------------------------------------
     * Get the object of Notification Manager.
     * @param context Application Context.
     *--------------------------------------------------------------------------
     */
    public NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /*--------------------------------------------------------------------------
     * Create Notification Builder / Create Notification Channel if its Oreo or above.
     * @param context Application Context.
     *--------------------------------------------------------------------------
     */
    @SuppressLint("NewApi")
    public NotificationCompat.Builder getNotificationBuilder(Context context, String NOTIFICATION_CHANNEL_ID,Map<String,String> notification) {
        NotificationManager notificationManager = getNotificationManager(context);
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getApplicationContext().getPackageName() + "/" + R.raw.amber_alert);
        Uri notificationsound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Posted on every call, before the notification is built or shown, so subscribers on the
        // default bus hear of each incoming message.
        EventBus.getDefault().post(new MessageEvent("alert"));

        // The two branches read different keys. O and later use "message" as the title only; older
        // versions use "title" and "body".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            // On O and later the system plays the channel's sound rather than the builder's, so
            // alarmSound set on the channel below is what is actually heard.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notification.get("message"))
                    .setSound((notificationsound)).setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0,new Intent(context, HomeActivity.class).putExtra("fromNotification","notificaion"), 0));
            mBuilder.setChannelId( NOTIFICATION_CHANNEL_ID);

            // IMPORTANCE_HIGH lets the notification make sound and appear as a heads-up banner.
            int importance = NotificationManager.IMPORTANCE_HIGH;
/*Create Notification Channel and notify this channel to NotificationManager*/
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);

            notificationChannel.enableVibration(true);
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            notificationChannel.setSound(alarmSound, audioAttributes);
            // The first value is the delay before vibrating, then on and off times alternate in
            // milliseconds: wait 100, vibrate 200, pause 300, vibrate 400, pause 500, and so on.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mBuilder.setChannelId( NOTIFICATION_CHANNEL_ID);
            // Creating a channel whose id already exists keeps the settings it was first created
            // with. Changes to sound, lights or vibration here only take effect where this channel
            // id has not been registered yet.
            notificationManager.createNotificationChannel(notificationChannel);

            return mBuilder;
        } else {
            // Pre-O builder with no channel, so sound and vibration are set on the notification
            // itself.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(notification.get("title"))
                    .setContentText(notification.get("body"))
                    .setSound(alarmSound)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, 0,new Intent(context, HomeActivity.class).putExtra("fromNotification","notificaion"), 0));
            return builder;
        }

    }



}
