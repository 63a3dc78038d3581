/*
 * Abstract data-binding base for a web page layout, holding a title text, a web view, a close
 * button and the binding of an included loading view as final fields that the subclass constructor
 * sets.
 */
package com.bradero.hffk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.hffk.common.component.FixedWebView;
import com.bradero.hffk.widget.textview.UiTextView;

public abstract class WebLayoutBinding extends ViewDataBinding {

    @NonNull
    public final UiTextView titleText;
    @NonNull
    public final FixedWebView webView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LoadingBinding loadingView;

    /**
     * The second ImageView becomes closeButton, and the loading binding, title text and web view
     * fill loadingView, titleText and webView. The Impl subclass passes null for the loading
     * binding when its slot is empty.
     */
    public WebLayoutBinding(Object obj, View view, int i, ImageView imageView,
            ImageView imageView2, LoadingBinding loadingBinding, UiTextView uiTextView, FixedWebView fixedWebView) {
        super(obj, view, i);
        this.closeButton = imageView2;
        this.loadingView = loadingBinding;
        this.titleText = uiTextView;
        this.webView = fixedWebView;
    }

}
