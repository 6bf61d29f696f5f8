/*
 * Navigation directions from the duplicate-files screen to the scanning screen, carrying the media
 * type as the single string argument.
 */
package app.duplicatefiles.ui;

import android.os.Bundle;

import com.dalratra.duplicatephotosremover.R;

import androidx.navigation.NavDirections;

public final class ToScanningAction implements NavDirections {
    public final String type;
    public final int actionId;

    public ToScanningAction(String type) {
        this.type = type;
        this.actionId = R.id.action_dest_duplicate_files_to_dest_scanning;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads this value under the key "type".
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality and hashCode use only type, since actionId is the same for every instance; two
     * actions with equal types are interchangeable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToScanningAction) || !kotlin.jvm.internal.Intrinsics.areEqual(this.type, ((ToScanningAction) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionDestDuplicateFilesToDestScanning(type=" + this.type + ")";
    }
}
