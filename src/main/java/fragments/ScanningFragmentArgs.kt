/*
 * Writes and reads a single non-null type argument under the key "type"; fromBundle throws
 * IllegalArgumentException when the bundle holds no string under that key.
 */
package fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The scanning destination's arguments, in the form Safe Args writes them. */
data class ScanningFragmentArgs(val type: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanningFragmentArgs {
            // The class loader is set before anything is read from the bundle.
            bundle.setClassLoader(ScanningFragmentArgs::class.java.classLoader)
            val type = bundle.getString("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            return ScanningFragmentArgs(type)
        }
    }
}
