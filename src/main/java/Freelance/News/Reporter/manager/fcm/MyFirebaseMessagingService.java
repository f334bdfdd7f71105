package Freelance.News.Reporter.manager.fcm;

import Freelance.News.Reporter.util.PrintLog;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";



    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PrintLog.d(TAG, "From: " + remoteMessage.getFrom());


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            PrintLog.d(TAG, "Message data payload: " + remoteMessage.getData());
            

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            PrintLog.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
           
        }

        // Runs for every message, even one with an empty data map; missing keys then leave the
        // notification title null.
        NotificationUtility.getInstance().showNotification(this, remoteMessage.getData());

    }

    /**
     * Token refreshes are ignored, so no new token is stored or sent anywhere.
     */
    @Override
    public void onNewToken(String s) {
    }


}
