// Stand-in for the ad SDK's app download listener (renamed package "adlistener").
package adlistener;

public interface DownloadListener {
    void onIdle();

    void onDownloadStart();

    void onDownloadStarted(String url, String contentDisposition);

    void onDownloadFailed();

    void onDownloadProgress(long current, long total);

    void onDownloadFinished();

    void onInstalled();
}
