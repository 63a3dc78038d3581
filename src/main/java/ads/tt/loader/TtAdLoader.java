/*
 * Wraps the ad SDK's native loader to request splash, full-screen video, feed, draw-feed, express
 * and draw-express ads for one request config, and keeps a pool of loaded ads for four of those
 * types. The constructor gets the SDK manager and a shared TTAdNative, which every load method
 * except the splash one reuses. Each pooled load builds or reuses a cached AdSlot, and its
 * listener appends the whole returned batch to that type's pool and hands the first ad to the
 * callback. The get methods serve from the pool first, starting a callback-less refill when it
 * falls below the configured ad count, and otherwise load straight into the caller's callback.
 */
package ads.tt.loader;

import callback.AdLoadCallback;
import adsdk.AppContextHolder;
import adlog.AdLog;
import util.ListUtils;
import util.StringUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.coohua.adsdkgroup.config.AdConfigData;
import com.coohua.adsdkgroup.config.BaseAdRequestConfig;
import com.coohua.adsdkgroup.utils.Ui;

import java.util.ArrayList;
import java.util.List;

public class TtAdLoader {
    public TTAdNative adNative;
    public TTAdManager adManager;
    public BaseAdRequestConfig config;
    /**
     * The pool lists start null and are created only inside a load listener on its first response,
     * so until one load has answered, every pool field is null.
     */
    public List<TTFeedAd> feedAds;
    public List<TTDrawFeedAd> drawFeedAds;
    public List<TTNativeExpressAd> expressAds;
    public List<TTNativeExpressAd> drawExpressAds;

    public TTAdNative getAdNative() {
        return adNative;
    }

    /**
     * Each slot is built on the first call to its builder and reused afterwards, so the code id
     * and sizes from that first call stay fixed for the life of this loader, whatever id later
     * calls pass.
     */
    public AdSlot feedSlot, expressSlot, drawExpressSlot, drawSlot, fullScreenSlot;

    public TtAdLoader(@NonNull BaseAdRequestConfig config) {
        this.config = config;
        initAdNative();
    }

    /**
     * The manager has to exist before createAdNative can be called on it; both are set only while
     * null, so calling this again keeps the existing instances.
     */
    public final void initAdNative() {
        if (adManager == null) {
            initAdManager(AppContextHolder.getInstance().getContext());
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(AppContextHolder.getInstance().getContext());
        }
    }

    /**
     * Replaces adManager with whatever TTAdSdk.getAdManager returns; the context argument is not
     * used in the body.
     */
    public final synchronized void initAdManager(Context context) {
        adManager = TTAdSdk.getAdManager();
    }

