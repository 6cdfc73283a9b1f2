/*
 * Shows the settings screen as a fixed list of section headers and tappable rows, submitted once
 * to a SettingsAdapter in initViews. A tapped row's SettingsType goes to navigate, which points
 * the injected IntentNavigator at the host activity and calls the one action matching that type.
 * Nothing is observed, so initObserves stays empty.
 */
package ua.com.sydetix.minecraftmaps.ui.settings

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.FragmentSettingsBinding
import ua.com.sydetix.minecraftmaps.model.settings.Settings
import ua.com.sydetix.minecraftmaps.navigator.IntentNavigator
import ua.com.sydetix.minecraftmaps.ui.adapter.settings.SettingsAdapter
import ua.com.sydetix.minecraftmaps.ui.base.BaseFragment

/**
 * Settings has no state of its own, so its view model is Unit; each row runs one IntentNavigator
 * action.
 */
class SettingsFragment : BaseFragment<Unit, FragmentSettingsBinding>(R.layout.fragment_settings) {

    override val viewModel = Unit
    /**
     * CreateMethod.INFLATE has the delegate inflate FragmentSettingsBinding itself instead of
     * binding an existing view.
     */
    override val binding: FragmentSettingsBinding by viewBinding(CreateMethod.INFLATE)

    private val navigator: IntentNavigator by inject()

    /**
     * Order here is display order: each Text entry heads the Model rows after it. A row's
     * SettingsType, not its label, decides what a tap does.
     */
    private val settings = listOf(
        Settings.Text("Feedback"),
        Settings.Model(R.drawable.ic_support, "Contact support", SettingsType.SUPPORT),
        Settings.Model(R.drawable.ic_rate, "Rate the app", SettingsType.RATE),
        Settings.Model(R.drawable.ic_share, "Share the app", SettingsType.SHARE),
        Settings.Model(R.drawable.image_dev, "Developer page", SettingsType.DEV),
        Settings.Text("Information"),
        Settings.Model(R.drawable.ic_licenses, "Licenses", SettingsType.LICENSES),
        Settings.Model(R.drawable.ic_about, "About the app", SettingsType.ABOUT),
        Settings.Model(R.drawable.ic_how_it_works, "How it works", SettingsType.HOW),
        Settings.Model(R.drawable.ic_privacy_policy, "Privacy policy", SettingsType.PRIVACY),
        Settings.Model(R.drawable.ic_terms_of_use, "Terms of use", SettingsType.TERMS)
    )

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list is submitted once and never changed afterwards, so the adapter only ever shows
        // these rows.
        binding.recyclerView.adapter = SettingsAdapter(object : SettingsAdapter.SettingsOnClickListener {
            override fun onClick(model: Settings.Model) = navigate(model.type)
        }).apply { submitList(settings) }
    }

    /**
     * The list is static, so there is nothing to observe.
     */
    override fun initObserves() {
    }

    private fun navigate(type: SettingsType) {
        // The Application context can't start these activities, so the navigator uses this one.
        navigator.context = requireActivity()
        // Each SettingsType maps to exactly one navigator call; a new type needs both an enum
        // constant and a branch here.
        when (type) {
            SettingsType.SUPPORT -> navigator.openSupport()
            SettingsType.RATE -> navigator.rateApp()
            SettingsType.SHARE -> navigator.shareApp()
            SettingsType.DEV -> navigator.openDev()
            SettingsType.LICENSES -> navigator.openLicenses()
            SettingsType.ABOUT -> navigator.aboutApp()
            SettingsType.HOW -> navigator.howApp()
            SettingsType.PRIVACY -> navigator.openPrivacy()
            SettingsType.TERMS -> navigator.openTermOfUse()
        }
    }

    /**
     * The order of the constants has no effect on the screen; each row carries its type directly.
     */
    enum class SettingsType { SUPPORT, RATE, SHARE, DEV, LICENSES, ABOUT, HOW, PRIVACY, TERMS }
}
