/*
 * Declares the settings screen binding: an ad container, language and theme rows of type
 * FileInfoBinding, a notification row of type ItemPreviewBinding and a toolbar include. It also
 * holds a nullable SettingsFragment, which subclasses receive through setSettingsFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adUnifiedContainer;
    /**
     * The language and theme rows share one binding type and differ only in the views they wrap.
     */
    @NonNull
    public final FileInfoBinding rowLanguage;
    @NonNull
    public final ItemPreviewBinding rowNotification;
    @NonNull
    public final FileInfoBinding rowTheme;
    @NonNull
    public final SelectableItemBinding toolbar;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    @Nullable
    public SettingsFragment settingsFragment;

    public SettingsBinding(final Object object, final View view, final FrameLayout adUnifiedContainer, final FileInfoBinding rowLanguage, final ItemPreviewBinding rowNotification, final FileInfoBinding rowTheme, final SelectableItemBinding toolbar) {
        super(object, view, 4);
        this.adUnifiedContainer = adUnifiedContainer;
        this.rowLanguage = rowLanguage;
        this.rowNotification = rowNotification;
        this.rowTheme = rowTheme;
        this.toolbar = toolbar;
    }

    public abstract void setSettingsFragment(@Nullable final SettingsFragment fragment);
}
