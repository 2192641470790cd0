// Stand-in for the UMP SDK's internal activity watcher of a shown consent form: when the activity
// the form is shown over is destroyed, the form closes.
package app.maps;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the UMP SDK's internal activity watcher of a shown consent form: when the activity
 * the form is shown over is destroyed, the form closes.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentFormController form;
    private final Activity activity;

    public FormLifecycleCallbacks(ConsentFormController form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
