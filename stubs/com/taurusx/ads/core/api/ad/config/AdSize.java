// Stand-in for the TaurusX ad SDK's AdSize: an express ad's size in dp.
package com.taurusx.ads.core.api.ad.config;

public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
