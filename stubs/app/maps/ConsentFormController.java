// Stand-in for the UMP SDK's ConsentForm implementation, with the member names the code uses to
// show it (showing, privacyOptionsForm, webView, application, lifecycleCallbacks, activityHolder,
// dismissListener, dialog).
package app.maps;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation.ConsentStatus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the UMP SDK's ConsentForm implementation, with the member names the code uses to
 * show it (showing, privacyOptionsForm, webView, application, lifecycleCallbacks, activityHolder,
 * dismissListener, dialog). A shown form stores consent as obtained, closes and reports dismissed.
 */
public final class ConsentFormController implements ConsentForm {
    public final AtomicBoolean showing = new AtomicBoolean(false);
    public boolean privacyOptionsForm;
    public final ConsentWebView webView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> dismissListener =
            new AtomicReference<>();
    public Dialog dialog;
    private final ConsentInfo info;

    ConsentFormController(Application application, ConsentInfo info) {
        this.application = application;
        this.info = info;
        this.webView = new ConsentWebView(application, this);
    }

    /** The user's answer (consent): stored, the form closed, the dismiss listener told. */
    void answer() {
        // Stores obtained whatever the user did, then reports a dismissal with no error; the UMP
        // SDK's form stores the status its page answers with.
        info.store.preferences.edit().putInt("consent_status", ConsentStatus.OBTAINED).apply();
        close();
        ConsentForm.OnConsentFormDismissedListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    /** Closes the dialog and stops following the activity. */
    void close() {
        Dialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
