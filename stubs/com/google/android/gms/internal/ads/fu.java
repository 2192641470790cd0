package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * The ad web view ClickUrlHandler hands clicked URLs to. g.p says whether it handles clicks; a
 * handed URL is recorded with its parameters and code as the last navigation.
 */
public class fu implements hu {
    public final Settings g = new Settings();
    public String lastUrl;
    public Map lastParams;
    public int lastCode;

    public void a(String url, Map params, int code) {
        this.lastUrl = url;
        this.lastParams = params;
        this.lastCode = code;
    }

    /** Click settings of the web view. */
    public static class Settings {
        public boolean p;
    }
}
