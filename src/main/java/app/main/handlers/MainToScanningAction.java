/*
 * Navigation directions from the main screen to the scanning screen, carrying one string argument
 * under the key type. The action id is fixed in the constructor, so equality and hashing depend
 * only on type.
 */
package app.main.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalratra.duplicatephotosremover.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class MainToScanningAction implements NavDirections {
    public final int actionId;

    @NonNull
    public final String type;

    public MainToScanningAction(
            @NonNull String type) {
        this.type = type;
        this.actionId = R.id.action_dest_main_to_dest_scanning;
    }

    @NonNull
    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach later
        // calls.
        Bundle aArgs = new Bundle();
        aArgs.putString("type", type);
        return aArgs;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MainToScanningAction)) return false;
        MainToScanningAction that = (MainToScanningAction)object;
        // Intrinsics.areEqual treats two null values as equal instead of throwing.
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        // For a type of photos this yields ActionDestMainToDestScanning(type=photos).
        return "ActionDestMainToDestScanning(" +
                "type=" + type +
                ")";
    }
}
