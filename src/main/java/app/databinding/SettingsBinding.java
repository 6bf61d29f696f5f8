package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;

/**
 * Base binding for the settings screen. It has three rows, an included toolbar and a settings
 * fragment variable.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FileInfoBinding rowOne;
    @NonNull
    public final ItemPreviewBinding rowTwo;
    @NonNull
    public final FileInfoBinding rowThree;
    @NonNull
    public final SelectableItemBinding toolbar;
    /**
     * Nullable. It stays null until setSettingsFragment assigns it.
     */
    @Nullable
    public SettingsFragment settingsFragment;

    public SettingsBinding(final Object object, final View view, final FrameLayout root, final FileInfoBinding rowOne, final ItemPreviewBinding rowTwo, final FileInfoBinding rowThree, final SelectableItemBinding toolbar) {
        // Four observable local field slots are reserved for the implementation.
        super(object, view, 4);
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.toolbar = toolbar;
    }

    public abstract void setSettingsFragment(@Nullable final SettingsFragment fragment);
}
