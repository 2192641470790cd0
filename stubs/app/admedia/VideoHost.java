// Stand-in alias: the Google Mobile Ads SDK's internal video delegate, under another name.
package app.admedia;

/** Stand-in alias: the Google Mobile Ads SDK's internal video delegate, under another name. */
public interface VideoHost {
}
