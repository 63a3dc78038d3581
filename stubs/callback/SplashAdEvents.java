// Stand-in for the ad SDK's splash ad event listener (renamed package "callback").
package callback;

public interface SplashAdEvents {
    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdClicked();

    void onError(String error);
}
