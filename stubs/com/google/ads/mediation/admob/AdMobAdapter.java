// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
// Only the key under which a request carries its AdMob network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
