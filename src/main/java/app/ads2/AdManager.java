/*
 * Wraps the consent information that ConsentInfoProvider gives for the activity. It answers
 * whether ads may be requested and turns the raw status code into a ConsentStatus for
 * consentListener. The constructor does not set consentListener, so it must be assigned before
 * checkConsentStatus runs.
 */
package app.ads2;

import android.app.Activity;

import userconsent.ConsentInfoProvider;
import userconsent.ConsentInformation;

/**
 * Consent controller of the first-install flow: holds the activity that shows the consent form,
 * the User Messaging Platform's consent information (controller) and the listener the flow reports
 * to.
 */
public final class AdManager {
    public final Activity activity;
    public ConsentListener consentListener;
    public ConsentInformation controller;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.controller = ConsentInfoProvider.getInstance(activity).getConsentInformation();
    }

    /** True once consent is obtained or not required. */
    public final boolean canRequestAds() {
        return controller.canRequestAds();
    }

    /** Reports the current consent status to the listener. */
    public final void checkConsentStatus() {
        ConsentStatus status;
        switch (controller.getConsentStatus()) {
            case ConsentInformation.REQUIRED:
                status = ConsentStatus.REQUIRED;
                break;
            case ConsentInformation.NOT_REQUIRED:
                status = ConsentStatus.NOT_REQUIRED;
                break;
            case ConsentInformation.OBTAINED:
                status = ConsentStatus.OBTAINED;
                break;
            // Any code outside the three known constants, including an undetermined status, is
            // reported as UNKNOWN, never dropped.
            default:
                status = ConsentStatus.UNKNOWN;
        }
        consentListener.onConsentStatus(status);
    }
}
