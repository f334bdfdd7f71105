/*
 * A small working replacement for the SMS verify catcher library, which no registry serves.
 * Between onStart and onStop it listens for incoming SMS, once RECEIVE_SMS and READ_SMS are
 * granted (onStart asks for them), and hands the text of each message whose sender passes the
 * phone number filter, when one is set, to the listener.
 */
package com.stfalcon.smsverifycatcher;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SmsVerifyCatcher {

    private static final int PERMISSION_REQUEST_CODE = 12;
    private static final String[] PERMISSIONS = {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};

    private final Activity activity;
    private final OnSmsCatchListener<String> onSmsCatchListener;
    private String phoneNumberFilter;
    private BroadcastReceiver smsReceiver;

    public SmsVerifyCatcher(Activity activity, OnSmsCatchListener<String> onSmsCatchListener) {
        this.activity = activity;
        this.onSmsCatchListener = onSmsCatchListener;
    }

    public void onStart() {
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            registerReceiver();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSION_REQUEST_CODE);
        }
    }

    public void onStop() {
        if (smsReceiver != null) {
            activity.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    public void setPhoneNumberFilter(String phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length == PERMISSIONS.length
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            registerReceiver();
        }
    }

    private void registerReceiver() {
        if (smsReceiver != null) {
            return;
        }
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                if (parts == null || parts.length == 0) {
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (SmsMessage part : parts) {
                    text.append(part.getDisplayMessageBody());
                }
                String sender = parts[0].getDisplayOriginatingAddress();
                if (phoneNumberFilter == null || phoneNumberFilter.equals(sender)) {
                    onSmsCatchListener.onSmsCatch(text.toString());
                }
            }
        };
        activity.registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }
}
