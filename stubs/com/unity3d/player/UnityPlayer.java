// Stand-in for Unity's UnityPlayer (Unity is not rebuilt here): UnitySendMessage writes what the game's object
// would receive to the log, tag "UnityPlayer", as gameObject.methodName(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage( String gameObject, String methodName, String message ) {
		Log.i( "UnityPlayer", gameObject + "." + methodName + "(" + message + ")" );
	}
}
