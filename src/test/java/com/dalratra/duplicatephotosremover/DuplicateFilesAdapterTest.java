/*
 * Binds MediaStoreFile rows of chosen sizes through DuplicateFilesAdapter, with one fresh view
 * holder per row, and reads back each row's size text. The sizes sit at and around each 1024 step
 * from bytes to exabytes, checking that the largest whole unit is shown with the fraction dropped.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseViewHolder;
import app.duplicatefiles.ui.DuplicateFilesAdapter;

@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesAdapterTest {

    @After
    public void stopGlide() {
        // Glide.tearDown clears the Glide singleton after each test.
        Glide.tearDown();
    }

    @Test
    public void sizeTextIsTheLargestWholeUnitRoundedDown() {
        // eb is 2^60, which still fits in a long.
        long kb = 1024, mb = kb * kb, gb = mb * kb, tb = gb * kb, pb = tb * kb, eb = pb * kb;
        // 2 * kb - 1 = 2047 bytes is about 1.999 KB and shows "1 KB"; 5 * gb + 1 shows "5 GB";
        // 1023 stays in bytes.
        long[] sizes = {0, 1023, kb, 2 * kb - 1, 3 * mb, 5 * gb + 1, 2 * tb, 7 * pb, eb};
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < sizes.length; i++) {
            rows.add(new MediaStoreFile(i, "f" + i, null, "image/jpeg", sizes[i],
                    Uri.parse("file:///none"), false, false, 1, 2));
        }
        // Themed with AppTheme so the row layouts' theme attributes resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DuplicateFilesAdapter adapter = new DuplicateFilesAdapter(context, null, null);
        adapter.submitList(rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            BaseViewHolder<ViewDataBinding> holder =
                    adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // The generic holder is cast through Object to reach FileViewHolder's binding.
            texts.add(((DuplicateFilesAdapter.FileViewHolder) (Object) holder).binding.sizeText.getText().toString());
        }
        assertEquals(Arrays.asList("0 bytes", "1023 bytes", "1 KB", "1 KB", "3 MB", "5 GB", "2 TB", "7 PB", "1 EB"),
                texts);
    }
}
