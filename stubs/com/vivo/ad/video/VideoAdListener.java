// Stand-in for vivo's ad SDK rewarded video listener.
package com.vivo.ad.video;

/**
 * Receives a rewarded video's load result and its playback events.
 */
public interface VideoAdListener {
    void onAdLoad(VideoAdResponse response);

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onRequestLimit();

    void onFrequency();

    void onNetError(String msg);
}
