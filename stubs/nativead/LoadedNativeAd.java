// Stand-in for Google Mobile Ads' NativeAd, under the name the code uses (release = destroy).
package nativead;

/**
 * Stand-in for Google Mobile Ads' NativeAd, under the name the code uses (release = destroy).
 * The loaded ads are com.google.android.gms.internal.ads.br; they hold no resources, so
 * destroying one has nothing to free.
 */
public abstract class LoadedNativeAd {

    public void destroy() {
    }

    public void release() {
        destroy();
    }
}
