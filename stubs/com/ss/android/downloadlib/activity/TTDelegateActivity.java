// Stand-in for Pangle's download delegate activity (the app only reads its class name).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
