// Stand-in for the ad SDK's load callback (renamed package "callback").
package callback;

public interface AdLoadCallback<T> {
    void onAdLoad(T t);

    void onAdFail(String msg);
}
