/*
 * Walks the duplicates screens through MainActivity under Robolectric. setUp adds seven files so
 * that the scan finds exactly two groups, a/b/c and f/g. openList grants media access, clicks scan
 * and waits for the duplicates list. rows() reads every row as shown, menu() clicks an item in the
 * more-menu popup, and clickDelete() returns the dialog the delete button opens. The h1600dp
 * qualifier gives a screen tall enough for every row to be laid out, since
 * findViewHolderForAdapterPosition gives null for rows that aren't.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.preview.PreviewActivity;
import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.duplicatefiles.ui.DuplicateFilesAdapter;
import com.bumptech.glide.Glide;
import duplicates.DuplicateRepository;

/** Issue 4 as a person goes through it: scan, the duplicates list, selection, delete, rescan, preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class DuplicatesFlowTest {

    private FakeMedia media;
    /**
     * Row ids returned by media.add; they are compared with media.rows' keys after a delete and
     * turned into uris with FakeMedia.uri.
     */
    private long a, b, c, d, e, f, g;
    private MainActivity activity;

    @Before
    public void setUp() {
        media = FakeMedia.install();
        // a, b and c share size, type and bytes, so they make one group.
        a = media.add("a.jpg", "image/jpeg", FakeMedia.image(4096, -1, 0));
        b = media.add("b.jpg", "image/jpeg", FakeMedia.image(4096, -1, 0));
        c = media.add("c.jpg", "image/jpeg", FakeMedia.image(4096, -1, 0));
        d = media.add("d.jpg", "image/jpeg", FakeMedia.image(4096, 4095, 7)); // same size and type, other bytes
        e = media.add("e.png", "image/png", FakeMedia.image(4096, -1, 0));   // a's bytes, another type
        // f and g are both 3000 bytes with the same change at 100, so they make a second group.
        f = media.add("f.jpg", "image/jpeg", FakeMedia.image(3000, 100, 1));
        g = media.add("g.jpg", "image/jpeg", FakeMedia.image(3000, 100, 1));
    }

    @After
    public void stopGlide() {
        Glide.tearDown(); // its threads would outlive the test's provider
    }

    private static void idle() {
        // Runs every task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private DuplicateFilesFragment fragment() {
        // The cast holds only while the duplicates list is the current destination.
        return (DuplicateFilesFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the main screen, with media access granted, the scan button leads to the duplicates list. */
    private DuplicateFilesFragment openList() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granted after setup and before the click, so access is already in place when the scan
        // button is clicked.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        activity.findViewById(R.id.layout_scan).performClick();
        // Draining the looper lets the scan finish and navigation reach the list.
        idle();
        assertEquals(R.id.dest_duplicate_files, nav().getCurrentDestination().getId());
        return fragment();
    }

    /** The rows as shown: group headers, and name, size, count and check of each file. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rv_duplicate_files);
        // Drained first, so the adapter's latest list is laid out.
        idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A group header gives its text only; a file row adds its size, position/total, and "
            // [x]" or " [ ]" for its check box.
            if (holder instanceof DuplicateFilesAdapter.GroupViewHolder) {
                rows.add(((DuplicateFilesAdapter.GroupViewHolder) holder).binding.groupText.getText().toString());
            } else {
                DuplicateFilesAdapter.FileViewHolder row = (DuplicateFilesAdapter.FileViewHolder) holder;
                rows.add(row.binding.nameText.getText() + " " + row.binding.sizeText.getText() + " "
                        + row.binding.countText.getText() + (row.binding.selectedCheckBox.isChecked() ? " [x]" : " [ ]"));
            }
        }
        return rows;
    }

    private View rowView(int position) {
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_duplicate_files);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the more menu and clicks the item, as in its popup list. */
    private void menu(int itemId) {
        activity.findViewById(R.id.iv_more).performClick();
        // The latest popup window the application shadow has seen, which is the menu just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                // The item's view is built from the adapter, so performItemClick gets the same
                // arguments as a real tap.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        // Reached only when no entry in the popup has that id.
        throw new AssertionError("no menu item " + itemId);
    }

    private static ListView findList(View view) {
        // Searches depth-first and returns the first ListView found, or null.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private AlertDialog clickDelete() {
        activity.findViewById(R.id.layout_delete).performClick();
        idle();
        // The most recent dialog, which is the one the delete button just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void scanReachesOneGroupPerIdenticalSetWithTheFirstKept() {
        openList();
        // The first file of each group is unchecked and the rest are checked. 4096 bytes show as
        // "4 KB" and 3000 as "2 KB", rounded down. d and e are absent.
        assertEquals(Arrays.asList(
                "Group 1", "a.jpg 4 KB 1/3 [ ]", "b.jpg 4 KB 2/3 [x]", "c.jpg 4 KB 3/3 [x]",
                "Group 2", "f.jpg 2 KB 1/2 [ ]", "g.jpg 2 KB 2/2 [x]"), rows());
    }

    @Test
    public void menuAndRowChecksChangeTheRepositorySelection() {
        DuplicateRepository repository = openList().getScanningViewModel().repository;
        menu(R.id.menu_unselect_all);
        assertEquals(0, repository.getSelectedCount());
        assertEquals("b.jpg 4 KB 2/3 [ ]", rows().get(2));
        // Select all checks only b, c and g, giving 3, and leaves each group's first file
        // unchecked.
        menu(R.id.menu_select_all);
        assertEquals(3, repository.getSelectedCount());
        assertEquals("b.jpg 4 KB 2/3 [x]", rows().get(2));
        // Position 1 is a.jpg, checked by this click; position 6 is g.jpg, unchecked by the next.
        rowView(1).findViewById(R.id.cb_selected).performClick();
        rowView(6).findViewById(R.id.cb_selected).performClick();
        assertEquals(3, repository.getSelectedCount());
        // The selection is now a, b and c, each 4096 bytes: 12,288 in all.
        assertEquals(3 * 4096, repository.getSelectedSize());
        assertEquals(Arrays.asList("a.jpg 4 KB 1/3 [x]", "g.jpg 2 KB 2/2 [ ]"),
                Arrays.asList(rows().get(1), rows().get(6)));
    }

    @Test
    public void deleteWithNothingSelectedShowsCannotDelete() {
        openList();
        menu(R.id.menu_unselect_all);
        AlertDialog dialog = clickDelete();
        assertEquals(activity.getString(R.string.cannot_delete),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming deletes nothing: all seven rows remain.
        assertEquals(7, media.rows.size());
    }

    @Test
    public void confirmedDeleteRemovesExactlyTheSelectedFiles() {
        openList();
        // Deletes the default selection: b, c and g.
        clickDelete().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // a, d, e and f are left, in the order they were added.
        assertEquals(Arrays.asList(a, d, e, f), new ArrayList<>(media.rows.keySet()));
        assertEquals(activity.getString(R.string.duplicate_files_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dest_main, nav().getCurrentDestination().getId());
    }

    @Test
    public void refusedDeleteLaunchesTheSystemRequestWhoseGrantCompletesIt() {
        openList();
        // Direct deletes are refused from here on, so the app has to ask the system.
        media.refuseDelete = true;
        clickDelete().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The request carries the three selected uris in list order.
        assertEquals(Arrays.asList(FakeMedia.uri(b), FakeMedia.uri(c), FakeMedia.uri(g)), media.deleteRequest);
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        // Nothing is reported before the system answers.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Lets the pending request go through, as the system would after the person agrees.
        media.grantDeleteRequest();
        // Hands RESULT_OK, through the activity's result registry, to the request code the
        // activity launched with, as the system's reply would.
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, new Intent());
        idle();
        // The grant completes the same delete as the direct path.
        assertEquals(Arrays.asList(a, d, e, f), new ArrayList<>(media.rows.keySet()));
        assertEquals(activity.getString(R.string.duplicate_files_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dest_main, nav().getCurrentDestination().getId());
    }

    @Test
    public void rescanStartsAFreshScan() {
        DuplicateRepository repository = openList().getScanningViewModel().repository;
        // h copies f and g and is added after the first scan, so only a fresh scan can find it.
        long h = media.add("h.jpg", "image/jpeg", FakeMedia.image(3000, 100, 1));
        menu(R.id.menu_rescan);
        assertEquals(R.id.dest_duplicate_files, nav().getCurrentDestination().getId());
        // f's group now has three files, with h checked as a duplicate.
        assertEquals(Arrays.asList(
                "Group 1", "a.jpg 4 KB 1/3 [ ]", "b.jpg 4 KB 2/3 [x]", "c.jpg 4 KB 3/3 [x]",
                "Group 2", "f.jpg 2 KB 1/3 [ ]", "g.jpg 2 KB 2/3 [x]", "h.jpg 2 KB 3/3 [x]"), rows());
        // Eight files scanned, h included.
        assertEquals(Integer.valueOf(8), repository.getScannedCount().getValue());
        // b, c, g and h are selected.
        assertEquals(4, repository.getSelectedCount());
        // Main sits right below the list on the back stack, so the rescan did not stack a second
        // list.
        assertEquals(R.id.dest_main, nav().getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void tapOpensThePreviewWithNameAndPhoto() throws Exception {
        openList();
        // Position 2 is b.jpg.
        rowView(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the preview gets what the list put in it.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals("b.jpg", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        android.widget.ImageView photo = preview.findViewById(R.id.photo);
        // The photo loads asynchronously; this waits up to 100 × 20 ms, draining the looper each
        // round.
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
    }
}
