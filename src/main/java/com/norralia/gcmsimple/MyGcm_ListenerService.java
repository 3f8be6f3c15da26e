/*
 * Receives push messages through the GCM listener service, takes a title and body from the
 * payload, and posts them as a system notification that opens the Unity activity. The static
 * topicLangPrefix, set by gcm.setLang, decides which topic messages get shown: onMessageReceived
 * reads and filters, then hands off to sendNotification.
 */
package com.norralia.gcmsimple;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.unity3d.player.UnityPlayerProxyActivity;

public class MyGcm_ListenerService extends GcmListenerService {

    /**
     * Null means no filtering; while set, only topic messages whose topic path starts with this
     * prefix are shown.
     */
    public static String topicLangPrefix = null;

    @Override
    public void onMessageReceived(String from, Bundle data) {

        for (String key : data.keySet()) {
            Log.d("Unity", "PushKey:" + key + " value:" + data.getString(key));
        }
        // Two payload shapes are read: a nested "notification" bundle, or flat "gcm.notification."
        // keys; title and message stay null when their keys are absent.
        Bundle noti = data.getBundle("notification");

        String title; //data 키로 받았을 경우
        String message;
        if(noti==null) {
            title = data.getString("gcm.notification.title");
            message = data.getString("gcm.notification.body");
            Log.d("Unity", "notification NOT FOUND from push data. default Title : " + title + " default Text : " + message);
        } else {
            for (String key : noti.keySet()) {
                Log.d("Unity", "NotiPushKey:" + key + " value:" + noti.getString(key));
            }

            title = noti.getString("title"); //notification 키로 받았을 경우
            message = noti.getString("body");
            Log.d("Unity", "I got notification from push data. Title : " + title + " Text : " + message);
        }

        Log.d("Unity", "From: " + from);
        Log.d("Unity", "Title: " + title);
        Log.d("Unity", "Message: " + message);

        Log.d("Unity", "MyGcm_ListenerService -> onMessageReceived() : "+ message );
        // Direct messages always pass. Example with prefix "en": "/topics/en_news" is shown, while
        // "/topics/global" is only logged.
        if( !from.startsWith( "/topics/" ) || topicLangPrefix == null || from.startsWith( "/topics/"+topicLangPrefix ) )
        {
            sendNotification( title, message );
        }else{
            Log.d( "Unity", "topic MISMATCH: "+topicLangPrefix );
        }
    }

    public void sendNotification( String title, String message ) {
        // SINGLE_TOP with CLEAR_TOP reuses a running instance of the activity, clearing activities
        // above it, instead of starting another.
        Intent toMainIntent = new Intent(this, UnityPlayerProxyActivity.class);
        toMainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        toMainIntent.setAction(Intent.ACTION_MAIN);
        toMainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, toMainIntent, 0);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText( message );

        // The icon is looked up by name at runtime; getIdentifier returns 0 if no such drawable
        // exists.
        int resId = getResources().getIdentifier("notification_icon", "drawable", getPackageName());

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder( this )
                .setSmallIcon(resId)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(style)
                .setVibrate(new long[]{0, 1000});

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A fixed id of 0 makes each new notification replace the previous one.
        int notificationTag = 0;
        notificationManager.notify(notificationTag, notificationBuilder.build());
    }
}
