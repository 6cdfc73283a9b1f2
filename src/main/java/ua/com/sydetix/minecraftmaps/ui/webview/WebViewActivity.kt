/*
 * Opens one page in its web view from the link extra and closes through the back icon; without the
 * extra nothing is loaded.
 */
package ua.com.sydetix.minecraftmaps.ui.webview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityWebBinding

/**
 * Shows the page of the "link" extra.
 */
class WebViewActivity : AppCompatActivity(R.layout.activity_web) {

    private val binding: ActivityWebBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.icBack.setOnClickListener { onBackPressed() }
        intent.getStringExtra("link")?.let { binding.webView.loadUrl(it) }
    }
}
