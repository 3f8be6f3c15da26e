// Stand-in for Google Play services' GcmPubSub (play-services-gcm is not served here):
// a small working replacement that checks the token and the topic name as the GCM client does.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.regex.Pattern;

public class GcmPubSub {
	private static final Pattern TOPIC = Pattern.compile( "/topics/[a-zA-Z0-9_.~%-]{1,900}" );

	public static GcmPubSub getInstance( Context context ) {
		return new GcmPubSub();
	}

	public void subscribe( String registrationToken, String topic, Bundle extras ) throws IOException {
		// The stub only validates; the real call also contacts GCM servers.
		check( registrationToken, topic );
	}

	public void unsubscribe( String registrationToken, String topic ) throws IOException {
		check( registrationToken, topic );
	}

	private static void check( String registrationToken, String topic ) {
		if( registrationToken == null || registrationToken.isEmpty() ) {
			throw new IllegalArgumentException( "Invalid appInstanceToken: " + registrationToken );
		}
		if( topic == null || !TOPIC.matcher( topic ).matches() ) {
			throw new IllegalArgumentException( "Invalid topic name: " + topic );
		}
	}
}
