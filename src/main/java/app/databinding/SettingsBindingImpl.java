/*
 * Binds the settings screen and turns clicks on its three rows into a theme dialog, a notification
 * toggle or navigation to the language screen. The constructor maps the inflated tree into six
 * slots, makes one ClickHandler per row and ends with invalidateAll. executeBindings then applies
 * the one-time texts and listeners and drives the four included bindings. Clicks come back through
 * onClick, which reads the fragment at that moment, so setSettingsFragment can run before or after
 * the first bind.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import app.duplicatefiles.ui.DialogButtonListener;
import app.duplicatefiles.ui.base.ThemeChoiceListener;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;
import com.dalratra.duplicatephotosremover.viewmodel.settings.SettingsViewModel;

/**
 * Settings screen binding. The toolbar and three rows come from included layouts, and the ad
 * container is a plain view. Click handler ids 1, 2 and 3 route back into onClick.
 */
public final class SettingsBindingImpl extends SettingsBinding implements ClickHandler.ClickCallback {
    /**
     * Built once in the static block and shared by all instances; mapBindings reads it to know
     * which slots are filled from included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots for views that are neither the root nor an include.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Written by setters and invalidateAll and read then cleared by executeBindings, always while
     * holding this object's lock.
     */
    public long dirtyFlags;
    /**
     * The handlers are created once per binding, so every full pass sets the same listener objects
     * on the rows.
     */
    public final ClickHandler languageClickHandler;
    public final ClickHandler notificationClickHandler;
    public final ClickHandler themeClickHandler;

    static {
        // Six binding slots: index 0 is the root, 1 to 4 are the included layouts, and 5 is the ad
        // container.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        // The two item_more_text includes share one layout and differ only by slot, 3 and 4.
        includedLayouts.setIncludes(0, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_toolbar, R.layout.item_more_switch, R.layout.item_more_text, R.layout.item_more_text}, new String[]{"layout_toolbar", "item_more_switch", "item_more_text", "item_more_text"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The ad container is found by its id, not through an include, so it lands in slot 5
        // through this map.
        sparseIntArray.put(R.id.ad_unified_container, 5);
    }

    public SettingsBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and returns an array of six entries, indexed by the
        // slots declared in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // These casts depend on the slot layout set up above. Reordering the includes in the
        // static block changes which binding lands in each slot.
        super(component, view, (FrameLayout) bindings[5], (FileInfoBinding) bindings[4], (ItemPreviewBinding) bindings[2], (FileInfoBinding) bindings[3], (SelectableItemBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // mContainingBinding links each included binding back to this outer one; each link is made
        // only when that include is present.
        if (this.rowLanguage != null) {
            this.rowLanguage.mContainingBinding = this;
        }
        if (this.rowNotification != null) {
            this.rowNotification.mContainingBinding = this;
        }
        if (this.rowTheme != null) {
            this.rowTheme.mContainingBinding = this;
        }
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched from its root view later.
        view.setTag(R.id.dataBinding, this);
        // These ids must match the cases in onClick.
        this.languageClickHandler = new ClickHandler(this, 3);
        this.notificationClickHandler = new ClickHandler(this, 1);
        this.themeClickHandler = new ClickHandler(this, 2);
        // Runs last so the handlers exist before the first pass hands them to the rows.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock. A setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 32, so listeners, labels and the toolbar title are applied once per full
        // invalidation, not on every pass.
        if ((flags & 32) != 0) {
            // The click handler goes on each row's root view, so the whole row is the touch
            // target.
            this.rowLanguage.mRoot.setOnClickListener(this.languageClickHandler);
            this.rowLanguage.setFirstText(this.mRoot.getResources().getString(R.string.language));
            this.rowNotification.mRoot.setOnClickListener(this.notificationClickHandler);
            this.rowNotification.setLabel(this.mRoot.getResources().getString(R.string.notification));
            this.rowTheme.mRoot.setOnClickListener(this.themeClickHandler);
            this.rowTheme.setFirstText(this.mRoot.getResources().getString(R.string.theme));
            this.toolbar.setSelected(Boolean.TRUE);
            this.toolbar.setLabel(this.mRoot.getResources().getString(R.string.settings));
        }
        // The toolbar and rows are processed on every pass, whatever bits were set.
        this.toolbar.executePendingBindings();
        this.rowNotification.executePendingBindings();
        this.rowTheme.executePendingBindings();
        this.rowLanguage.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a bit set on another thread is seen
            // here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.rowNotification.hasPendingBindings()) {
            return true;
        }
        if (this.rowTheme.hasPendingBindings()) {
            return true;
        }
        return this.rowLanguage.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with just bit 32, the bit executeBindings checks before the one-time
            // setup.
            this.dirtyFlags = 32L;
        }
        // The includes are invalidated too, so the next pass's executePendingBindings calls find
        // work to do in each of them.
        this.toolbar.invalidateAll();
        this.rowNotification.invalidateAll();
        this.rowTheme.invalidateAll();
        this.rowLanguage.invalidateAll();
        // Asks for executeBindings to run on a later frame rather than running it now.
        requestRebind();
    }

