// Stand-in for the UMP SDK's consent-form web view (a plain view here).
package app.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.bridge.WebBridge;

/**
 * Stand-in for the UMP SDK's consent-form web view (a plain view here). Once the form has been
 * presented ("UMP_messagePresented") and its page is up, the user's answer arrives in a later
 * message: consent (see ConsentFormController.answer).
 */
public final class ConsentWebView extends FrameLayout {
    public final WebBridge bridge = new WebBridge();
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ConsentFormController form;

    ConsentWebView(Context context, ConsentFormController form) {
        super(context);
        this.form = form;
        TextView text = new TextView(context);
        text.setText("Consent");
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dispatchEvent(String event, String args) {
        if ("UMP_messagePresented".equals(event)) {
            handler.post(() -> {
                if (bridge.loaded) {
                    form.answer();
                }
            });
        }
    }
}
