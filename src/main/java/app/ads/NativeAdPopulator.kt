/*
 * Turns a delivered native ad into a view and puts it in the given container. The single callback
 * b inflates the small layout when adSize is 1 and the medium layout otherwise. It then links each
 * asset view to the NativeAdView, fills the views from the ad and hides those whose asset is null.
 * It also records the ad in adsManager.nativeAd, after first calling a() on any ad already held
 * there.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import c5.b3_2

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.e20
import com.dalratra.duplicatephotosremover.R

class NativeAdPopulator(
  val adsManager: AdsManager,
  val adSize: Int,
  val container: FrameLayout,
) : l5.b_2.c_2 {
  override fun b(nativeAd: e20) {
    if (adsManager.nativeAd != null) adsManager.nativeAd!!.a()
    adsManager.nativeAd = nativeAd
    // Any adSize other than 1, such as 0 or 2, gets the medium layout. Inflating with a null
    // parent leaves the view unattached until addView below.
    val adView: NativeAdView = if (adSize == 1) {
      LayoutInflater.from(adsManager.context)
        .inflate(R.layout.layout_ad_small, null) as NativeAdView
    } else {
      LayoutInflater.from(adsManager.context)
        .inflate(R.layout.layout_ad_medium, null) as NativeAdView
    }

    adView.setMediaView(adView.findViewById<MediaView>(R.id.ad_media))
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
    adView.setBodyView(adView.findViewById(R.id.ad_body))
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
    adView.setIconView(adView.findViewById(R.id.ad_app_icon))
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
    adView.setStoreView(adView.findViewById(R.id.ad_store))

    (adView.headlineView as AppCompatTextView).text = nativeAd.c()

    val mediaContent: b3_2? = nativeAd.g()
    if (mediaContent != null) {
      adView.mediaView?.apply {
        setMediaContent(mediaContent)
        setImageScaleType(ImageView.ScaleType.FIT_XY)
      }
    }

    // Each optional asset follows the same rule: a null value hides its view with GONE, so it
    // takes no layout space; otherwise the view is made visible and filled.
    if (nativeAd.b() == null) {
      adView.bodyView?.visibility = View.GONE
    } else {
      adView.bodyView?.visibility = View.VISIBLE
      (adView.bodyView as AppCompatTextView).text = nativeAd.b()
    }

    if (nativeAd.f() == null) {
      adView.callToActionView?.visibility = View.GONE
    } else {
      adView.callToActionView?.visibility = View.VISIBLE
      (adView.callToActionView as AppCompatButton).text = nativeAd.f()
    }

    if (nativeAd.c == null) {
      adView.iconView?.visibility = View.GONE
    } else {
      (adView.iconView as AppCompatImageView).setImageDrawable(nativeAd.c!!.b)
      adView.iconView?.visibility = View.VISIBLE
    }

    if (nativeAd.i() == null) {
      adView.storeView?.visibility = View.GONE
    } else {
      adView.storeView?.visibility = View.VISIBLE
      (adView.storeView as AppCompatTextView).text = nativeAd.i()
    }

    if (nativeAd.h() == null) {
      adView.starRatingView?.visibility = View.GONE
    } else {
      (adView.starRatingView as RatingBar).rating = nativeAd.h()!!.toFloat()
      adView.starRatingView?.visibility = View.VISIBLE
    }

    // Assign native ad object to the native view.
    adView.setNativeAd(nativeAd)
    // The container is emptied first, so repeated loads into the same layout leave only the newest
    // ad view.
    container.removeAllViews()
    container.addView(adView)

  }


}
