package com.kwad.sdk.api;

/**
 * Stand-in for a Kuaishou ad request (Kuaishou ad SDK, not served here): the position id, the number of ads and the width
 * asked for.
 */
public final class KsScene {
    public final long posId;
    public final int adNum;
    public int width;

    KsScene(long posId, int adNum) {
        this.posId = posId;
        this.adNum = adNum;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** Builds a request for one position id. */
    public static final class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(posId, adNum);
        }
    }
}
