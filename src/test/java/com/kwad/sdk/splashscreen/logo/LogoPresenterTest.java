/*
 * Checks the splash logo presenter under Robolectric. bind builds a root layout holding a logo
 * view with the container id, and a page context whose ad template carries one ad info with the
 * given logo position. It then binds a fresh presenter and returns the logo. The tests read the
 * logo's visibility and margins at two screen sizes, where position 1 shows the logo and 0 hides
 * it.
 */
package com.kwad.sdk.splashscreen.logo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.splashscreen.SplashPageContext;
import com.kwad.sdk.widget.KsLogoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LogoPresenterTest {

    /** Binds a presenter as the splash page does and hands back the logo view. */
    private KsLogoView bind(int logoPosition) {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        KsLogoView logo = new KsLogoView(root.getContext());
        // Gives the view the id under which the presenter looks up the logo in the root view.
        logo.setId(R.id.ksad_splash_logo_container);
        root.addView(logo, new FrameLayout.LayoutParams(100, 40));
        SplashPageContext page = new SplashPageContext();
        page.rootView = root;
        page.adTemplate = new AdTemplate();
        AdInfo info = new AdInfo();
        info.adSplashInfo = new AdInfo.AdSplashInfo();
        info.adSplashInfo.logoPosition = logoPosition;
        // The presenter reads the logo position from this single ad info in the template's list.
        page.adTemplate.adInfoList.add(info);
        new LogoPresenter().bind(page);
        return logo;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void aTallScreenGetsTwelveDpMarginsAndThePositionDecidesTheLogo() {
        KsLogoView shown = bind(1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // At xxhdpi the density is 3, so 36 px is the 12 dp the test name speaks of.
        assertEquals(36, ((ViewGroup.MarginLayoutParams) shown.getLayoutParams()).leftMargin);
        assertEquals(36, ((ViewGroup.MarginLayoutParams) shown.getLayoutParams()).topMargin);
        assertEquals(View.GONE, bind(0).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aSixteenByNineScreenKeepsItsMargins() {
        KsLogoView logo = bind(1);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // A 360 by 640 dp screen is 16:9, and there the left margin stays at 0 px.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) logo.getLayoutParams()).leftMargin);
        assertEquals(View.GONE, bind(0).getVisibility());
    }
}
