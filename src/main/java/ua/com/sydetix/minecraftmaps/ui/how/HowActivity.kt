/*
 * Shows a fixed layout whose back icon returns to the previous screen.
 */
package ua.com.sydetix.minecraftmaps.ui.how

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityHowItWorksBinding

class HowActivity: AppCompatActivity(R.layout.activity_how_it_works){

    /**
     * The binding is created lazily on first access, which in onCreate happens after
     * super.onCreate, once the constructor's layout is available.
     */
    private val binding: ActivityHowItWorksBinding by viewBinding(CreateMethod.BIND)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
    }

    private fun initToolbar(){
        binding.apply {
            icBack.setOnClickListener { onBackPressed() }
        }
    }
}
