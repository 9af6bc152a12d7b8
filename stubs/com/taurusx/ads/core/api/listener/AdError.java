// Stand-in for the TaurusX ad SDK's AdError: why an ad did not load.
package com.taurusx.ads.core.api.listener;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
