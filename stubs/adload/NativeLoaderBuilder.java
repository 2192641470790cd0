// Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
// (setNativeListener = forNativeAd, service.setOptions = withNativeAdOptions).
package adload;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.internal.ads.fk;

import app.ads.AdLoadListener;

/**
 * Stand-in alias: Google Mobile Ads' AdLoader.Builder with the member names the code uses
 * (setNativeListener = forNativeAd, service.setOptions = withNativeAdOptions).
 */
public class NativeLoaderBuilder extends AdLoader.Builder {
    public final Service service = new Service();

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public NativeLoaderBuilder setNativeListener(AdLoadListener listener) {
        nativeListener = listener;
        return this;
    }

    @Override
    public NativeLoader build() {
        return new NativeLoader(this);
    }

    /** Takes the native-ad options. */
    public final class Service {
        public void setOptions(fk nativeAdOptions) throws RemoteException {
            options = nativeAdOptions;
        }
    }
}
