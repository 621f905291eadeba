/*
 * Stand-in for Google Mobile Ads' AdView: ads are not served here, so it shows and does nothing.
 */
package com.google.android.gms.ads;

public class AdView {
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
