/*
 * Stand-in for the Mobile Ads SDK's AppOpenAd: load loads one, which
 * shows as every FullScreenAd does.
 */
package appopen;

import android.content.Context;

import adtypes.FullScreenAd;

import requests.AdLoadRequest;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.answer(new AppOpenAd());
    }

    /** Stand-in for AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class AppOpenAdLoadCallback extends adtypes.AdLoadCallback {
    }
}
