/*
 * Checks how l11 handles a throwable: e() returns a future whose mf1 code depends on the exception
 * type (2, 3, 4, 5, or 0 for any other type), and it also reports that same throwable to the lf1
 * sink as one ErrorEvent with code 8.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import adutil.ErrorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class l11Test {
    private static int mappedCode(Throwable throwable) throws Exception {
        // The sink ignores every event here, so only the code in the future's result is checked.
        l11 mapper = new l11(1, new lf1(event -> { }));
        return ((mf1) mapper.e(throwable).get()).code;
    }

    @Test
    public void mapsEachThrowableTypeToItsCode() throws Exception {
        assertEquals(2, mappedCode(new SecurityException()));
        assertEquals(3, mappedCode(new IllegalStateException()));
        assertEquals(4, mappedCode(new IllegalArgumentException()));
        assertEquals(5, mappedCode(new TimeoutException()));
        assertEquals(0, mappedCode(new RuntimeException()));
    }

    @Test
    public void reportsTheThrowableAsEvent8() {
        List<ErrorEvent> events = new ArrayList<>();
        Throwable throwable = new IllegalStateException("failed");
        new l11(1, new lf1(events::add)).e(throwable);
        assertEquals(1, events.size());
        assertEquals(8, events.get(0).code);
        assertSame(throwable, events.get(0).throwable);
    }
}
