/*
 * An immutable event; both values are fixed at construction and read as public fields.
 */
package com.melsaro.sdk;

/**
 * 新人红包的视频看完了：该领 missionId 任务的 coins 个金币
 */
public class NewUserRewardEvent {
    public final String missionId;
    public final int coins;

    public NewUserRewardEvent(String missionId, int coins) {
        this.missionId = missionId;
        this.coins = coins;
    }
}
