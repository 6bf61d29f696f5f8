/*
 * Floating action button implementation that shows its shadow through the platform elevation and
 * translationZ properties. On API 21 onElevationsChanged only refreshes the view's drawable state,
 * and onDrawableStateChanged sets the values by hand on that level; on other levels it installs a
 * StateListAnimator. updatePadding runs when the compat shadow changes, or when elevations change
 * while padding is needed, and getPadding and needsCompatPadding test the same conditions.
 */
package com.google.android.material.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;

public final class FabShadowImpl extends FloatingActionButtonImpl {
    @Override
    public final void jumpDrawableToCurrentState() {
    }

    @Override
    public final void onCompatShadowChanged() {
        // Padding is recomputed because the compat shadow setting decides whether getPadding
        // defers to the superclass.
        updatePadding();
    }

    @Override
    public final void getPadding(Rect rect) {
        // With compat padding, the superclass supplies the padding. Otherwise padding is added
        // only for a negative size dimension.
        if (shadowViewDelegate.isCompatPaddingEnabled()) {
            super.getPadding(rect);
        } else if (ensureMinTouchTargetSize && ((FloatingActionButton) view).getSizeDimension() < 0) {
            int padding = (0 - ((FloatingActionButton) view).getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // The rect is zeroed so that values left from an earlier call do not survive.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final float getElevation() {
        return ((FloatingActionButton) view).getElevation();
    }

    // Padding is needed with compat padding, or when the button is smaller than the minimum touch target
    public final boolean needsCompatPadding() {
        // This must test the same conditions as getPadding(Rect), or the padding flag and the
        // padding rect will disagree.
        if (!shadowViewDelegate.isCompatPaddingEnabled()) {
            return ensureMinTouchTargetSize && ((FloatingActionButton) view).getSizeDimension() < 0;
        } else {
            return true;
        }
    }

    @Override
    public final void onDrawableStateChanged(int[] stateSet) {
        // Only API 21 sets elevation by hand here. Other levels rely on the StateListAnimator
        // built in onElevationsChanged.
        if (Build.VERSION.SDK_INT == 21) {
            // When enabled, the base elevation is set and translationZ becomes pressedTranslationZ
            // when pressed or hoveredFocusedTranslationZ when focused or hovered; the early
            // returns skip the reset to zero below.
            if (((FloatingActionButton) view).isEnabled()) {
                ((FloatingActionButton) view).setElevation(elevation);
                if (((FloatingActionButton) view).isPressed()) {
                    ((FloatingActionButton) view).setTranslationZ(pressedTranslationZ);
                    return;
                } else if (((FloatingActionButton) view).isFocused() || ((FloatingActionButton) view).isHovered()) {
                    ((FloatingActionButton) view).setTranslationZ(hoveredFocusedTranslationZ);
                    return;
                }
            } else {
                ((FloatingActionButton) view).setElevation(0.0f);
            }
            ((FloatingActionButton) view).setTranslationZ(0.0f);
        }
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        if (Build.VERSION.SDK_INT == 21) {
            ((FloatingActionButton) view).refreshDrawableState();
        } else {
            // A StateListAnimator uses the first state set that matches, so pressed comes before
            // hovered or focused, the plain enabled set after them, and the empty set last as the
            // catch-all for a disabled button.
            StateListAnimator stateListAnimator = new StateListAnimator();
            // For an elevation of 6 and a pressedTranslationZ of 6, a press sets elevation to 6 at
            // once and moves translationZ from its current value to 6 over 100 ms.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // Return to the plain enabled state: elevation is set at once, then translationZ drops
            // to 0, with the steps played one after another.
            arrayList.add(ObjectAnimator.ofFloat((FloatingActionButton) this.view, "elevation", new float[]{elevation}).setDuration(0));
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 22 to 24 an extra 100 ms step animates translationZ to the value read here
            // when the animator is built, so the drop to 0 starts 100 ms later.
            if (sdkInt >= 22) {
                if (sdkInt <= 24) {
                    arrayList.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{((FloatingActionButton) this.view).getTranslationZ()}).setDuration(100));
                }
            }
            arrayList.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, animatorSet);
            // In the disabled state, elevation and translationZ both go to 0.
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            ((FloatingActionButton) this.view).setStateListAnimator(stateListAnimator);
        }
        // Elevation changes affect padding only when needsCompatPadding holds, so updatePadding is
        // skipped otherwise.
        if (needsCompatPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void onPreDraw() {
    }

    @Override
    public final void updateFromViewRotation() {
    }

    public FabShadowImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @NonNull
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat((FloatingActionButton) this.view, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100));
        animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }
}
