/*
 * Static bridge that Unity code calls to fetch or delete the GCM instance ID token and to
 * subscribe or unsubscribe topics. Each network call runs in an AsyncTask's doInBackground, and
 * onPostExecute reports the outcome to the Unity object named callbackObjName through
 * UnitySendMessage, under a success or "_fail" method name. Token, sender id and callback name are
 * static fields shared by all calls, so setSenderId and setCallbackObjName must run before regist
 * to take effect; setLang changes the topic filter in MyGcm_ListenerService.
 */
package com.norralia.gcmsimple;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;

public class gcm {
	/**
	 * Last token from regist or setToken; null until one arrives, and "" after a successful
	 * unregist.
	 */
	private static String token=null;
	private static String default_senderId = "YOUR_SENDER_ID";
	/**
	 * Unity object that receives every UnitySendMessage from this class.
	 */
	private static String callbackObjName = "PushObj";   //callback object name
	public static Activity mActivity = null;

	String scope = GoogleCloudMessaging.INSTANCE_ID_SCOPE;
	
	public static void setCallbackObjName( String objname )
	{
		callbackObjName = objname;
		Log.d( "Unity", "setCallbackObjName : " + objname );
	}
	public static void setSenderId( String senderId )
	{
		default_senderId = senderId;
		Log.d( "Unity", "setSenderId : " + senderId );
	}

	public static void setLang( String lang )
	{
		MyGcm_ListenerService.topicLangPrefix = lang;
		Log.d( "Unity", "setLang : " + lang );
	}

	public static void call( Activity act ) {
		regist( act );
	}

    /**
     * Replaces the shared token; nothing is sent to Unity here.
     */
    public static void setToken( String refreshedToken ) {
    	token = refreshedToken;
    	Log.d( "Unity", "Token Refreshed : "+ (token != null ? "received" : "null") );
    }

	public static void regist( Activity act ) {
		Log.d( "Unity", "gcm -> regist() start" );
		new AsyncTask<Activity, Void, String>() {
			@Override
			protected String doInBackground(Activity... params) {
				Log.d( "Unity", "regist Task started." );
				// Empty means success; onPostExecute treats null the same way, so an exception
				// with no message reports token_res carrying the previous token.
				String errorMsg = "";
				try{
					Activity act = params[0];
					InstanceID instanceID = InstanceID.getInstance(act.getApplicationContext());
					String scope = GoogleCloudMessaging.INSTANCE_ID_SCOPE;
					// Blocking network call, hence the background thread; it writes the static
					// token that onPostExecute then reads.
					token = instanceID.getToken( default_senderId, scope, null );
					Log.d( "Unity", "GoogleCloudMessaging.INSTANCE_ID_SCOPE : " + scope );
					Log.d( "Unity", "instanceID.getToken : " + (token != null ? "received" : "null") );
				}
				catch(Exception ex ){
					Log.d( "Unity", "gcm -> call() -> Exception: " + ex.getMessage() );
					errorMsg = ex.getMessage();
				}
				return errorMsg;
			}

			@Override
			protected void onPostExecute(String errorMsg) {
				if( errorMsg != null && !errorMsg.isEmpty() )
				{
					UnityPlayer.UnitySendMessage( callbackObjName, "token_res_fail", errorMsg );
				}else{
					UnityPlayer.UnitySendMessage( callbackObjName, "token_res", token );
				}
			}
		}.execute(act, null, null);

		// Sent right after the task is queued, before the fetch finishes, so it carries the token
		// from an earlier call, or null on the first.
		UnityPlayer.UnitySendMessage( callbackObjName, "android_res", "register deviceId: "+token);
		Log.d( "Unity", "gcm -> call() end" );
	}


	public static void unregist( Activity act ) {

		new AsyncTask<Activity, Void, String>() {
			@Override
			protected String doInBackground(Activity... params) {
				Log.d( "Unity", "unregist Task started." );
				String errorMsg = "";
				Activity act = params[0];
				try
				{
					InstanceID instanceID = InstanceID.getInstance( act.getApplicationContext() );
					// On success onPostExecute resets the stored token to an empty string, not
					// null.
					instanceID.deleteInstanceID();
					Log.d( "Unity", "unregist token successfully" );
				}
				catch( IOException e )
				{
					Log.d( "Unity", "gcm -> unregist() -> Exception: " + e.getMessage() );
					errorMsg = e.getMessage();
				}
				return errorMsg;
			}

			@Override
			protected void onPostExecute(String errorMsg) {
				if( errorMsg != null && !errorMsg.isEmpty() )
				{
					UnityPlayer.UnitySendMessage( callbackObjName, "untoken_res_fail", errorMsg);
				}else{
					UnityPlayer.UnitySendMessage(callbackObjName, "untoken_res", "");
					token = "";
					UnityPlayer.UnitySendMessage( callbackObjName, "android_res", "unregistered deviceId.");
				}
			}
		}.execute(act, null, null);
	}

