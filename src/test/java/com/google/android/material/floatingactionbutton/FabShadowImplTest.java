/*
 * Tests FabShadowImpl against a FloatingActionButton whose size dimension can be overridden and a
 * ShadowViewDelegate that records the shadow padding it is handed and reports compat padding from
 * a field. getPadding fills a rect that starts at 9 on every side, so each assertion shows that
 * every side was overwritten. The tests cover padding with and without compat padding, the padding
 * pushed to the delegate on shadow and elevation changes, and the StateListAnimator that
 * onElevationsChanged installs for the enabled, pressed, hovered and disabled states.
 */
package com.google.android.material.floatingactionbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.animation.StateListAnimator;
import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.shadow.ShadowViewDelegate;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FabShadowImplTest {
    private boolean compatPadding;
    private Integer size;
    private Rect shadowPadding;
    private FloatingActionButton fab;
    private FabShadowImpl impl;

    @Before
    public void setUp() {
        // Material widgets check for a Material theme when constructed, so the application context
        // is wrapped in one.
        fab = new FloatingActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)) {
            @Override
            int getSizeDimension() {
                // A null size falls back to the button's own size dimension.
                return size != null ? size : super.getSizeDimension();
            }
        };
        impl = new FabShadowImpl(fab, new ShadowViewDelegate() {
            @Override public float getRadius() { return 0; }
            @Override public void setShadowPadding(int l, int t, int r, int b) { shadowPadding = new Rect(l, t, r, b); }
            @Override public void setBackgroundDrawable(Drawable d) { }
            @Override public boolean isCompatPaddingEnabled() { return compatPadding; }
        });
    }

    private Rect padding() {
        Rect rect = new Rect(9, 9, 9, 9);
        impl.getPadding(rect);
        return rect;
    }

    @Test
    public void paddingWithoutCompatPadding() {
        assertEquals(new Rect(0, 0, 0, 0), padding());
        // With the touch-target flag off, a size change alone leaves the padding at zero.
        size = -41;
        assertEquals(new Rect(0, 0, 0, 0), padding());
        // With the flag on, the padding depends on the size: -41 gives 20 on each side, while 40
        // gives none.
        impl.ensureMinTouchTargetSize = true;
        assertEquals(new Rect(20, 20, 20, 20), padding());
        size = 40;
        assertEquals(new Rect(0, 0, 0, 0), padding());
    }

    @Test
    public void compatPaddingUsesShadowPadding() {
        compatPadding = true;
        fab.setElevation(4f);
        impl.pressedTranslationZ = 2f;
        // elevation + pressed translationZ = 6 horizontally, 1.5 times that vertically
        assertEquals(new Rect(6, 9, 6, 9), padding());

        // A compat shadow change and new elevations both hand that padding to the delegate.
        impl.setShapeAppearance(new ShapeAppearanceModel());
        impl.initializeBackgroundDrawable(null, null, null, 0);
        impl.onCompatShadowChanged();
        assertEquals(new Rect(6, 9, 6, 9), shadowPadding);
        // Cleared so the next assertion proves that onElevationsChanged sets the padding itself,
        // rather than leaving the value from the earlier call.
        shadowPadding = null;
        // The arguments are resting elevation, hover translationZ and pressed translationZ, as the
        // animator test shows. Elevation 4 and pressed 2 again give 6 across and 9 down.
        impl.onElevationsChanged(4f, 0f, 2f);
        assertEquals(new Rect(6, 9, 6, 9), shadowPadding);
    }

    @Test
    public void elevationsInstallStateListAnimator() {
        // Captured to prove that onElevationsChanged installs a new animator rather than keeping
        // the old one.
        StateListAnimator before = fab.getStateListAnimator();
        impl.onElevationsChanged(2f, 4f, 8f);
        assertNotNull(fab.getStateListAnimator());
        assertNotSame(before, fab.getStateListAnimator());

        fab.setEnabled(true);
        fab.setPressed(true);
        // View.jumpDrawablesToCurrentState also ends the StateListAnimator at once, so elevation
        // and translationZ can be read without waiting.
        fab.jumpDrawablesToCurrentState();
        assertEquals(2f, fab.getElevation(), 0f);
        assertEquals(8f, fab.getTranslationZ(), 0f);

        fab.setPressed(false);
        fab.setHovered(true);
        fab.jumpDrawablesToCurrentState();
        assertEquals(4f, fab.getTranslationZ(), 0f);

        fab.setHovered(false);
        fab.jumpDrawablesToCurrentState();
        assertEquals(2f, fab.getElevation(), 0f);
        assertEquals(0f, fab.getTranslationZ(), 0f);

        // Disabling drops the elevation itself to 0, not only the translationZ.
        fab.setEnabled(false);
        fab.jumpDrawablesToCurrentState();
        assertEquals(0f, fab.getElevation(), 0f);
    }
}
