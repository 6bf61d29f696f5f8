/*
 * Runs DuplicateFileRepositoryImpl over the rows that FakeMedia.install() sets up for each test,
 * then reads its LiveData. scan() calls scanDuplicates, checks that scanFinished is already true
 * when it returns, and flattens the data into strings: a group number as it stands, a file as its
 * name with its position and total in the group. The tests pin down which files are compared (one
 * MIME type and size), how contents are compared (samples), and which files are too short ever to
 * match.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import duplicates.DuplicateFileRepositoryImpl;

/** The scan's rules: which files are compared, how they are compared, and files that can't be. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateRepositoryTest {

    private FakeMedia media;
    private DuplicateFileRepositoryImpl repository;

    @Before
    public void setUp() {
        media = FakeMedia.install();
        repository = new DuplicateFileRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    /** Scans, then the list as group numbers and "name position/total". */
    private List<String> scan() throws Exception {
        repository.scanDuplicates();
        // scanDuplicates has finished by the time it returns; nothing here waits.
        assertTrue(repository.getScanFinished().getValue());
        List<String> list = new ArrayList<>();
        for (Object item : repository.getData().getValue()) {
            // Anything in the list that is not a MediaStoreFile is a group number.
            list.add(item instanceof MediaStoreFile
                    ? ((MediaStoreFile) item).name + " " + ((MediaStoreFile) item).position + "/" + ((MediaStoreFile) item).total
                    : String.valueOf(item));
        }
        return list;
    }

    @Test
    public void onlyFilesOfOneTypeAndSizeAreGroupedAndEachSetIsItsOwnGroup() throws Exception {
        // Same size but different content, as the groups below show: x and y never share a group.
        byte[] x = FakeMedia.image(2000, -1, 0);
        byte[] y = FakeMedia.image(2000, 100, 9);
        media.add("x1.jpg", "image/jpeg", x);
        media.add("y1.jpg", "image/jpeg", y);
        media.add("x2.jpg", "image/jpeg", x);
        media.add("y2.jpg", "image/jpeg", y);
        // p1 and p2 have x's bytes but a PNG type, so they form their own group and do not join x1
        // and x2.
        media.add("p1.png", "image/png", x);
        media.add("p2.png", "image/png", x);
        // z's size matches no other file, so it is not listed.
        media.add("z.jpg", "image/jpeg", FakeMedia.image(2500, -1, 0));
        // Groups are numbered 1, 2, 3 in the order of their first file, and positions count from 1
        // within each group.
        assertEquals(Arrays.asList("1", "x1.jpg 1/2", "x2.jpg 2/2", "2", "y1.jpg 1/2", "y2.jpg 2/2",
                "3", "p1.png 1/2", "p2.png 2/2"), scan());
        // All seven files count as scanned, z included.
        assertEquals(Integer.valueOf(7), repository.getScannedCount().getValue());
    }

    @Test
    public void contentIsComparedByStartMiddleAndLastSamples() throws Exception {
        int size = 4096;
        media.add("base.jpg", "image/jpeg", FakeMedia.image(size, -1, 0));
        media.add("same.jpg", "image/jpeg", FakeMedia.image(size, -1, 0));
        // Differs at byte 200, inside the start sample.
        media.add("start.jpg", "image/jpeg", FakeMedia.image(size, 200, 1));
        // size / 2 + 200 = 2248, past the middle sample's start at 2048 + 128 = 2176.
        media.add("middle.jpg", "image/jpeg", FakeMedia.image(size, size / 2 + 200, 1));
        // Differs at the final byte, 4095, inside the last sample.
        media.add("last.jpg", "image/jpeg", FakeMedia.image(size, size - 1, 1));
        // A difference outside the three samples is not seen.
        media.add("between.jpg", "image/jpeg", FakeMedia.image(size, 1000, 1));
        // between.jpg differs only at byte 1000, which no sample covers, so it joins base and
        // same.
        assertEquals(Arrays.asList("1", "base.jpg 1/3", "same.jpg 2/3", "between.jpg 3/3"), scan());
    }

    @Test
    public void filesShorterThanTheSamplesAreNeverMatched() throws Exception {
        // These 300-byte files are identical but never paired.
        media.add("short1.jpg", "image/jpeg", FakeMedia.image(300, -1, 0));
        media.add("short2.jpg", "image/jpeg", FakeMedia.image(300, -1, 0));
        // Under 1280 bytes the middle sample (from size / 2 + 128) overlaps the last one, and the reads fail.
        media.add("mid1.jpg", "image/jpeg", FakeMedia.image(1000, -1, 0));
        media.add("mid2.jpg", "image/jpeg", FakeMedia.image(1000, -1, 0));
        media.add("n1.jpg", "image/jpeg", FakeMedia.image(2000, -1, 0));
        media.add("n2.jpg", "image/jpeg", FakeMedia.image(2000, -1, 0));
        // Only the 2000-byte pair is grouped.
        assertEquals(Arrays.asList("1", "n1.jpg 1/2", "n2.jpg 2/2"), scan());
    }
}
