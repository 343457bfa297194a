// Stand-in for Unity's UnityPlayerActivity: the engine is not rebuilt here, so the activity that
// MainActivity extends is a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
