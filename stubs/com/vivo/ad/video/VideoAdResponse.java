// Stand-in for vivo's ad SDK loaded rewarded video: there is no video to play, so the video is a
// plain dialog, watched to the end or closed early; it fails on an activity that is finishing.
package com.vivo.ad.video;

import android.app.Activity;
import android.app.AlertDialog;

public class VideoAdResponse {
    private final VideoAdListener listener;

    public VideoAdResponse(VideoAdListener listener) {
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        if (activity.isFinishing()) {
            listener.onVideoError("activity is finishing");
            return;
        }
        listener.onVideoStart();
        new AlertDialog.Builder(activity)
                .setMessage("Rewarded video")
                .setCancelable(false)
                .setPositiveButton("Watch to the end", (dialog, which) -> {
                    listener.onVideoCompletion();
                    listener.onVideoCloseAfterComplete();
                })
                .setNegativeButton("Close", (dialog, which) -> listener.onVideoClose(0))
                .show();
    }
}
