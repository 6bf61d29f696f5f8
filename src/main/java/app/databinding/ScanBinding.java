/*
 * Declares the scan screen binding with four view references, assigned once in the constructor:
 * the ad container, the back button, and the text views for duplicates found and total files.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adUnifiedContainer;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView duplicatesFound;
    @NonNull
    public final AppCompatTextView totalFiles;

    public ScanBinding(final Object object, final View view, final FrameLayout adUnifiedContainer, final AppCompatImageView backButton, final AppCompatTextView duplicatesFound, final AppCompatTextView totalFiles) {
        super(object, view, 0);
        this.adUnifiedContainer = adUnifiedContainer;
        this.backButton = backButton;
        this.duplicatesFound = duplicatesFound;
        this.totalFiles = totalFiles;
    }

    /**
     * Takes no arguments; ScanBindingImpl gives it an empty body.
     */
    public abstract void bindViews();
}
