/*
 * Runs on the IntentService worker thread: it fetches an instance ID token for a fixed sender id
 * and subscribes that token to "/topics/global". The token is only logged, neither stored nor sent
 * to Unity. An IOException from either call is logged and ends the work.
 */
package com.norralia.gcmsimple;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class Reg_IntentService extends IntentService {
	private static final String TAG = "Reg_IntentService";
	public Reg_IntentService(){
		super( TAG );		
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.d( "Unity", "Reg_IntentService -> onHandleIntent()start" );
		InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
		String token = null;
		Log.d( "Unity", "Reg_IntentService -> 1" );
		try{
			// IntentService already handles intents one at a time; this lock on the TAG constant
			// also excludes any other code that locks the same interned string.
			synchronized( TAG ) {
				Log.d( "Unity", "Reg_IntentService -> 2" );
				String senderId = "YOUR_SENDER_ID";
				String scope = GoogleCloudMessaging.INSTANCE_ID_SCOPE;
				token = instanceID.getToken( senderId, scope, null );
				Log.d( "Unity", "GoogleCloudMessaging.INSTANCE_ID_SCOPE : " + scope );
				Log.d( "Unity", "instanceID.getToken : " + (token != null ? "received" : "null") );

				GcmPubSub pubSub = GcmPubSub.getInstance( getApplicationContext() );
				pubSub.subscribe( token, "/topics/global", null );

			}
		}
		catch(IOException e ){
			Log.d( "Unity", "instanceID.getToken err : " + e.getMessage());
		}

		Log.d( "Unity", "Reg_IntentService -> onHandleIntent() end" );
	}
}
