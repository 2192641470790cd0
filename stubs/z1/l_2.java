// Stand-in for the UMP SDK's internal consent-info loader.
package z1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;

import java.util.concurrent.Executor;

import app.maps.ConsentInfo;
import app.maps.m_2;

/**
 * Stand-in for the UMP SDK's internal consent-info loader. e is the executor updates run on (the
 * main looper, so never inside the requesting call). An update keeps an obtained consent and
 * otherwise marks consent as required, makes the consent form available and reports success.
 */
public final class l_2 {
    public final Executor e = command -> new Handler(Looper.getMainLooper()).post(command);
    private final ConsentInfo info;
    private final app.maps.l_2 forms;

    public l_2(ConsentInfo info, app.maps.l_2 forms) {
        this.info = info;
        this.forms = forms;
    }

    public void update(Activity activity, d6.b_2 params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        SharedPreferences preferences = info.store.preferences;
        // Any status but OBTAINED becomes REQUIRED with no server request. The real SDK asks its
        // server and can answer NOT_REQUIRED where no consent is needed.
        if (preferences.getInt("consent_status", ConsentStatus.UNKNOWN) != ConsentStatus.OBTAINED) {
            preferences.edit().putInt("consent_status", ConsentStatus.REQUIRED).apply();
        }
        forms.b.set(new m_2());
        synchronized (info.lock) {
            info.ready = true;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
