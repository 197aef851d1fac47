/*
 * Callbacks through which the consent flow reports its progress, status and failures to whoever
 * drives the AdManager.
 */
package app.ads2;

public interface ConsentListener {

    void onInitialized();

    void onDismissed();

    void onInitError(String message);

    void onLoadStarted();

    void onConsentStatus(ConsentStatus consentStatus);

    void onRequestShowForm();

    void onNoFormNeeded();

    void onShowFailure();

    void onLoadError(String message);

    void onFormLoaded();

}
