/*
 * Stand-in for the User Messaging Platform's entry point (UserMessagingPlatform): one
 * ConsentInformation per application, and the consent form loader.
 */
package userconsent;

import android.app.Application;
import android.content.Context;

public final class ConsentInfoProvider {
    private static ConsentInfoProvider instance;
    public final Application application;
    public final ConsentInformation information = new ConsentInformation();

    public ConsentInfoProvider(Application application) {
        this.application = application;
    }

    public static synchronized ConsentInfoProvider getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentInfoProvider(application);
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return information;
    }

    /** Answers on the main thread: the form when one is available, else a load error. */
    public void loadConsentForm(OnConsentFormLoadSuccessListener onLoaded, OnConsentFormLoadFailureListener onFailure) {
        // Builds the form at once with no download, where UMP fetches the form's content over the
        // network before it answers.
        MainThread.handler.post(() -> {
            if (information.isConsentFormAvailable()) {
                onLoaded.onConsentFormLoadSuccess(new ConsentForm(application, information));
            } else {
                onFailure.onConsentFormLoadFailure(new InternalFormError("No available form can be built.", 3).toFormError());
            }
        });
    }
}
