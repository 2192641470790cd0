/*
 * Single-method callback that hands back a title and a formatted address.
 */
package app.callbacks;

public interface TextCallback {

    void onResult(String title, String formattedAddress);
}
