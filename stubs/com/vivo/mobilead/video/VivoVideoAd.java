// Stand-in for vivo's ad SDK rewarded video: the ad service is not rebuilt; a load answers at once.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private final ActivityBridge activityBridge = new ActivityBridge();

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /**
     * Runs the listener before loadAd returns; the real SDK answers later, after a network
     * request.
     */
    public void loadAd() {
        String error = VivoAdManager.getInstance().loadError(params.posId);
        if (error != null) {
            listener.onAdFailed(error);
        } else {
            listener.onAdLoad(new VideoAdResponse(listener));
        }
    }

    public ActivityBridge getActivityBridge() {
        return activityBridge;
    }
}
