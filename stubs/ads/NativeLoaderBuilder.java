// Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
// (setNativeAdCallback = forNativeAd, delegate.D0 = withNativeAdOptions).
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.fk;

import app.ads.AdLoadListener;

/**
 * Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
 * (setNativeAdCallback = forNativeAd, delegate.D0 = withNativeAdOptions).
 */
public class NativeLoaderBuilder extends AdLoader.Builder {
    public final Delegate delegate = new Delegate();

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public NativeLoaderBuilder setNativeAdCallback(AdLoadListener listener) {
        nativeListener = listener;
        return this;
    }

    @Override
    public NativeLoader build() {
        return new NativeLoader(this);
    }

    /** Takes the native-ad options. */
    public final class Delegate {
        public void D0(fk nativeAdOptions) throws RemoteException {
            options = nativeAdOptions;
        }
    }
}
