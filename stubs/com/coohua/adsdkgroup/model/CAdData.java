// Stand-in for the coohua ad SDK's loaded ad: a plain placeholder view that fires the SDK's events when the user acts on it.
package com.coohua.adsdkgroup.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import adlistener.AdEventListener;
import adlistener.DislikeListener;
import adlistener.DownloadListener;

public class CAdData<T> {

    public enum InteractionType { BROWSE, DOWNLOAD }

    private final int adType;
    private final int renderType;
    private final T adEntity;
    protected String title = "Ad";
    protected String desc;
    protected String imageUrl;
    protected int materialType;
    protected InteractionType interactionType = InteractionType.BROWSE;
    private AdEventListener adEventListener;
    private DownloadListener downloadListener;
    private DislikeListener dislikeListener;
    private Dialog screen;
    private View rendered;

    public CAdData(int adType, int renderType, T adEntity) {
        this.adType = adType;
        this.renderType = renderType;
        this.adEntity = adEntity;
    }

    public int getAdType() {
        return adType;
    }

    public int getRenderType() {
        return renderType;
    }

    public T getAdEntity() {
        return adEntity;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public InteractionType getInteractionType() {
        return interactionType;
    }

    public void setAdEventListener(AdEventListener listener) {
        adEventListener = listener;
    }

    public void setDownLoadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    public void setDislikeListener(DislikeListener listener) {
        dislikeListener = listener;
    }

    /** Full-screen ad: shown at most once at a time, closed by its button or the back key. */
    public void renderScreen(Activity activity) {
        if (activity == null || screen != null) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, "Close", this::closeScreen));
        dialog.setOnCancelListener(d -> closeScreen());
        screen = dialog;
        dialog.show();
        post(this::onShown);
    }

    public void renderDraw(ViewGroup container) {
        attach(container, "Close", this::closeRendered);
    }

    public void renderTemplate(ViewGroup container) {
        attach(container, "Close", this::closeRendered);
    }

    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views == null) continue;
            for (View view : views) {
                if (view != null) view.setOnClickListener(this::onClicked);
            }
        }
    }

    public void resume() {
        // a placeholder has no playback to resume
    }

    public void destroy() {
        Dialog dialog = screen;
        screen = null;
        if (dialog != null) dialog.dismiss();
        removeRendered();
        adEventListener = null;
        downloadListener = null;
        dislikeListener = null;
    }

    protected void onShown() {
        if (adEventListener != null) {
            adEventListener.onAdShow();
            adEventListener.onAdExpose();
        }
    }

    protected void onClicked(View view) {
        if (adEventListener != null) adEventListener.onAdClick(view);
    }

    protected void onClosed() {
        if (adEventListener != null) adEventListener.onAdClose();
    }

    /** Puts the placeholder into the container; its button runs action. */
    protected void attach(ViewGroup container, String label, Runnable action) {
        if (container == null) return;
        removeRendered();
        rendered = placeholder(container.getContext(), label, action);
        container.addView(rendered, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(this::onShown);
    }

    protected void removeRendered() {
        View view = rendered;
        rendered = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void closeScreen() {
        Dialog dialog = screen;
        if (dialog == null) return;
        screen = null;
        dialog.dismiss();
        onClosed();
    }

    private void closeRendered() {
        if (rendered == null) return;
        removeRendered();
        onClosed();
    }

    /** A plain grey panel saying "Ad"; a tap on it is a click, its corner button runs action. */
    private View placeholder(Context context, String label, Runnable action) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFFCFD8DC);
        root.setOnClickListener(this::onClicked);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(0xFF263238);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(context);
        button.setText(label);
        button.setTextColor(0xFFFFFFFF);
        button.setBackgroundColor(0xFF455A64);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }
}
