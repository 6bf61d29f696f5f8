/*
 * Gives each fragment its Hilt component and Hilt's view-model factory, plus helpers for toasts
 * and back-key handling. The component manager is created lazily, the first time the component is
 * asked for.
 */
package base

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodels.BaseViewModel

/**
 * Base of the app's fragments. Its Hilt fragment component gives the fragments Hilt's view-model
 * factory, so each fragment's own store makes its @HiltViewModel classes.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Lazy, so the manager is built on first use rather than during the fragment's construction.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    abstract fun getViewModel(): BaseViewModel?

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    fun showToast(message: String) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Routes the system back key to [onBack] while the view exists. */
    fun callBackKeyHandling(onBack: () -> Unit) {
        // Bound to viewLifecycleOwner, the callback is removed when the view is destroyed. Each
        // call adds one more callback, and the latest enabled one receives the key.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            })
    }
}
