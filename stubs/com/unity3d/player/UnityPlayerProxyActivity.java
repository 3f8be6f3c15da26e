// Stand-in for Unity's UnityPlayerProxyActivity (Unity is not rebuilt here): the game's empty launcher activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerProxyActivity extends Activity {
}
