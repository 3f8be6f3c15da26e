/*
 * Exercises the gcm bridge's callbacks and notifications under Robolectric, judged by what the
 * game object "PushObj" receives. AsyncTask work is held in a paused executor and only runs when
 * finish() drains it and then idles the main looper, so each gcm call is followed by finish()
 * before anything is checked. UnitySendMessage logs every message under tag "UnityPlayer", and
 * sent() and last() read those log lines back. Pushes are delivered by starting
 * MyGcm_ListenerService with a receive intent, and the posted notifications are read from the
 * shadow NotificationManager.
 */
package com.norralia.gcmsimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.unity3d.player.UnityPlayerProxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GcmTest {
	private final PausedExecutorService executor = new PausedExecutorService();
	private Activity activity;

	@Before
	public void setUp() {
		// Must come before any gcm call, so that the background work of each call waits in the
		// executor instead of running at once.
		ShadowPausedAsyncTask.overrideExecutor( executor );
		activity = Robolectric.buildActivity( UnityPlayerProxyActivity.class ).setup().get();
		// sent() matches only log lines that begin with this name.
		gcm.setCallbackObjName( "PushObj" );
	}

	@Test
	public void registerAnswersTokenOrFailure() {
		gcm.setSenderId( "123456789012" );
		String token = register();
		assertFalse( token.isEmpty() );
		// A sender id that is not empty should produce a token and no failure callback.
		assertTrue( sent( "token_res_fail" ).isEmpty() );

		gcm.setToken( "refreshed" );
		gcm.call( activity );
		// After setToken, call is expected to report the stored token rather than fetch a new one.
		assertEquals( "register deviceId: refreshed", last( "android_res" ) );
		finish();

		gcm.setSenderId( "" );
		gcm.call( activity );
		finish();
		// An empty sender id must end in exactly one token_res_fail, not a token.
		assertEquals( 1, sent( "token_res_fail" ).size() );
	}

	@Test
	public void unregistAnswersUntokenRes() {
		gcm.unregist( activity );
		finish();
		// untoken_res carries an empty message.
		assertEquals( "", last( "untoken_res" ) );
		assertEquals( "unregistered deviceId.", last( "android_res" ) );
	}

	@Test
	public void registTopicAnswersTopicOrFailure() {
		gcm.setSenderId( "123456789012" );
		String token = register();
		gcm.RegistTopic( activity, token, "ko_notice" );
		finish();
		assertEquals( "ko_notice", last( "topic_res" ) );
		assertEquals( "register topicname: ko_notice", last( "android_res" ) );

		gcm.RegistTopic( activity, token, "" );
		finish();
		// An empty topic name cannot match the "/topics/" pattern that GcmPubSub checks, so only
		// the failure callback is expected.
		assertEquals( 1, sent( "topic_res_fail" ).size() );
	}

	@Test
	public void unRegistTopicAnswersUntopicRes() {
		gcm.setSenderId( "123456789012" );
		gcm.UnRegistTopic( activity, register(), "ko_notice" );
		finish();
		assertEquals( "ko_notice", last( "untopic_res" ) );
	}

	@Test
	public void pushPostsNotificationFromEitherForm() {
		// A null lang means no topic is filtered out, so the en_ topics below still post.
		gcm.setLang( null );
		Bundle notification = new Bundle();
		notification.putString( "title", "Notice" );
		notification.putString( "body", "Maintenance at noon" );
		// The nested "notification" bundle form; the second delivery uses flat
		// "gcm.notification.*" extras instead.
		Intent intent = message( "/topics/en_x" );
		intent.putExtra( "notification", notification );
		deliver( intent );

		Notification posted = notifications().getAllNotifications().get( 0 );
		assertEquals( "Notice", posted.extras.getString( Notification.EXTRA_TITLE ) );
		assertEquals( "Maintenance at noon", posted.extras.getString( Notification.EXTRA_TEXT ) );
		assertEquals( net.galrinia.granvilier.R.drawable.notification_icon, posted.icon );
		assertEquals( UnityPlayerProxyActivity.class.getName(),
				shadowOf( posted.contentIntent ).getSavedIntent().getComponent().getClassName() );

		deliver( message( "/topics/en_y" ).putExtra( "gcm.notification.title", "Data keys" )
				.putExtra( "gcm.notification.body", "Hello" ) );
		posted = notifications().getAllNotifications().get( 0 );
		assertEquals( "Data keys", posted.extras.getString( Notification.EXTRA_TITLE ) );
		assertEquals( "Hello", posted.extras.getString( Notification.EXTRA_TEXT ) );
	}

	@Test
	public void langDropsOtherTopicsOnly() {
		gcm.setLang( "ko" );
		deliver( message( "/topics/en_x" ).putExtra( "gcm.notification.title", "en" ) );
		assertEquals( 0, notifications().size() );
		deliver( message( "/topics/ko_x" ).putExtra( "gcm.notification.title", "ko" ) );
		// A ko_ topic passes the "ko" filter.
		assertEquals( "ko", notifications().getAllNotifications().get( 0 ).extras.getString( Notification.EXTRA_TITLE ) );
		deliver( message( "123456789012" ).putExtra( "gcm.notification.title", "direct" ) );
		// A sender id does not start with "/topics/", so the lang filter does not drop it.
		assertEquals( "direct", notifications().getAllNotifications().get( 0 ).extras.getString( Notification.EXTRA_TITLE ) );
	}

	@Test
	public void regIntentServiceGetsTokenAndSubscribes() {
		Robolectric.buildIntentService( Reg_IntentService.class, new Intent() ).create().handleIntent();
		List<String> lines = new ArrayList<>();
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag( "Unity" ) ) {
			lines.add( item.msg );
		}
		assertTrue( lines.contains( "instanceID.getToken : received" ) );
		for( String line : lines ) {
			// Any log line that contains "err" fails the test, and the line itself is used as the
			// message.
			assertFalse( line, line.contains( "err" ) );
		}
	}

	private String register() {
		gcm.call( activity );
		finish();
		return last( "token_res" );
	}

	/**
	 * The order matters: queued background tasks run first, and then idling the main looper runs
	 * whatever they posted back. That is where the callbacks are logged.
	 */
	private void finish() {
		executor.runAll();
		shadowOf( Looper.getMainLooper() ).idle();
	}

	private static Intent message( String from ) {
		// GcmListenerService acts only on this action, and it takes out "from" and passes it on as
		// the sender.
		return new Intent( "com.google.android.c2dm.intent.RECEIVE" ).putExtra( "from", from );
	}

	private static void deliver( Intent intent ) {
		// startCommand calls onStartCommand with flags 0 and startId 1, so a new service handles
		// each delivery.
		Robolectric.buildService( MyGcm_ListenerService.class, intent ).create().startCommand( 0, 1 );
	}

	private ShadowNotificationManager notifications() {
		return shadowOf( (NotificationManager) activity.getSystemService( Context.NOTIFICATION_SERVICE ) );
	}

	// what the game's object received for this method, as the Unity stand-in logs it
	private static List<String> sent( String method ) {
		List<String> messages = new ArrayList<>();
		String prefix = "PushObj." + method + "(";
		for( ShadowLog.LogItem item : ShadowLog.getLogsForTag( "UnityPlayer" ) ) {
			if( item.msg.startsWith( prefix ) ) {
				// This removes the prefix and the closing parenthesis, so
				// "PushObj.topic_res(ko_notice)" gives "ko_notice".
				messages.add( item.msg.substring( prefix.length(), item.msg.length() - 1 ) );
			}
		}
		return messages;
	}

	private static String last( String method ) {
		List<String> messages = sent( method );
		// If nothing was logged for the method, this throws, and the test fails.
		return messages.get( messages.size() - 1 );
	}
}
