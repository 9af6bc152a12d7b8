/*
 * Shows a new-user red packet dialog that animates the reward amount and offers two exits.
 * Watching a rewarded video posts a NewUserRewardEvent once the reward is earned; closing shows an
 * interstitial ad instead. The constructor starts both ad loads before building the views.
 * loadStimulateAd fetches the ad configuration, and applyAdvertising tries the configured sources
 * in order, advancing index until one loads. loadAd prepares the interstitial and records its
 * progress through EventReporter. Both exit paths dismiss the dialog at once, and the flags
 * showRewardedVideoAd and showAd let a later load callback show the ad if it was not ready when
 * requested.
 */
package com.pellevio.idiomcattle.ui.chengyu.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pellevio.idiomcattle.R;
import com.pellevio.idiomcattle.ui.view.RandomTextView;
import com.melsaro.sdk.AdConfigLoader;
import com.melsaro.sdk.AdConfigResponse;
import com.melsaro.sdk.AdPlatform;
import com.melsaro.sdk.AdRequest;
import com.melsaro.sdk.EventDispatcher;
import com.melsaro.sdk.EventReporter;
import com.melsaro.sdk.NewUserRewardEvent;
import com.melsaro.sdk.RewardedVideoListener;
import com.melsaro.sdk.RewardedVideoManager;
import com.melsaro.sdk.ToastUtils;
import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.InterstitialAd;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.SimpleAdListener;
import com.taurusx.ads.core.api.utils.ScreenUtil;
import com.lorveno.work.app.view.dialog.Redfarm_BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Redfarm_IdiomNewPeopleRedPacketReceiveDialog extends Redfarm_BaseDialog implements View.OnClickListener {
    private static final String TAG = "NewPeopleRedPacketReceiveDialog";
    private Context context;
    /**
     * Index into updatRewaVideoBean's config list of the source being tried. showRewarVideo resets
     * it to 0, and each failure advances it.
     */
    private int index;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private String missionId;
    private int newUserCoin;
    /**
     * Handle returned by the last RewardedVideoManager.load call. It stays null until a
     * configuration arrives, and until then the video button only dismisses the dialog.
     */
    private AdPlatform platform;
    private AdConfigResponse updatRewaVideoBean;
    /**
     * True while the user has asked for the video before it was ready, so that onLoaded shows it.
     */
    private boolean showRewardedVideoAd = false;
    private LinearLayout kanshipin;
    /**
     * One scroll speed per digit of the amount, handed to RandomTextView.
     */
    private int[] speeds;
    /**
     * True while the user has closed the dialog before the interstitial was ready, so that
     * onAdLoaded shows it.
     */
    private boolean showAd = false;
    /**
     * The same list is passed to every EventReporter.recordAdPoint call for the interstitial.
     */
    private List<AdRequest> reportAdPoints = new ArrayList<>();

    public Redfarm_IdiomNewPeopleRedPacketReceiveDialog(@NonNull Context context, String missionId, int newUserCoin) {
        this(context, R.style.dialogNoBg, missionId, newUserCoin);
    }

    public Redfarm_IdiomNewPeopleRedPacketReceiveDialog(@NonNull Context context, int themeResId, String missionId, int newUserCoin) {
        super(context, themeResId);
        this.newUserCoin = newUserCoin;
        this.missionId = missionId;
        this.context = context;
        // Ads are requested before setContentView so that loading overlaps with building the
        // dialog.
        loadStimulateAd();
        loadAd();
        setContentView(R.layout.dialog_idiom_new_people_red_packet_receive);
        RandomTextView randomTextView = findViewById(R.id.farm_coins);
        this.kanshipin = findViewById(R.id.kanshipin);
        ImageView imageView = findViewById(R.id.iv_close);
        // For newUserCoin 1288, coinText is "1288" and speeds gets 4 entries, one per digit.
        String coinText = "" + newUserCoin;
        randomTextView.setText(coinText);
        Random random = new Random();
        if (!TextUtils.isEmpty(coinText)) {
            this.speeds = new int[coinText.length()];
            for (int digit = 0; digit < coinText.length(); digit++) {
                // nextInt(6) returns 0 to 5, so each digit gets a speed from 6 to 11.
                this.speeds[digit] = random.nextInt(6) + 6;
            }
            randomTextView.setMaxLine(10);
            randomTextView.setSpeeds(this.speeds);
            randomTextView.start();
        } else {
            randomTextView.setSpeeds(0);
            randomTextView.start();
        }
        // Only the video button and the close icon respond to taps, and setCancelable(false) in
        // onCreate blocks back-press dismissal.
        this.kanshipin.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Zero padding with MATCH_PARENT in both directions makes the window fill the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        // Closing does not dismiss directly; showAd tries the interstitial first and then
        // dismisses.
        if (view.getId() == R.id.iv_close) {
            showAd();
        } else if (view.getId() == R.id.kanshipin) {
            showStimulateAd();
        }
    }

    private void loadStimulateAd() {
        // The cast requires the dialog to be built with an Activity context, otherwise it throws
        // ClassCastException.
        AdConfigLoader.getInstance().load((Activity) this.context, new AdConfigLoader.Callback() {
            @Override
            public void onSuccess(AdConfigResponse rewardVideoBean) {
                Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.showRewarVideo(rewardVideoBean);
            }

            // If the configuration fails, platform stays null and the video button only dismisses
            // the dialog.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * If the source is not ready yet, showRewardedVideoAd stays true so that callback onLoaded() can show
     * the video once it loads.
     */
    private void showStimulateAd() {
        // Without a platform the video request is dropped, but the dialog still dismisses below.
        AdPlatform currentPlatform = this.platform;
        if (currentPlatform != null) {
            if (RewardedVideoManager.getInstance().isReady(currentPlatform)) {
                RewardedVideoManager.getInstance().show((Activity) this.context, this.platform, this.multipleRewardedAdListener);
                this.showRewardedVideoAd = false;
            } else {
                RewardedVideoManager.getInstance().show((Activity) this.context, this.platform, this.multipleRewardedAdListener);
                this.showRewardedVideoAd = true;
                ToastUtils.show("正在加载广告，请稍后");
            }
        }
        // The dialog closes in every case, so any later onRewarded runs after dismissal, while the
        // listener still holds this instance.
        dismiss();
    }

    private void closeStimulateAd() {
        // Posts the mission id and coin amount as a NewUserRewardEvent. Callback onRewarded triggers
        // this.
        EventDispatcher.getDefault().post(new NewUserRewardEvent(this.missionId, this.newUserCoin));
    }

    /**
     * One listener serves every source. onFailed and onLoaded read index and platform, so they act
     * on whichever source was loaded last.
     */
    private RewardedVideoListener multipleRewardedAdListener = new RewardedVideoListener() {
        @Override
        public void onShown(String placementId) {
        }

        @Override
        public void onSkipped(String placementId) {
            // Skipping earns nothing; only onRewarded posts the reward event.
            ToastUtils.show("看完视频领奖励哦");
        }

        @Override
        public void onFailed(String message) {
            // Callback onFailed moves on to the next configured source.
            Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.index++;
            Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.applyAdvertising(Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.index, Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.updatRewaVideoBean);
        }

        @Override
        public void onRewarded(String sdk, String placementId) {
            Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.closeStimulateAd();
        }

        @Override
        public void onLoaded() {
            // Shows the video only if the user is still waiting and the current platform reports
            // ready. The flag is cleared either way, so a later load does not pop up a video.
            if (Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.showRewardedVideoAd && RewardedVideoManager.getInstance().isReady(Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.platform)) {
                RewardedVideoManager.getInstance().show((Activity) Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.context, Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.platform, Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.multipleRewardedAdListener);
            }
            Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.showRewardedVideoAd = false;
        }
    };

    private void showRewarVideo(AdConfigResponse rewardVideoBean) {
        // A missing or empty config list leaves platform null, and nothing is loaded.
        if (rewardVideoBean.data == null || rewardVideoBean.data.configs == null || rewardVideoBean.data.configs.size() <= 0) {
            return;
        }
        this.updatRewaVideoBean = rewardVideoBean;
        this.index = 0;
        applyAdvertising(this.index, this.updatRewaVideoBean);
    }

    private void applyAdvertising(int position, AdConfigResponse rewardVideoBean) {
        // Stops once position passes the last config. For example, with 3 configs, position 3
        // returns here.
        if (rewardVideoBean == null || rewardVideoBean.data == null || rewardVideoBean.data.configs == null || rewardVideoBean.data.configs.size() <= position) {
            return;
        }
        AdRequest adPoint = new AdRequest();
        // Every source is reported under the same fixed mission and position labels; only sdk,
        // placementId and appId change per config.
        adPoint.missionId = "double_jinbi_card_detail";
        adPoint.position = "金币";
        adPoint.sdk = rewardVideoBean.data.configs.get(position).sdk;
        adPoint.placementId = rewardVideoBean.data.configs.get(position).placementId;
        adPoint.appId = rewardVideoBean.data.configs.get(position).appId;
        // The returned platform's loaded flag is checked immediately to decide whether to try the
        // next source.
        this.platform = RewardedVideoManager.getInstance().load((Activity) this.context, rewardVideoBean.data.configs.get(position), adPoint, this.multipleRewardedAdListener);
        // fall through to the next configured ad source when this one is unavailable
        if (!this.platform.loaded) {
            // Advances the shared index field rather than position, so this recursion and onFailed
            // use one counter. For example, with configs A, B and C, where A and B come back not
            // loaded, the calls go 0, 1, 2 and stop at C.
            this.index++;
            applyAdvertising(this.index, this.updatRewaVideoBean);
        }
    }

    private void loadAd() {
        // With no context nothing is loaded, and mInterstitialAd stays null.
        if (this.context == null) {
            return;
        }
        final AdRequest adPoint = new AdRequest();
        adPoint.missionId = "double_jinbi_card_detail";
        adPoint.position = "金币";
        adPoint.placementId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        adPoint.sdk = "demo_user";
        // Progress is recorded with codes 1 on request, 2 on load, 3 when shown and 4 on click.
        // Load failure and close are not recorded.
        EventReporter.recordAdPoint(this.reportAdPoints, adPoint, "1", null);
        this.mInterstitialAd = TaurusXAdLoader.getInterstitial(this.context, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.mInterstitialAd.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                EventReporter.recordAdPoint(Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.reportAdPoints, adPoint, "2", null);
                if (Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.showAd) {
                    // Shown here only if the user already tapped close. showAd is reset so a later
                    // reload does not show the ad again.
                    Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.mInterstitialAd.show();
                }
                Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.showAd = false;
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                EventReporter.recordAdPoint(Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.reportAdPoints, adPoint, "3", null);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                EventReporter.recordAdPoint(Redfarm_IdiomNewPeopleRedPacketReceiveDialog.this.reportAdPoints, adPoint, "4", null);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
        // The express ad size is the full screen size in dp.
        this.mInterstitialAd.setExpressAdSize(new AdSize(ScreenUtil.getScreenWidthDp(this.context), ScreenUtil.getScreenHeightDp(this.context)));
        this.mInterstitialAd.loadAd();
    }

    private void showAd() {
        InterstitialAd interstitialAd = this.mInterstitialAd;
        // A ready ad is shown now. Otherwise a load is started, and showAd marks that onAdLoaded
        // should show it.
        if (interstitialAd != null && interstitialAd.isReady()) {
            this.mInterstitialAd.show();
        } else {
            TaurusXAdLoader.loadInterstitial(this.context, "YOUR_INTERSTITIAL_AD_UNIT_ID");
            this.showAd = true;
        }
        // dismiss runs in both branches, so the interstitial appears over whatever lies beneath
        // the dialog.
        dismiss();
    }
}
