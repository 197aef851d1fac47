/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd: load loads one, which
 * shows as every FullScreenAd does.
 */
package interstitial;

import android.content.Context;

import adtypes.FullScreenAd;

import requests.AdLoadRequest;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always succeeds at once; the SDK's load may fail.
        loadCallback.answer(new InterstitialAd());
    }
}
