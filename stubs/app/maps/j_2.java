// Stand-in for the UMP SDK's internal consent-form builder: a(success, failure) builds the form the
// factory was given and reports it later, on the main looper, or reports that none can be built.
package app.maps;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.consent.FormLoadListener;
import app.consent.UpdateFailureListener;

/**
 * Stand-in for the UMP SDK's internal consent-form builder: a(success, failure) builds the form
 * the factory was given and reports it later, on the main looper, or reports that none can be
 * built.
 */
public final class j_2 {
    private final Application application;
    private final ConsentInfo info;
    private final n3.a_2 factory;

    j_2(Application application, ConsentInfo info, n3.a_2 factory) {
        this.application = application;
        this.info = info;
        this.factory = factory;
    }

    public void a(FormLoadListener success, UpdateFailureListener failure) {
        m_2 form = factory.m;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (form == null) {
                failure.onUpdateFailed(new u0_2("No available form can be built.", 3).a());
            } else {
                success.onFormLoaded(new ConsentFormController(application, info));
            }
        });
    }
}
