// Stand-in for the ad SDK's load callback class (renamed package "adlistener").
package adlistener;

public abstract class AdLoadCallback<T> implements callback.AdLoadCallback<T> {
}
