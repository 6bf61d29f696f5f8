// Stand-in for the mobile ads SDK's native ad (not served by the registry): the test ad's plain
// assets. It has no icon and no media.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import c5.b3_2;

public final class e20 extends l5.b_2 {
    /** The icon, or null. */
    public Image c;
    private boolean destroyed;

    /** Headline. */
    public String c() {
        return "Test Ad";
    }

    /** Body. */
    public String b() {
        return "This is a test native ad.";
    }

    /** Call to action. */
    public String f() {
        return "Install";
    }

    /** Media content, or null. */
    public b3_2 g() {
        return null;
    }

    /** Star rating, or null. */
    public Double h() {
        return 4.5;
    }

    /** Store name. */
    public String i() {
        return "Store";
    }

    @Override
    public void a() {
        destroyed = true;
    }

    /** Stand-in for a native ad image: b is its drawable. */
    public static final class Image {
        public final Drawable b;

        Image(Drawable b) {
            this.b = b;
        }
    }
}
