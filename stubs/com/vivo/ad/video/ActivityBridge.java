// Stand-in for vivo's ad SDK video activity bridge: the stand-in video needs no activity of its own.
package com.vivo.ad.video;

public class ActivityBridge {
}
