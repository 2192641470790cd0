// Stand-in alias: Google Mobile Ads' MediaContent (admedia.AdMediaContent) with the member name
// another caller uses for the content delegate (delegate).
package app.admedia;

import admedia.AdMediaContent;

/**
 * Stand-in alias: Google Mobile Ads' MediaContent (admedia.AdMediaContent) with the member name
 * another caller uses for the content delegate (delegate).
 */
public class MediaContentState extends AdMediaContent {
    public final com.google.android.gms.internal.ads.kk delegate = contentDelegate;
}
