/*
 * An immutable holder: the constructor copies seven values into public final fields and nothing
 * else runs. The views are typed as Object, so readers cast each one back to its view class; kind
 * is stored as given.
 */
package bindings;

/**
 * View binding of the intro screen (R.layout.layoutxmlintroscreen), built by
 * ClassScreenIntroActivity from the views it looked up. Not ad request parameters: the name is the
 * one its caller uses (app.common.AdRequestParams, a Mobile Ads stand-in in stubs/, is another
 * class).
 */
public final class AdRequestParams {
    public final Object rootView;
    public final Object adPlaceholderView;
    public final Object indicatorView;
    public final Object pagerView;
    public final Object nextView;
    public final Object adsLayoutView;
    public final int kind;

    /**
     * Arguments map to fields in order, with no null checks.
     */
    public AdRequestParams(Object rootView, Object adPlaceholderView, Object indicatorView, Object pagerView,
                           Object nextView, Object adsLayoutView, int kind) {
        this.rootView = rootView;
        this.adPlaceholderView = adPlaceholderView;
        this.indicatorView = indicatorView;
        this.pagerView = pagerView;
        this.nextView = nextView;
        this.adsLayoutView = adsLayoutView;
        this.kind = kind;
    }
}
