package app.ads2;

/**
 * Consent state values passed to ConsentListener.onConsentStatus.
 */
public enum ConsentStatus {

    REQUIRED,

    NOT_REQUIRED,

    OBTAINED,

    UNKNOWN
}
