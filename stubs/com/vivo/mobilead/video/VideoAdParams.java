// Stand-in for vivo's ad SDK rewarded video parameters: the placement id.
package com.vivo.mobilead.video;

public class VideoAdParams {
    final String posId;

    VideoAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(posId);
        }
    }
}
