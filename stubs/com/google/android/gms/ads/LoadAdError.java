/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): no ad is ever served. */
package com.google.android.gms.ads;

public class LoadAdError {
    @Override
    public String toString() {
        return "No ad service";
    }
}
