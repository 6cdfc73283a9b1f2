/*
 * Shows a static about screen: the view binding delegate gives access to the activity_about views,
 * onCreate fills the aboutApp text view with a fixed multi-paragraph description, and the back
 * icon closes the screen the same way the system back action does.
 */
package ua.com.sydetix.minecraftmaps.ui.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityAboutBinding

/**
 * The layout id passed to the AppCompatActivity constructor names the same layout that
 * ActivityAboutBinding is generated from.
 */
class AboutActivity : AppCompatActivity(R.layout.activity_about) {
    /**
     * The delegate supplies the binding on first read, so it must not be touched before onCreate;
     * every use in this class comes after super.onCreate.
     */
    private val binding: ActivityAboutBinding by viewBinding()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the binding's root view on screen; the text assignment and initToolbar below both
        // reach their views through this same binding.
        setContentView(binding.root)
        initToolbar()

        // The text is built by joining literals with plus, so any wording change happens here; the
        // blank lines between sections come from the standalone newline pieces.
        binding.aboutApp.setText(
            "The Best Collection, over 1000+ Maps / Add-Ons for Minecraft PE.\n"+"\n"+"• All Maps/Add-Ons fully tested.\n"
                    +"• Compilation of the best and unique Maps/Add-Ons available.\n"+"" +
                    "• Constantly updated with more items.\n"+"• Top popular and best Mod for Minecraft PE with automatic installation in the game.\n"+"\n"+"FREE MAPS FOR MINECRAFT PE: \n"+"- The most popular and rare Maps for Minecraft.\n"+
                    "- Premium Maps for Minecraft.\n"+"- PvP Maps for Minecraft.\n"+"" +
                    "- Adventures Maps for Minecraft.\n"+"- Survival Maps for Minecraft.\n"+"- Creation Maps for Minecraft.\n"+"- Mini-Game Maps for Minecraft.\n"+"- Parkour Maps for Minecraft.\n"+"" +
                    "- Best Adventures Maps for Minecraft.\n"+"- Best Survival Maps for Minecraft.\n"+
                    "- Best Creation Maps for Minecraft.\n"+"- Best Mini-Game Maps for Minecraft.\n"+
                    "- Best Parkour Maps for Minecraft.\n"+"\n"+"This application is great tool for finding and editing maps and addons.\n"+"\n"+"What are Mods/Add-Ons?\n"+"\n"+
            "Available on newer versions of Minecraft is a new feature called Add-Ons. Using Add-Ons, you can transform the worlds, and modify the mob behaviors and properties, essentially creating new kind of games.\n"+"\n"+"Privacy Policy:\n"+"https://maps-studio.example/privacy-policy/\n"+
                    "\n"+"Terms of Services:\n"+"https://maps-studio.example/terms-of-services/\n"+"\n"+
                    "Download Maps for Minecraft PE by Funcraft and enjoy your favourite maps, addons for minecraft pe now!\n"+"\n"+
                    "DISCLAIMER: \n"+"This is an unofficial application for Minecraft Pocket Edition. This application is not associated in any way with Mojang AB. Minecraft Name, Minecraft Mark and Minecraft Assets are all property of Mojang AB or their respectful owner. All rights reserved. In accordance with http://account.mojang.com/documents/brand_guidelines\n"+"All files provided for download in this application are provided under the terms of a free distribution license.\n"+"If you feel that we have violated your intellectual property rights, or any other agreement, please contact us by e-mail ,we will immediately take the necessary measures."
        )
    }


    private fun initToolbar() {
        // Only the back icon gets a listener; tapping it runs the activity's back handling, which
        // by default finishes this screen.
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }
}
