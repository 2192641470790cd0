// Stand-in for the Google Mobile Ads SDK's internal media-content delegate of a native ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's internal media-content delegate of a native ad. d()
 * gives the video delegate; the stand-in's ads have no video, so there is none.
 */
public final class kk {
    public Object d() throws RemoteException {
        return null;
    }
}
