/*
 * Stand-in for the User Messaging Platform's ConsentInformation. The consent status starts from the
 * system property "ump.consent" (UNKNOWN, NOT_REQUIRED, REQUIRED or OBTAINED; REQUIRED when unset,
 * as for a first start where consent is asked); a consent form is available while consent is
 * required, and the form's consent makes it OBTAINED.
 */
package userconsent;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public final class ConsentInformation {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    static final List<String> STATUSES = Arrays.asList("UNKNOWN", "NOT_REQUIRED", "REQUIRED", "OBTAINED");
    /**
     * A value other than the four names gives -1, which matches no constant, so canRequestAds and
     * isConsentFormAvailable both return false.
     */
    int status = STATUSES.indexOf(System.getProperty("ump.consent", "REQUIRED"));

    /** Answers on the main thread with success: the status itself comes from the setting. */
    public void requestUpdate(Activity activity, RequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Never calls onFailure and never reads params, unlike UMP, whose update asks the server
        // and can fail.
        MainThread.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    public boolean isConsentFormAvailable() {
        return status == REQUIRED;
    }
}
