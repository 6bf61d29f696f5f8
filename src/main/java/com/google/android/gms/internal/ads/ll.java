/*
 * Parcelable holder for an optional file descriptor plus three flags and a long, all read under
 * the instance monitor. The descriptor can be handed out once as an AutoCloseInputStream, after
 * which y reports false. writeToParcel writes whatever descriptor is still held, along with the
 * other values, under field ids 2 to 6.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ll extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ll> CREATOR = new ml();
    public ParcelFileDescriptor s;
    public final boolean t;
    public final boolean u;
    public final long v;
    public final boolean w;

    /**
     * Empty instance: no descriptor, all flags false, long zero.
     */
    public ll() {
        this(null, false, false, 0L, false);
    }

    public ll(ParcelFileDescriptor fileDescriptor, boolean flagA, boolean flagB, long timestamp, boolean flagC) {
        this.s = fileDescriptor;
        this.t = flagA;
        this.u = flagB;
        this.v = timestamp;
        this.w = flagC;
    }

    /** Hands out the descriptor as a stream once; later calls return null. */
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream w() {
        if (this.s == null) {
            return null;
        }
        // Clearing s after wrapping lets the stream own the descriptor's closing, and any later
        // call returns null.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.s);
        this.s = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean y() {
        return this.s != null;
    }

    public final synchronized boolean x() {
        return this.t;
    }

    public final synchronized boolean z() {
        return this.u;
    }

    public final synchronized long v() {
        return this.v;
    }

    public final synchronized boolean A() {
        return this.w;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor;
        // The descriptor is snapshotted under the lock; if w has already run, field 2 is written
        // as null.
        synchronized (this) {
            parcelFileDescriptor = this.s;
        }
        SafeParcelWriter.writeParcelable(parcel, 2, parcelFileDescriptor, i, false);
        SafeParcelWriter.writeBoolean(parcel, 3, x());
        SafeParcelWriter.writeBoolean(parcel, 4, z());
        SafeParcelWriter.writeLong(parcel, 5, v());
        SafeParcelWriter.writeBoolean(parcel, 6, A());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
