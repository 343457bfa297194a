// Stand-in for vivo's ad SDK manager: it keeps the media id that init gets, and the stand-in ads
// fail to load while it holds none, as the real SDK serves nothing before init.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        this.mediaId = mediaId;
    }

    /** Why an ad of the given placement can't be loaded now, or null when it can. */
    public String loadError(String posId) {
        if (mediaId == null || mediaId.isEmpty()) {
            return "ad SDK not initialised with a media id";
        }
        if (posId == null || posId.isEmpty()) {
            return "empty placement id";
        }
        return null;
    }
}
