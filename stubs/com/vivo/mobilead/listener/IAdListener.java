// Stand-in for vivo's ad SDK interstitial listener.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError reason);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
