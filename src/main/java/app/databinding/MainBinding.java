/*
 * Declares the main screen binding: an ad container, the included marketplace app binding, and
 * seven LinearLayout entries for scan, settings, feedback, share, rate, privacy policy and more
 * apps. The constructor only stores these references, and subclasses supply bindViews.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adUnifiedContainer;
    /**
     * The include in slot 2, which comes from item_marketplace_app.
     */
    @NonNull
    public final AbstractAdBinding marketplaceApp;
    /**
     * The seven layout fields are plain row containers; this class attaches no listener to them.
     */
    @NonNull
    public final LinearLayout layoutFeedback;
    @NonNull
    public final LinearLayout layoutMoreApps;
    @NonNull
    public final LinearLayout layoutPrivacyPolicy;
    @NonNull
    public final LinearLayout layoutRate;
    @NonNull
    public final LinearLayout layoutScan;
    @NonNull
    public final LinearLayout layoutSettings;
    @NonNull
    public final LinearLayout layoutShare;

    public MainBinding(final Object object, final View view, final FrameLayout adUnifiedContainer, final AbstractAdBinding marketplaceApp, final LinearLayout layoutFeedback, final LinearLayout layoutMoreApps, final LinearLayout layoutPrivacyPolicy, final LinearLayout layoutRate, final LinearLayout layoutScan, final LinearLayout layoutSettings, final LinearLayout layoutShare) {
        super(object, view, 1);
        this.adUnifiedContainer = adUnifiedContainer;
        this.marketplaceApp = marketplaceApp;
        this.layoutFeedback = layoutFeedback;
        this.layoutMoreApps = layoutMoreApps;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRate = layoutRate;
        this.layoutScan = layoutScan;
        this.layoutSettings = layoutSettings;
        this.layoutShare = layoutShare;
    }

    /**
     * Takes no arguments; MainBindingImpl gives it an empty body.
     */
    public abstract void bindViews();
}
