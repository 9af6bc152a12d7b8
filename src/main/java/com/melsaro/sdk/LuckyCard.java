/*
 * Mutable card data held in public fields. canWinPrize starts true while isCash and isAd start
 * false, and toString prints all seven fields.
 */
package com.melsaro.sdk;

public class LuckyCard {
    public int cardId;
    public long countDownDuration;
    public int cardCover;
    public boolean canWinPrize = true;
    public int prizeNum;
    public boolean isCash = false;
    public boolean isAd = false;

    @Override
    public String toString() {
        return "LuckyCard{" +
                "cardId=" + cardId +
                ", countDownDuration=" + countDownDuration +
                ", cardCover=" + cardCover +
                ", canWinPrize=" + canWinPrize +
                ", prizeNum=" + prizeNum +
                ", isCash=" + isCash +
                ", isAd=" + isAd +
                '}';
    }
}
