/*
 * Handles a clicked URL by routing it to the attached web view when there is one. Otherwise it
 * pings each tracking URL template from its config, with the click URL substituted in.
 * shouldHandle reports the same gate handleClickUrl applies, plus the closed flag.
 */
package app.ads.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.hu;

import java.util.Collections;
import java.util.List;

import adsinternal.UrlPinger;

public final class ClickUrlHandler {
    public boolean closed;
    public final Context context;
    public final hu webView;
    public final ds adConfig;

    public ClickUrlHandler(Context context, hu webView) {
        this.context = context;
        this.webView = webView;
        // The config is built once here with an empty list, and no method in this class replaces
        // it.
        this.adConfig = new ds(Collections.emptyList(), false);
    }

    public final void handleClickUrl(String clickedUrl) {
        ds config = this.adConfig;
        hu webView = this.webView;
        // Does nothing unless the web view's g.p flag or the config's k flag is set.
        if ((webView == null || !((fu) webView).g.p) && !config.k) {
            return;
        }
        String navUrl = clickedUrl != null ? clickedUrl : "";
        // A web view takes priority, so the config URLs are never pinged when one is attached.
        if (webView != null) {
            ((fu) webView).a(navUrl, null, 3);
            return;
        }
        if (config.k) {
            List urls = config.l;
            if (urls == null) {
                return;
            }
            for (String url : (List<String>) urls) {
                if (!TextUtils.isEmpty(url)) {
                    // Uri.encode escapes reserved characters, so a clicked "a/b" is inserted as
                    // "a%2Fb".
                    String urlToTrack = url.replace("{NAVIGATION_URL}", Uri.encode(navUrl));
                    ComponentRegistry registry = ComponentRegistry.INSTANCE;
                    UrlPinger queue = registry.requestQueue;
                    UrlPinger.ping(this.context, "", urlToTrack);
                }
            }
        }
    }

    public final boolean shouldHandle() {
        hu webView = this.webView;
        // Returns true exactly when handleClickUrl would return at once, or when closed has been
        // set.
        return ((webView == null || !((fu) webView).g.p) && !this.adConfig.k) || this.closed;
    }
}
