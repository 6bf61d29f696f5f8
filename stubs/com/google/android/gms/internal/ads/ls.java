// Stand-in for the mobile ads SDK's native ad options parcel (not served by the registry): the
// stand-in loader does not act on the options, so nothing is held.
package com.google.android.gms.internal.ads;

public final class ls {
    public ls(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGesture, boolean customClickGesture, int swipeDirection) {
    }
}
