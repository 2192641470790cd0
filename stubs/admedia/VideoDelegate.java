// Stand-in for the Google Mobile Ads SDK's internal video delegate of a native ad's media.
package admedia;

/** Stand-in for the Google Mobile Ads SDK's internal video delegate of a native ad's media. */
public interface VideoDelegate {
}
