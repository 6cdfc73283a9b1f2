/*
 * Hosts the shop screen by placing a ShopFragment, tagged "shop", into the layout's frame, then
 * forwards each activity result to that fragment through the same tag.
 */
package ua.com.sydetix.minecraftmaps.ui.shop

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityShopBinding

class ShopActivity : AppCompatActivity(R.layout.activity_shop) {

    private val binding: ActivityShopBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(supportFragmentManager) {
            with(beginTransaction()) {
                // This runs on every onCreate, including after recreation, so a new ShopFragment
                // replaces any restored one.
                replace(binding.frameLayout.id, ShopFragment(), "shop")
                commit()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The !! throws if no fragment tagged "shop" is attached.
        supportFragmentManager.findFragmentByTag("shop")!!.onActivityResult(requestCode, resultCode, data)
    }
}
