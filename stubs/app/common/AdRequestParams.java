// Stand-in for the Google Mobile Ads SDK's internal query parameters of an ad URL (LoadTask mode 0), which the SDK does not publish; only the members the app's copied library code calls.
package app.common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query parameters of an ad URL: the query, publisher id, app version and extra pairs.
 */
public class AdRequestParams {
    public Object query;
    public Object pubId;
    public Object mappver;
    public Object extras = new LinkedHashMap<String, String>();
}
