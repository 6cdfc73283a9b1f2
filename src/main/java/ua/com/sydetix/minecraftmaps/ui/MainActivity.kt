/*
 * Hosts the bottom navigation bar and binds it to the NavHostFragment in the layout. In onCreate
 * the bar is linked to the nav controller, then a listener is added that swaps each tab between
 * its plain and selected icon on every destination change. Activity results are passed on to the
 * first child of the primary navigation fragment.
 */
package ua.com.sydetix.minecraftmaps.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    /**
     * BIND attaches to views that already exist, so binding must not be read before super.onCreate
     * inflates activity_main from the constructor.
     */
    private val binding: ActivityMainBinding by viewBinding(CreateMethod.BIND)
    /**
     * This is resolved on first use in initNavigation, and the cast throws if that id holds no
     * NavHostFragment.
     */
    private val navController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initNavigation runs first so setupWithNavController handles tab clicks, and the icon
        // listener is then added on top of it.
        initNavigation()
        initNavController()
    }

    private fun initNavController() {
        val menu = binding.bottomNavigation.menu

        // A newly added listener is called at once for the current destination, so the start tab's
        // icon is correct from the start.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.favsFragment -> {
                    menu.findItem(R.id.mainFragment).setIcon(R.drawable.ic_home)
                    menu.findItem(R.id.favsFragment).setIcon(R.drawable.ic_heart_selected)
                    menu.findItem(R.id.shopFragment).setIcon(R.drawable.ic_buy)
                    menu.findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings)

                }
                R.id.mainFragment -> {
                    menu.findItem(R.id.mainFragment).setIcon(R.drawable.ic_home_selected)
                    menu.findItem(R.id.favsFragment).setIcon(R.drawable.ic_heart)
                    menu.findItem(R.id.shopFragment).setIcon(R.drawable.ic_buy)
                    menu.findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings)
                }
                R.id.settingsFragment -> {
                    menu.findItem(R.id.mainFragment).setIcon(R.drawable.ic_home)
                    menu.findItem(R.id.favsFragment).setIcon(R.drawable.ic_heart)
                    menu.findItem(R.id.shopFragment).setIcon(R.drawable.ic_buy)
                    menu.findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings_selected)
                }
                R.id.shopFragment -> {
                    menu.findItem(R.id.mainFragment).setIcon(R.drawable.ic_home)
                    menu.findItem(R.id.favsFragment).setIcon(R.drawable.ic_heart)
                    menu.findItem(R.id.shopFragment).setIcon(R.drawable.ic_buy_selected)
                    menu.findItem(R.id.settingsFragment).setIcon(R.drawable.ic_settings)
                }
                else -> {

                }
            }
        }
    }

    private fun initNavigation() = binding.bottomNavigation.apply {
        // A null tint list lets the drawables keep their own colors instead of being recolored by
        // checked state.
        itemIconTintList = null
        setupWithNavController(navController)
    }

    /**
     * This requires a primary navigation fragment with at least one child; otherwise the !! or
     * fragments[0] throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragment currently shown in the nav host
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0].onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