	/**
	 * The token parameter shadows the static field, so the caller's token is used for the
	 * subscription, not the stored one.
	 */
	public static void RegistTopic( Activity act, String token, String topicname ){
		Log.d( "Unity", "RegistTopic started. topicname : "+topicname );
		new AsyncTask<Object, Void, String>(){
			private String errorMsg;
			@Override
			protected String doInBackground(Object... params) {
				Log.d( "Unity", "RegistTopic Task started." );
				Activity act = (Activity)params[0];
				String token = (String)params[1];
				String topicName = (String)params[2];
				GcmPubSub pubSub = GcmPubSub.getInstance( act.getApplicationContext() );
				try {
					pubSub.subscribe( token, "/topics/"+topicName, null );
					Log.d( "Unity", "RegistTopic Task Finished normally. topicname : "+topicName );
				}catch( Exception e )
				{
					Log.d( "Unity", "RegisterTopic err: " + e.getMessage() );
					errorMsg = e.getMessage();
					// A null result signals failure; the reason travels in the task's errorMsg
					// field, written on the background thread and read in onPostExecute.
					topicName = null;
				}
				return topicName;
			}

			@Override
			protected void onPostExecute(String topicName) {
				Log.d( "Unity", "RegistTopic onPostExecute started with result : "+topicName );
				// An empty topicname that subscribes without error still ends up in
				// topic_res_fail, with errorMsg null.
				if( topicName != null && !topicName.isEmpty() )
				{
					UnityPlayer.UnitySendMessage( callbackObjName, "topic_res", topicName);
				}
				else{
					UnityPlayer.UnitySendMessage(callbackObjName, "topic_res_fail", errorMsg);
				}
			}

		}.execute( act, token, topicname );

		Log.d( "Unity", "RegistTopic ended. topicname : "+topicname );
		// Sent at once; the subscription result arrives later as topic_res or topic_res_fail.
		UnityPlayer.UnitySendMessage( callbackObjName, "android_res", "register topicname: "+topicname);
	}

	/**
	 * Mirrors RegistTopic using unsubscribe, with the same failure signalling and untopic_res or
	 * untopic_res_fail callbacks.
	 */
	public static void UnRegistTopic( Activity act, String token, String topicname ){
		Log.d( "Unity", "UnRegistTopic started. topicname : "+topicname );
		new AsyncTask<Object, Void, String>(){
			private String errorMsg;
			@Override
			protected String doInBackground(Object... params) {
				Log.d( "Unity", "UnRegistTopic Task started." );
				Activity act = (Activity)params[0];
				String token = (String)params[1];
				String topicName = (String)params[2];
				GcmPubSub pubSub = GcmPubSub.getInstance( act.getApplicationContext() );
				try {
					pubSub.unsubscribe(token, "/topics/" + topicName);
					Log.d( "Unity", "UnRegistTopic Task Finished normally. topicname : "+topicName );
				}catch( Exception e )
				{
					Log.d( "Unity", "UnregisterTopic err: " + e.getMessage() );
					errorMsg = e.getMessage();
					topicName = null;
				}
				return topicName;
			}

			@Override
			protected void onPostExecute(String topicName) {
				Log.d( "Unity", "RegistTopic onPostExecute started with result : "+topicName );
				if( topicName != null && !topicName.isEmpty() )
				{
					UnityPlayer.UnitySendMessage( callbackObjName, "untopic_res", topicName);
				}
				else{
					UnityPlayer.UnitySendMessage(callbackObjName, "untopic_res_fail", errorMsg);
				}
			}

		}.execute( act, token, topicname );

		// Sent before the background unsubscribe completes.
		UnityPlayer.UnitySendMessage(callbackObjName, "android_res", "unregister topicname: " + topicname);

	}
}
