// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder. The code's requests carry no
 * targeting, so a request holds nothing.
 */
public class AdRequest {

    /**
     * Ignores the builder; the real AdRequest keeps its targeting.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
