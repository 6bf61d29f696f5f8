package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;

/**
 * Drives the button's shadow through platform elevation and translationZ. The empty overrides
 * leave their steps to nothing here.
 */
public final class FabShadowImpl extends FloatingActionButtonImpl {
    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        n();
        throw null;
    }

    @Override
    public final void f(Rect rect) {
        // When this$0.B is set, the superclass supplies the padding. Otherwise padding is added
        // only for a negative size dimension.
        if (((FloatingActionButton.ShadowDelegateImpl) r).this$0.B) {
            super.f(rect);
        } else if (b && ((FloatingActionButton) q).getSizeDimension() < 0) {
            // The shortfall is split evenly. A size dimension of -40 gives 20 on every side, and
            // -41 also gives 20 because integer division truncates toward zero.
            int padding = (0 - ((FloatingActionButton) q).getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            // All four sides are cleared so no earlier values survive in the caller's rect.
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final float e() {
        return ((FloatingActionButton) q).getElevation();
    }

    // Padding is needed with compat padding, or when the button is smaller than the minimum touch target
    public final boolean needsCompatPadding() {
        // This must test the same conditions as f(Rect), or the padding flag and the padding rect
        // will disagree.
        if (!((FloatingActionButton.ShadowDelegateImpl) r).this$0.B) {
            return b && ((FloatingActionButton) q).getSizeDimension() < 0;
        } else {
            return true;
        }
    }

    @Override
    public final void i(int[] stateSet) {
        // Only API 21 sets elevation by hand here. Other levels rely on the StateListAnimator
        // built in j.
        if (Build.VERSION.SDK_INT == 21) {
            // A disabled button gets elevation 0 and then falls through to translationZ 0 as well.
            if (((FloatingActionButton) q).isEnabled()) {
                ((FloatingActionButton) q).setElevation(d);
                // Pressed wins over focused or hovered. Any other enabled state ends with
                // translationZ 0.
                if (((FloatingActionButton) q).isPressed()) {
                    ((FloatingActionButton) q).setTranslationZ(f);
                    return;
                } else if (((FloatingActionButton) q).isFocused() || ((FloatingActionButton) q).isHovered()) {
                    ((FloatingActionButton) q).setTranslationZ(e);
                    return;
                }
            } else {
                ((FloatingActionButton) q).setElevation(0.0f);
            }
            ((FloatingActionButton) q).setTranslationZ(0.0f);
        }
    }

    @Override
    public final void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // API 21 only refreshes the drawable state. Every other level gets a StateListAnimator
        // instead.
        if (Build.VERSION.SDK_INT == 21) {
            ((FloatingActionButton) q).refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator uses the first entry that matches, so the entry with
            // pressedTranslationZ has to stay ahead of the others.
            stateListAnimator.addState(y, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(z, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(A, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(B, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // The resting entry first snaps elevation with zero duration, then animates
            // translationZ down.
            arrayList.add(ObjectAnimator.ofFloat((FloatingActionButton) this.q, "elevation", new float[]{elevation}).setDuration(0));
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 22 to 24 an extra 100 ms step re-targets the current translationZ before the
            // drop to 0. That makes 0 + 100 + 100 ms there, and 0 + 100 ms elsewhere.
            if (sdkInt >= 22) {
                if (sdkInt <= 24) {
                    arrayList.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, new float[]{((FloatingActionButton) this.q).getTranslationZ()}).setDuration(100));
                }
            }
            arrayList.add(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(x);
            stateListAnimator.addState(C, animatorSet);
            // The last entry animates both elevation and translationZ to 0.
            stateListAnimator.addState(D, createElevationAnimator(0.0f, 0.0f));
            ((FloatingActionButton) this.q).setStateListAnimator(stateListAnimator);
        }
        if (needsCompatPadding()) {
            n();
            throw null;
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    public FabShadowImpl(FloatingActionButton floatingActionButton, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @NonNull
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps at once (0 ms) while translationZ moves over 100 ms, and both start
        // together.
        animatorSet.play(ObjectAnimator.ofFloat((FloatingActionButton) this.q, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.q, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100));
        animatorSet.setInterpolator(x);
        return animatorSet;
    }
}
