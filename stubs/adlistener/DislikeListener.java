// Stand-in for the ad SDK's dislike listener (renamed package "adlistener").
package adlistener;

public interface DislikeListener {
    void onDislike(int tag, String dislikeReason);

    void onCancel();
}