    /**
     * Builds a fresh TTAdNative on every call instead of the shared adNative, but still needs
     * adManager, which the constructor has already set. The accepted image is the full display
     * width by the display height minus 90 dp in pixels, one ad, with a timeout of 2000 passed to
     * the SDK.
     */
    public void loadSplashAd(String adId, @NonNull TTAdNative.CSJSplashAdListener csjSplashAdListener) {
        TTAdNative ttAdNative = adManager.createAdNative(AppContextHolder.getInstance().getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(Ui.getDisplayWidth(AppContextHolder.getInstance().getContext()), Ui.getDisplayHeight(AppContextHolder.getInstance().getContext()) - Ui.dp2px(90))
                .setAdCount(1)
                .build();
        // Only a strategy id of 2 from the global ad config marks this slot with the PRELOAD load
        // type and logs it; any other value leaves the slot's default load type.
        if (AdConfigData.getInstance().getConfig().strategyId == 2) {
            adSlot.setAdLoadType(TTAdLoadType.PRELOAD);
            AdLog.log("adSdk 开屏 预加载 " + AdConfigData.getInstance().getConfig().strategyId);
        }
        ttAdNative.loadSplashAd(adSlot, csjSplashAdListener, 2000);
    }

    /**
     * Unlike the other load methods, this takes its id from config rather than a parameter and
     * never pools the result. An empty id fails on the spot, before any SDK call.
     */
    public void loadFullScreenVideo(AdLoadCallback<TTFullScreenVideoAd> callback) {
        String adId = config.getPosId();
        if (StringUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadFullScreenVideoAd(buildFullScreenSlot(adId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdFail("tt loadFullScreenVideoAd fail !!!" + s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (callback != null) {
                    callback.onAdLoad(ttFullScreenVideoAd);
                }
            }

            // Both cache notifications are ignored: the callback gets the ad as soon as it loads,
            // not once its video is cached.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    public final void loadDrawFeedAd(String adId, AdLoadCallback<TTDrawFeedAd> callback) {
        if (StringUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadDrawFeedAd(buildDrawSlot(adId), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdFail("tt loadDrawFeedAd fail !!!" + s);
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // The listener runs when the SDK answers, so the pool may be created here long
                // after the call; it is created even when the batch turns out to be empty.
                if (getDrawFeedAds(TtAdLoader.this) == null) {
                    setDrawFeedAds(TtAdLoader.this, new ArrayList<>());
                }
                if (ListUtils.isNotEmpty(list)) {
                    getDrawFeedAds(TtAdLoader.this).addAll(list);
                    if (callback != null) {
                        // The accessors use raw List, hence the cast. When the callback is null,
                        // as in a refill from getDrawFeedAd, nothing is removed and the whole
                        // batch stays in the pool.
                        callback.onAdLoad((TTDrawFeedAd) getDrawFeedAds(TtAdLoader.this).remove(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFail("no tt drawFeedAd !!!");
                    }
                }
            }
        });
    }

    public final void loadFeedAd(String adId, AdLoadCallback<TTFeedAd> callback) {
        if (StringUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadFeedAd(buildFeedSlot(adId), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdFail("tt loadFeedAd fail !!!" + s);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (getFeedAds(TtAdLoader.this) == null) {
                    setFeedAds(TtAdLoader.this, new ArrayList<>());
                }
                if (ListUtils.isNotEmpty(list)) {
                    // Example: with an ad count of 3 and a batch of 3, the callback gets the first
                    // ad and two stay in feedAds for later getFeedAd calls.
                    getFeedAds(TtAdLoader.this).addAll(list);
                    if (callback != null) {
                        callback.onAdLoad((TTFeedAd) getFeedAds(TtAdLoader.this).remove(0));
                    }
                } else {
                    // An empty or missing batch leaves the pool unchanged and is reported as a
                    // failure, not as a load.
                    if (callback != null) {
                        callback.onAdFail("no tt FeedAd !!!");
                    }
                }
            }
        });
    }

    public final void loadExpressAd(String adId, AdLoadCallback<TTNativeExpressAd> callback) {
        if (StringUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadNativeExpressAd(buildExpressSlot(adId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdFail("tt loadFeedAd fail !!!" + s);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Same pooling as the feed listener, but into expressAds; note that the error
                // message and the empty-batch message reuse the feed wording.
                if (getExpressAds(TtAdLoader.this) == null) {
                    setExpressAds(TtAdLoader.this, new ArrayList<>());
                }
                if (ListUtils.isNotEmpty(list)) {
                    getExpressAds(TtAdLoader.this).addAll(list);
                    if (callback != null) {
                        callback.onAdLoad((TTNativeExpressAd) getExpressAds(TtAdLoader.this).remove(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFail("no tt FeedAd !!!");
                    }
                }
            }
        });
    }

    public final void loadDrawExpressAd(String adId, AdLoadCallback<TTNativeExpressAd> callback) {
        if (StringUtils.isEmpty(adId)) {
            if (callback != null) {
                callback.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadExpressDrawFeedAd(buildDrawExpressSlot(adId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onAdFail("tt loadDrawFeedAd fail !!!" + s);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Express draw ads go to their own pool, drawExpressAds, separate from the plain
                // express pool even though both hold TTNativeExpressAd.
                if (getDrawExpressAds(TtAdLoader.this) == null) {
                    setDrawExpressAds(TtAdLoader.this, new ArrayList<>());
                }
                if (ListUtils.isNotEmpty(list)) {
                    getDrawExpressAds(TtAdLoader.this).addAll(list);
                    if (callback != null) {
                        callback.onAdLoad((TTNativeExpressAd) getDrawExpressAds(TtAdLoader.this).remove(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFail("no tt drawFeedAd !!!");
                    }
                }
            }
        });
    }

    /**
     * Serves the head of the pool right away, then refills with a null callback so new ads only
     * land in the pool. Example: ad count 3 and 4 pooled, one is taken leaving 3, which is not
     * below 3, so no refill; with 1 pooled it drops to 0 and a refill starts. An empty pool sends
     * the caller's callback to a direct load instead.
     */
    public synchronized void getFeedAd(@NonNull AdLoadCallback<TTFeedAd> adLoadCallback) {
        if (ListUtils.isNotEmpty(feedAds)) {
            adLoadCallback.onAdLoad(feedAds.remove(0));
            if (ListUtils.size(feedAds) < config.getAdCount()) {
                loadFeedAd(config.getPosId(), null);
            }
        } else {
            loadFeedAd(config.getPosId(), adLoadCallback);
        }
    }

    /**
     * Same flow as getFeedAd, over expressAds and loadExpressAd.
     */
    public synchronized void getExpressAd(@NonNull AdLoadCallback<TTNativeExpressAd> adLoadCallback) {
        if (ListUtils.isNotEmpty(expressAds)) {
            adLoadCallback.onAdLoad(expressAds.remove(0));
            if (ListUtils.size(expressAds) < config.getAdCount()) {
                loadExpressAd(config.getPosId(), null);
            }
        } else {
            loadExpressAd(config.getPosId(), adLoadCallback);
        }
    }

    /**
     * Same serve-then-refill flow over drawFeedAds; because the draw slot asks for one ad per
     * load, each refill adds at most the ads the SDK returns for a count of 1.
     */
    public void getDrawFeedAd(@NonNull AdLoadCallback<TTDrawFeedAd> adLoadCallback) {
        if (ListUtils.isNotEmpty(drawFeedAds)) {
            adLoadCallback.onAdLoad(drawFeedAds.remove(0));
            if (ListUtils.size(drawFeedAds) < config.getAdCount()) {
                loadDrawFeedAd(config.getPosId(), null);
            }
        } else {
            loadDrawFeedAd(config.getPosId(), adLoadCallback);
        }
    }

    /**
     * Same serve-then-refill flow over drawExpressAds and loadDrawExpressAd.
     */
    public void getDrawExpressAd(@NonNull AdLoadCallback<TTNativeExpressAd> adLoadCallback) {
        if (ListUtils.isNotEmpty(drawExpressAds)) {
            adLoadCallback.onAdLoad(drawExpressAds.remove(0));
            if (ListUtils.size(drawExpressAds) < config.getAdCount()) {
                loadDrawExpressAd(config.getPosId(), null);
            }
        } else {
            loadDrawExpressAd(config.getPosId(), adLoadCallback);
        }
    }

    /**
     * Feed ads accept a fixed 160 by 80 image and ask for config's ad count per load, which is
     * also the threshold the get methods refill against.
     */
    public final AdSlot buildFeedSlot(String codeId) {
        if (feedSlot == null) {
            feedSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(160, 80)
                    .setAdCount(config.getAdCount())
                    .build();
        }
        return feedSlot;
    }

    /**
     * Express ads use config's width and height for both the express view and the image.
     */
    public final AdSlot buildExpressSlot(String adId) {
        if (expressSlot == null) {
            expressSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }
        return expressSlot;
    }

    /**
     * Built the same way as the express slot but cached in its own field, so each of the two SDK
     * calls keeps its own slot.
     */
    public final AdSlot buildDrawExpressSlot(String adId) {
        if (drawExpressSlot == null) {
            drawExpressSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }
        return drawExpressSlot;
    }

    /**
     * Draw ads accept a full-screen image and ask for exactly one ad per load.
     */
    public final AdSlot buildDrawSlot(String adId) {
        if (drawSlot == null) {
            drawSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                    .setAdCount(1)
                    .build();
        }
        return drawSlot;
    }

    public final AdSlot buildFullScreenSlot(String adId) {
        if (fullScreenSlot == null) {
            // normalise the ad type code down to its four-digit form
            int typeCode = config.getAdType();
            // Example: 101612 is above 100000, so it becomes 1016; 10161 skips this step and the
            // next one makes it 1016. A seven-digit 1016123 goes to 10161 here and then to 1016.
            if (typeCode > 100000) {
                typeCode = typeCode / 100;
            }
            if (typeCode > 10000) {
                typeCode = typeCode / 10;
            }
            // Only a normalised code of 1016 also sets an express view size equal to the screen;
            // every other code gets only the full-screen image size. Both branches set orientation
            // 1.
            if (config != null && typeCode == 1016) {
                fullScreenSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setExpressViewAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setOrientation(1)
                        .build();
            } else {
                fullScreenSlot = new AdSlot.Builder()
                        .setCodeId(adId) //广告位id
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(Ui.getScreenWidth(), Ui.getScreenHeight())
                        .setOrientation(1)
                        .build();
            }
        }
        return fullScreenSlot;
    }

    /**
     * These static accessors let the anonymous listeners read and replace this loader's pool
     * fields through TtAdLoader.this; each setter returns the list it stored.
     */
    public static List setDrawFeedAds(TtAdLoader loader, List drawFeedAds) {
        loader.drawFeedAds = drawFeedAds;
        return drawFeedAds;
    }

    public static List setExpressAds(TtAdLoader loader, List expressAds) {
        loader.expressAds = expressAds;
        return expressAds;
    }

    public static List getFeedAds(TtAdLoader loader) {
        return loader.feedAds;
    }

    public static List getDrawExpressAds(TtAdLoader loader) {
        return loader.drawExpressAds;
    }

    public static List setFeedAds(TtAdLoader loader, List feedAds) {
        loader.feedAds = feedAds;
        return feedAds;
    }

    public static List getDrawFeedAds(TtAdLoader loader) {
        return loader.drawFeedAds;
    }

    public static List setDrawExpressAds(TtAdLoader loader, List drawExpressAds) {
        loader.drawExpressAds = drawExpressAds;
        return drawExpressAds;
    }

    public static List getExpressAds(TtAdLoader loader) {
        return loader.expressAds;
    }
}