    // 1: notification switch, 2: theme picker, 3: language screen
    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int id) {
        // Each branch acts only when a fragment is set. With no fragment, or with an unknown id, a
        // click does nothing.
        boolean hasFragment = false;
        // Id 2 fails only the first test and reaches the dialog block. Id 1 skips both blocks and
        // lands on the toggle at the end. Id 3 passes the first two tests and navigates.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    SettingsFragment fragment = this.settingsFragment;
                    if (fragment != null) {
                        hasFragment = true;
                    }
                    if (hasFragment) {
                        // navigate takes an action id, so that action must exist for the current
                        // destination in the nav graph, or the nav controller throws.
                        NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_dest_settings_to_languagesFragment));
                        return;
                    }
                    return;
                }
                return;
            }
            SettingsFragment fragment = this.settingsFragment;
            if (fragment != null) {
                hasFragment = true;
            }
            if (hasFragment) {
                Context context = fragment.getContext();
                // Without a context no dialog is shown.
                if (context != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(fragment.getString(R.string.theme));
                    // Titles are built in a fixed order: system default, light, dark.
                    String[] themeTitleList = {fragment.getString(R.string.system_default), fragment.getString(R.string.light), fragment.getString(R.string.dark)};
                    // The stored mode is passed straight through as the checked index, so it must
                    // be 0, 1 or 2 to line up with the titles above.
                    int themeChoice = fragment.getSettingsViewModel().settings.getThemeMode();
                    ThemeChoiceListener themeChoiceListener = new ThemeChoiceListener(fragment);
                    // Picking an item stores and applies the theme at once and closes the dialog,
                    // so the dialog needs no confirm button.
                    builder.setSingleChoiceItems(themeTitleList, themeChoice, themeChoiceListener);
                    builder.setNegativeButton(fragment.getString(R.string.cancel), new DialogButtonListener(1));
                    Dialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    return;
                }
            }
            return;
        }
        SettingsFragment fragment = this.settingsFragment;
        if (fragment != null) {
            hasFragment = true;
        }
        if (hasFragment) {
            SettingsViewModel viewModel = fragment.getSettingsViewModel();
            // Flips the stored setting, then reads it back so the periodic work follows the value
            // actually stored.
            boolean should = !fragment.getSettingsViewModel().settings.isNotificationEnabled();
            viewModel.settings.setNotificationEnabled(should);
            fragment.updatePeriodicWork(fragment.getSettingsViewModel().settings.isNotificationEnabled(), true);
        }
    }

    @Override // app.databinding.SettingsBinding
    public final void setSettingsFragment(SettingsFragment fragment) {
        // Only the flag update is synchronised; the field itself is written outside the lock.
        this.settingsFragment = fragment;
        synchronized (this) {
            // executeBindings has no step gated on bit 16, because the fragment is read only at click time in
            // onClick.
            this.dirtyFlags |= 16;
        }
        requestRebind();
    }
}
