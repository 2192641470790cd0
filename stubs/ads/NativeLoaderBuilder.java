// Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
// (setNativeAdCallback / setNativeListener = forNativeAd, delegate.D0 / service.setOptions =
// withNativeAdOptions).
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.fk;

import app.ads.AdLoadListener;

/**
 * Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
 * (setNativeAdCallback / setNativeListener = forNativeAd, delegate.D0 / service.setOptions =
 * withNativeAdOptions).
 */
public class NativeLoaderBuilder extends AdLoader.Builder {
    public final Delegate delegate = new Delegate();
    public final Delegate service = delegate;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public NativeLoaderBuilder setNativeAdCallback(AdLoadListener listener) {
        nativeListener = listener;
        return this;
    }

    public NativeLoaderBuilder setNativeListener(AdLoadListener listener) {
        return setNativeAdCallback(listener);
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

        public void setOptions(fk nativeAdOptions) throws RemoteException {
            D0(nativeAdOptions);
        }
    }
}
