// Stand-in for the ad SDK's load callback (renamed package "adcallback").
package adcallback;

public interface AdLoadCallback<T> extends callback.AdLoadCallback<T> {
}
