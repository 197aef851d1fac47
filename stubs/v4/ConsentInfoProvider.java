/*
 * Stand-in for the User Messaging Platform's entry point (UserMessagingPlatform): one
 * ConsentInformation per application, and the consent form loader.
 */
package v4;

import android.app.Application;
import android.content.Context;

import s6.g_2;
import s6.h_2;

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
    public void loadConsentForm(h_2 onLoaded, g_2 onFailure) {
        j0_2.a.post(() -> {
            if (information.isConsentFormAvailable()) {
                onLoaded.c(new m_2(application, information));
            } else {
                onFailure.b(new g1_2("No available form can be built.", 3).a());
            }
        });
    }
}
