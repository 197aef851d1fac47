package app.ads2;

import userconsent.OnConsentInfoUpdateSuccessListener;

import userconsent.ConsentInfoProvider;

public final class ConsentInfoUpdateListener implements OnConsentInfoUpdateSuccessListener {

    /**
     * The AdManager whose consent flow this listener belongs to.
     */
    public final AdManager controller;

    public ConsentInfoUpdateListener(AdManager controller) {
        this.controller = controller;
    }

    /**
     * The consent information is up to date: the status is reported, then the consent form is
     * loaded when one is available (ConsentFormLoadListener shows it).
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        controller.consentListener.onInitialized();
        controller.checkConsentStatus();
        if (controller.controller.isConsentFormAvailable()) {
            ConsentInfoProvider.getInstance(controller.activity).loadConsentForm(
                    new ConsentFormLoadListener(controller), new ConsentFormLoadFailureListener(controller));
        } else {
            controller.consentListener.onNoFormNeeded();
            // With no form to show, the consent flow ends here, as after a dismissal.
            controller.consentListener.onDismissed();
        }
    }
}
