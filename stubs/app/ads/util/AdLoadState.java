// Stand-in for the Google Mobile Ads SDK's internal state of an ad URL load (LoadTask mode 0), which the SDK does not publish; only the members the app's copied library code calls.
package app.ads.util;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.wb;

import java.util.concurrent.Future;

import app.common.AdRequestParams;

/**
 * What LoadTask mode 0 builds an ad URL from and loads it into: the request parameters, the
 * pending response, the context and the web view.
 */
public class AdLoadState {
    public final Context context;
    public final WebView webView;
    public final AdRequestParams params;
    public final Future responseFuture;
    public final String baseUrl;
    public wb response;

    public AdLoadState(Context context, WebView webView, AdRequestParams params, Future responseFuture, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.params = params;
        this.responseFuture = responseFuture;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
