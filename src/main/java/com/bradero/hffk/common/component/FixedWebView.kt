package com.bradero.hffk.common.component

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that Android 5.0/5.1 can inflate under AppCompat (it is given a context without AppCompat's configuration). */
class FixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(
    if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context, attrs
)
