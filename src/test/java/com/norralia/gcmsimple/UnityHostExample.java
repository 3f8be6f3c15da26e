/*
 * Runs the whole flow once as the Unity game would, from start to end. It registers for a token,
 * subscribes to the "ko_notice" topic, and delivers one ko_ push and one en_ push with lang "ko".
 * Then it lists the notifications, runs Reg_IntentService, and finally unsubscribes and
 * unregisters. Each gcm call is followed by finish(), which runs the queued background work and
 * then the main looper. With the log streamed to stdout, the printed output is the result.
 */
package com.norralia.gcmsimple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// The start: plays the Unity game's part (and the GCM client's, delivering two pushes), printing the log.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	private final PausedExecutorService executor = new PausedExecutorService();

	@Test
	public void run() {
		// This echoes every log line, including the UnitySendMessage callbacks, to stdout.
		ShadowLog.stream = System.out;
		ShadowPausedAsyncTask.overrideExecutor( executor );
		Activity activity = Robolectric.buildActivity( UnityPlayerProxyActivity.class ).setup().get();

		gcm.setCallbackObjName( "PushObj" );
		gcm.setSenderId( "123456789012" );
		gcm.setLang( "ko" );
		gcm.call( activity );
		finish();
		// The token is taken from the last token_res line. It stays null if registration failed.
		String token = null;
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag( "UnityPlayer" ) ) {
			if( item.msg.startsWith( "PushObj.token_res(" ) ) {
				token = item.msg.substring( "PushObj.token_res(".length(), item.msg.length() - 1 );
			}
		}

		gcm.RegistTopic( activity, token, "ko_notice" );
		finish();

		push( "/topics/ko_notice", "공지", "서버 점검 안내" );
		// Under lang "ko" this push is expected to be dropped, so only the first push should be
		// printed below.
		push( "/topics/en_notice", "Notice", "Server maintenance" );
		NotificationManager manager = (NotificationManager) activity.getSystemService( Context.NOTIFICATION_SERVICE );
		for( Notification n : shadowOf( manager ).getAllNotifications() ) {
			System.out.println( "notification: " + n.extras.getString( Notification.EXTRA_TITLE ) + " / " + n.extras.getString( Notification.EXTRA_TEXT ) );
		}

		Robolectric.buildIntentService( Reg_IntentService.class, new Intent() ).create().handleIntent();

		// Unsubscribes with the same token before unregist.
		gcm.UnRegistTopic( activity, token, "ko_notice" );
		finish();
		gcm.unregist( activity );
		finish();
	}

	private void finish() {
		executor.runAll();
		shadowOf( Looper.getMainLooper() ).idle();
	}

	/**
	 * Builds the same receive intent the GCM client would send, with a nested "notification"
	 * bundle, and starts the listener service with it.
	 */
	private static void push( String from, String title, String body ) {
		Bundle notification = new Bundle();
		notification.putString( "title", title );
		notification.putString( "body", body );
		Intent intent = new Intent( "com.google.android.c2dm.intent.RECEIVE" );
		intent.putExtra( "from", from );
		intent.putExtra( "notification", notification );
		Robolectric.buildService( MyGcm_ListenerService.class, intent ).create().startCommand( 0, 1 );
	}
}
