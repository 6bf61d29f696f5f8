/*
 * Tests ll, a Parcelable built from an optional ParcelFileDescriptor, three booleans and a long.
 * Its values survive a Parcel round trip through CREATOR, and w() hands a held descriptor out as a
 * stream only once.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsBackWhatItWrites() {
        ll written = new ll(null, true, false, 1234L, true);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is reset to 0 before CREATOR
        // reads.
        parcel.setDataPosition(0);
        ll read = ll.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The descriptor was null, so y(), which reports whether one is held, reads back false.
        assertFalse(read.y());
        assertEquals(written.x(), read.x());
        assertEquals(written.z(), read.z());
        assertEquals(written.v(), read.v());
        assertEquals(written.A(), read.A());
    }

    @Test
    public void handsTheDescriptorOutOnce() throws Exception {
        File file = folder.newFile();
        ll item = new ll(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), false, false, 0L, false);
        assertTrue(item.y());
        // Not closed: under Robolectric, closing a descriptor needs java.io opened to it.
        InputStream stream = item.w();
        assertNotNull(stream);
        // The first w() takes the descriptor, so a second call gives null and y() turns false.
        assertNull(item.w());
        assertFalse(item.y());
    }
}
