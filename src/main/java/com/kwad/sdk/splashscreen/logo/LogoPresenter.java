/*
 * Positions and shows or hides the splash ad logo when the presenter is bound. onBind takes the
 * splash page context from the caller and finds the logo container in its root view. It adjusts
 * the container's margins on tall screens, then reads the first ad's splash settings to decide
 * visibility.
 */
package com.kwad.sdk.splashscreen.logo;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.splashscreen.SplashPageContext;
import com.kwad.sdk.utils.DisplayUtils;
import com.kwad.sdk.widget.KsLogoView;

public class LogoPresenter extends Presenter {
   protected SplashPageContext splashContext;
   private KsLogoView logoView;

   /**
    * Sets only leftMargin and topMargin, each to 12dp in pixels, and only when the layout params
    * carry margins. For a 1080x2340 screen the ratio is about 2.17, so the margins are set. A
    * 1080x1920 screen gives 1.77777…, just below the threshold, so its margins stay as they were.
    */
   private void applyLogoMargin(ViewGroup logoContainer) {
      DisplayMetrics metrics = logoContainer.getContext().getResources().getDisplayMetrics();
      // Screens taller than 16:9 get a fixed margin around the logo
      if ((double) metrics.heightPixels / metrics.widthPixels >
       1.7777777910232544) {
         ViewGroup.LayoutParams layoutParams = logoContainer.getLayoutParams();
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            marginLayoutParams.leftMargin = DisplayUtils.dip2px(logoContainer.getContext(), 12.0F);
            marginLayoutParams.topMargin =
             DisplayUtils.dip2px(logoContainer.getContext(), 12.0F);
         }
      }
   }

   @Override
   public void onBind() {
      super.onBind();
      // The cast assumes the caller context is a SplashPageContext; any other type throws
      // ClassCastException here.
      this.splashContext = (SplashPageContext)this.getCallerContext();
      this.logoView =
       this.splashContext.rootView.findViewById(R.id.ksad_splash_logo_container);
      this.applyLogoMargin(this.logoView);
      // With an empty ad list or a null splash info, visibility is not touched.
      if (!this.splashContext.adTemplate.adInfoList.isEmpty()) {
         AdInfo.AdSplashInfo splashInfo =
          this.splashContext.adTemplate.adInfoList.get(0).adSplashInfo;
         if (splashInfo != null) {
            // A logoPosition of 0 hides the logo (GONE). Any other value shows it (VISIBLE)
            // and binds the template.
            if (splashInfo.logoPosition != 0) {
               this.logoView.setVisibility(View.VISIBLE);
               this.logoView.setAdTemplate(this.splashContext.adTemplate);
            } else {
               this.logoView.setVisibility(View.GONE);
            }
         }
      }

   }

   @Override
   public void onUnbind() {
      super.onUnbind();
   }
}
