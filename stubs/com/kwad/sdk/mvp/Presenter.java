/*
 * Stand-in for the kwad ad SDK's presenter (com.kwad.sdk.mvp.Presenter), which the SDK's splash
 * page binds to its page context. Only what LogoPresenter uses.
 */
package com.kwad.sdk.mvp;

public class Presenter {
    private Object callerContext;

    /** Hands the presenter its page context and binds it, as the SDK's page does. */
    public final void bind(Object callerContext) {
        this.callerContext = callerContext;
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public Object getCallerContext() {
        return callerContext;
    }
}
