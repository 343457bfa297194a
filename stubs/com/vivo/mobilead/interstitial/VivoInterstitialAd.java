// Stand-in for vivo's ad SDK interstitial: the ad service is not rebuilt; a load answers at once,
// and the ad is a plain dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        String error = VivoAdManager.getInstance().loadError(params.posId);
        if (error != null) {
            listener.onAdFailed(new VivoAdError(error));
        } else {
            listener.onAdReady();
        }
    }

    /** Clicking the ad calls onAdClick; every way the dialog goes calls onAdClosed. */
    public void showAd() {
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad " + params.posId)
                .setNeutralButton("Open ad", (dialog, which) -> listener.onAdClick())
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> listener.onAdClosed())
                .show();
        listener.onAdShow();
    }
}
