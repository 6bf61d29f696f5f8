/*
 * Starts the scan once media access is held. The scan tile's handler asks for access, the three
 * launchers report back, and every path that finds access sets permissionGranted; its observer
 * clears the flag and navigates to scanning with the first media type. The other tiles open
 * settings, feedback, share, rate, the privacy policy and more apps. The marketplace card follows
 * MarketPlaceRepository's LiveData, where null shows a spinner, while the fetch runs in the view's
 * lifecycle scope.
 */
package com.dalratra.duplicatephotosremover.view.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.MainBinding
import app.main.handlers.AppRateClickListener
import app.main.handlers.AppSettingsDialogListener
import app.main.handlers.AppSettingsOpenListener
import app.main.handlers.DismissDialogListener
import app.main.handlers.FeedbackClickListener
import app.main.handlers.HiltBaseFragment
import app.main.handlers.MainFragmentNavigationClickListener
import app.main.handlers.MainToScanningAction
import app.main.handlers.PermissionRequestClickListener
import app.main.handlers.RateAppClickListener
import app.main.handlers.ShareClickListener
import com.dalratra.duplicatephotosremover.R
import com.dalratra.duplicatephotosremover.viewmodel.main.MainViewModel
import com.google.android.gms.internal.ads.td0
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.launch
import marketplace.MarketPlaceRepository
import viewmodels.BaseViewModel
import javax.inject.Inject

/** The main screen: scan, settings, feedback, share, rate, privacy policy, more apps and a marketplace card. */
class MainFragment : HiltBaseFragment() {

    /**
     * Supplies both the card's LiveData and the fetch that fills it.
     */
    @Inject
    lateinit var marketPlaceRepository: MarketPlaceRepository

    val mainViewModel: MainViewModel by viewModels()

    private lateinit var binding: MainBinding

    /**
     * Registered at construction, as registerForActivityResult requires. The result map is ignored
     * and access is checked again.
     */
    @JvmField
    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // If access is held after the system dialog, the scan starts; otherwise a dialog
            // pointing to the app's settings shows.
            if (hasMediaPermission()) mainViewModel.permissionGranted.value = true else showPermissionDialog()
        }

    /**
     * Both settings launchers ignore the result code: on return, access is checked again with
     * hasMediaPermission.
     */
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBackFromSettings() }

    @JvmField
    val mediaPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBackFromSettings() }

    override fun getViewModel(): BaseViewModel = mainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutScan.setOnClickListener(PermissionRequestClickListener(this))
        // This screen passes 0 to the listener; SettingsFragment passes 1 to the same listener.
        binding.layoutSettings.setOnClickListener(MainFragmentNavigationClickListener(this, 0))
        binding.layoutFeedback.setOnClickListener(FeedbackClickListener(this))
        binding.layoutShare.setOnClickListener(ShareClickListener(this))
        binding.layoutRate.setOnClickListener(RateAppClickListener(this))
        // There is no web fallback here: where nothing opens the policy URL, a toast shows.
        binding.layoutPrivacyPolicy.setOnClickListener { openPage(getString(R.string.privacy_policy_url), null) }
        binding.layoutMoreApps.setOnClickListener {
            // The market URL is tried first; the web URL is the fallback.
            openPage(getString(R.string.more_apps_market_url), getString(R.string.more_apps_web_url))
        }

        mainViewModel.permissionGranted.observe(viewLifecycleOwner) { granted ->
            if (granted == true) {
                // Cleared first, so coming back to this screen does not start another scan.
                mainViewModel.permissionGranted.value = false
                findNavController().navigate(MainToScanningAction(MEDIA_TYPES[0]))
            }
        }

        marketPlaceRepository.getAppsLiveData().observe(viewLifecycleOwner) { app ->
            val card = binding.marketplaceApp
            // Null means nothing has loaded yet, so the spinner shows and the app views stay
            // hidden; a non-null app swaps them.
            card.progressBar.isVisible = app == null
            card.groupInvisible.isVisible = app != null
            if (app != null) {
                card.nameText.text = app.name
                card.shortDescText.text = app.shortDescription
                // The icon field is a drawable name resolved at run time; getIdentifier returns 0
                // when no drawable has that name.
                card.iconView.setImageResource(
                    resources.getIdentifier(app.icon, "drawable", requireContext().packageName)
                )
                // The install button's listener is bound to this app and replaced each time a new
                // app arrives.
                card.installButton.setOnClickListener(AppRateClickListener(this, app))
            }
        }
        // Runs in the view's lifecycle scope, so the fetch is cancelled when the view is
        // destroyed; its result reaches the card through the LiveData observed above.
        viewLifecycleOwner.lifecycleScope.launch { marketPlaceRepository.fetchMarketPlaceApps() }

        (activity as? MainActivity)?.appOpenAdManager?.loadNativeAd(2, binding.adUnifiedContainer, {}, {})
    }

    /**
     * Chooses the permissions by API level and returns true if any one is granted. On API 34 and
     * up, partial access through READ_MEDIA_VISUAL_USER_SELECTED counts, so a user who allowed
     * only some photos gets true. API 33 checks READ_MEDIA_IMAGES; older levels check
     * READ_EXTERNAL_STORAGE.
     */
    fun hasMediaPermission(): Boolean {
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions.any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun onBackFromSettings() {
        // If access is still missing, nothing happens: no dialog shows again and the user stays on
        // this screen.
        if (hasMediaPermission()) mainViewModel.permissionGranted.value = true
    }

    /** The request was refused: the dialog offers the app's settings page, where access can be given. */
    private fun showPermissionDialog() {
        val openSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AppSettingsOpenListener(this)
        } else {
            AppSettingsDialogListener(this)
        }
        // Cancel goes to DismissDialogListener. The positive button's listener depends on the API
        // level, with 34 and up using AppSettingsOpenListener.
        AlertDialog.Builder(requireContext(), R.style.Alert)
            .setTitle(R.string.permission_required)
            .setMessage(R.string.permission_message)
            .setPositiveButton(R.string.open_settings, openSettings)
            .setNegativeButton(R.string.cancel, DismissDialogListener(this))
            .show()
    }

    /** Opens url; where nothing handles it, the web page instead, as RateAppClickListener does. */
    private fun openPage(url: String, webUrl: String?) {
        // Any exception from startActivity, such as having no activity for the URL, leads to the
        // fallback below.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            if (webUrl != null) {
                // Only the more-apps tile reaches this branch, since it is the only caller that
                // passes a web URL.
                td0.l(requireContext() as ViewComponentManager.FragmentContextWrapper, webUrl)
            } else {
                showToast(getString(R.string.activity_not_found))
            }
        }
    }

    companion object {
        /** The media the scan looks for; scan and rescan use the first. */
        @JvmField
        val MEDIA_TYPES = arrayOf("image/*")
    }
}
