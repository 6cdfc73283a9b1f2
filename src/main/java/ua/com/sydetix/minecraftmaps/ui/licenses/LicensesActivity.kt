/*
 * Shows a fixed list of library entries and opens the chosen entry's link in the in-app web view
 * screen. The entries are built once per activity instance and handed to the adapter in onCreate.
 * Each click starts WebViewActivity with the entry's link under the extra key "link", which that
 * screen must read under the same key.
 */
package ua.com.sydetix.minecraftmaps.ui.licenses

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityLicensesBinding
import ua.com.sydetix.minecraftmaps.model.licenses.LicensesModel
import ua.com.sydetix.minecraftmaps.ui.adapter.licenses.LicensesAdapter
import ua.com.sydetix.minecraftmaps.ui.webview.WebViewActivity

class LicensesActivity : AppCompatActivity(R.layout.activity_licenses) {

    /**
     * With CreateMethod.BIND the binding wraps the view already inflated from the layout id passed
     * to the constructor, so it is only usable once super.onCreate has set that layout.
     */
    private val binding: ActivityLicensesBinding by viewBinding(CreateMethod.BIND)

    /**
     * Each entry holds a display name, a label and the link forwarded on click; entries appear in
     * the order of this list.
     */
    private val licenses = listOf(
        LicensesModel(
            "viewbindingpropertydelegate",
            "Software license agreement",
            "https://github.com/androidbroadcast/ViewBindingPropertyDelegate"
        ),
        LicensesModel(
            "coil",
            "Software license agreement",
            "https://github.com/coil-kt/coil"
        ),
        LicensesModel(
            "insetter",
            "Software license agreement",
            "https://github.com/chrisbanes/insetter"
        ),
        LicensesModel(
            "moshi",
            "Software license agreement",
            "https://github.com/square/moshi"
        ),
        LicensesModel(
            "koin",
            "Software license agreement",
            "https://github.com/InsertKoinIO/koin"
        ),
        LicensesModel(
            "firebase",
            "Privacy policy",
            "https://firebase.google.com/support/privacy"
        ),
        LicensesModel(
            "state-delegator",
            "Software license agreement",
            "https://github.com/RedMadRobot/state-delegator"
        ),
        LicensesModel(
            "ARIndicatorView",
            "Software license agreement",
            "https://github.com/MartinStamenkovski/ARIndicatorView"
        ),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            // The back icon goes through the same back handling as the system back key.
            icBack.setOnClickListener { onBackPressed() }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@LicensesActivity)
                // The click callback receives the clicked model as it, and only its link is passed
                // on.
                adapter = LicensesAdapter {
                    startActivity(
                        Intent(this@LicensesActivity, WebViewActivity::class.java).putExtra(
                            "link",
                            it.link
                        )
                    )
                }.apply {
                    // The list is submitted once; nothing here changes it later.
                    submitList(licenses)
                }
            }
        }
    }


}
