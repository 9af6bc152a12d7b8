/*
 * Two constant keys, each made of a fixed prefix plus KeyDecoder.decode(KeyDecoder.encodedSuffix)
 * and computed once when the class initializes.
 */
package com.melsaro.sdk;

public class VideoAdKeys {
    public static final String newbieWatchVideoKey =
            "newbie_watch_video" + KeyDecoder.decode(KeyDecoder.encodedSuffix);
    public static final String watchVideoAdFloatKey =
            "watch_video_ad_flo" + KeyDecoder.decode(KeyDecoder.encodedSuffix);
}
