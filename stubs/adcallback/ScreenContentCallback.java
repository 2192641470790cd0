// Stand-in for Google Mobile Ads' FullScreenContentCallback, under the name and member names the
// code uses: onAdShown (shown), onAdDismissed (dismissed), onAdFailedToShow (failed to show).
package adcallback;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback, under the name and member names the
 * code uses: onAdShown (shown), onAdDismissed (dismissed), onAdFailedToShow (failed to show).
 */
public abstract class ScreenContentCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }
}
