// Stand-in for Google Play services' InstanceID client (play-services-iid is not served here):
// a small working replacement that makes tokens locally from this instance's id, the sender and the scope.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
	private static InstanceID instance;
	private final Context context;
	private String id;

	private InstanceID( Context context ) {
		this.context = context;
	}

	public static synchronized InstanceID getInstance( Context context ) {
		Context app = context.getApplicationContext();
		if( instance == null || instance.context != app ) {
			instance = new InstanceID( app );
		}
		return instance;
	}

	public synchronized String getToken( String authorizedEntity, String scope, Bundle extras ) throws IOException {
		if( authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty() ) {
			throw new IOException( "INVALID_PARAMETERS" );
		}
		if( id == null ) {
			id = UUID.randomUUID().toString();
		}
		// The stub builds this locally; the real client requests it from the server.
		return id + ":" + UUID.nameUUIDFromBytes( (id + "|" + authorizedEntity + "|" + scope).getBytes( "UTF-8" ) );
	}

	public synchronized void deleteInstanceID() throws IOException {
		id = null;
	}
}
