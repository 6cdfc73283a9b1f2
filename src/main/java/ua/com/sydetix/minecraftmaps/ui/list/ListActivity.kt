/*
 * Shows the maps of one category, taken from the intent under KEY_CATEGORY, with a seed-name
 * filter, favorite toggling and a banner ad. ListViewModel loads the maps and publishes a status.
 * The observer turns SUCCESS into a filtered list for the adapter, LOADING into the progress view
 * and ERROR into a retry dialog, while LoadingStateDelegate switches between list, progress and
 * empty stub. Clicking a map opens InfoActivity with the map wrapped under "MAP"; liking one asks
 * the view model to flip its favorite.
 */
package ua.com.sydetix.minecraftmaps.ui.list

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.lib.sd.LoadingStateDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.ActivityListBinding
import ua.com.sydetix.minecraftmaps.di.providePrefs
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.adapter.list.ListAdapter
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity
import ua.com.sydetix.minecraftmaps.utils.Extension
import ua.com.sydetix.minecraftmaps.utils.Status
import java.util.Locale

class ListActivity : AppCompatActivity(R.layout.activity_list) {

    private val binding: ActivityListBinding by viewBinding(CreateMethod.BIND)
    private val viewModel by viewModel<ListViewModel>()
    /**
     * Read on first use, which is initUI during onCreate; if the extras or the category string are
     * missing, the double !! throws and the activity crashes.
     */
    private val category by lazy {
        intent.extras!!.getString(KEY_CATEGORY)!!
    }
    /**
     * Lazy so the views are looked up only after the binding exists; the delegate shows one of the
     * list, the progress circle or the favNoData stub at a time.
     */
    private val screenState by lazy {
        LoadingStateDelegate(
            binding.recyclerView,
            binding.progressCircular,
            binding.favNoData
        )
    }
    /**
     * Assigned in initUI; nullable, so the text watcher and observer reach it through ?. calls.
     */
    private var listAdapter: ListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initUI must run before initObserves so that listAdapter exists when the first status
        // arrives.
        initUI()
        initObserves()
        initToolbar()

        // Ads load unless the "AD_KEY" preference is true; when it was never set, the default
        // false means ads are shown.
        if (!this.providePrefs().getBoolean("AD_KEY", false)) {
            MobileAds.initialize(this) { }
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun initToolbar() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initUI() {
        binding.tvCategory.text =
            category.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        listAdapter = ListAdapter(object : ListAdapter.MapsClickListener {
            override fun onClick(model: MapsModel) =
                startActivity(
                    Intent(this@ListActivity, InfoActivity::class.java).apply {
                        putExtra("MAP", MapsModelWrapper(model))
                    }
                )

            // The message is chosen from isFavorite before changeFavorite runs, so a map that is
            // already a favorite shows "Delete from favorites".
            override fun onLiked(model: MapsModel, position: Int) {
                Snackbar.make(
                    binding.root,
                    if (model.isFavorite) "Delete from favorites" else "Added to favorites",
                    Snackbar.LENGTH_SHORT
                ).show()
                viewModel.changeFavorite(model)
            }
        })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ListActivity)
            adapter = listAdapter
        }

        // Swaps the search icon for the input field and close icon, then focuses the field with
        // the keyboard.
        binding.icSearch.setOnClickListener {
            binding.tilInput.visibility = View.VISIBLE
            binding.icClose.visibility = View.VISIBLE
            binding.icSearch.visibility = View.GONE
            Extension.showKeyboard(this@ListActivity, binding.tilInput.editText!!)
        }
        binding.icClose.setOnClickListener {
            binding.tilInput.visibility = View.GONE
            binding.icClose.visibility = View.GONE
            binding.icSearch.visibility = View.VISIBLE
            // Clearing the text afterwards fires afterTextChanged with a blank query, which calls
            // loadMaps a second time.
            viewModel.loadMaps(category)
            binding.tilInput.editText!!.setText("")
            Extension.hideKeyboard(this@ListActivity)
        }
        binding.tilInput.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = binding.tilInput.editText!!.text.toString()

                if (text.isNotBlank()) {
                    // Filters the last loaded list, so a broader query finds again what a
                    // narrower one hid; a blank query reloads the full list. The match on
                    // seedName is case-sensitive.
                    viewModel.status.value?.data?.filter {
                        it.seedName.contains(text)
                    }.let {
                        listAdapter?.submitList(it)
                        if (it?.isEmpty() == true) screenState.showStub() else screenState.showContent()
                    }
                } else {
                    viewModel.loadMaps(category)
                }
            }
        })
        // Returns true only for the search action, which consumes it and hides the keyboard; other
        // actions fall through to the default handling.
        binding.tilInput.editText!!.setOnEditorActionListener() { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Extension.hideKeyboard(this@ListActivity)
                true
            } else {
                false
            }
        }
    }

    private fun initObserves() {
        // The load is started before the observer is attached, so results reach the screen only
        // through status.
        viewModel.loadMaps(category)
        with(viewModel) {
            status.observe(this@ListActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // SUCCESS is assumed to always carry data; a null here throws. An open
                        // query keeps filtering a reloaded list.
                        val text = binding.tilInput.editText!!.text.toString()
                        listAdapter?.submitList(it.data!!.filter { map -> text.isBlank() || map.seedName.contains(text) })
                        screenState.showContent()
                    }
                    Status.LOADING -> screenState.showLoading()
                    Status.ERROR -> {
                        // A missing exception or message becomes an empty string, which showError
                        // replaces with "Unknown error!".
                        showError(it.exception?.localizedMessage ?: "")
                    }
                }
            }
        }
    }

    private fun showError(message: String) {
        val errorDialog = MaterialAlertDialogBuilder(this)
        errorDialog.setTitle("Error!")
        // For example, "timeout" gives "timeout, try again?", and an empty message gives "Unknown
        // error!, try again?".
        errorDialog.setMessage("${message.ifEmpty { "Unknown error!" }}, try again?")
        // Retrying reloads the same category; the outcome comes back through the status observer,
        // which can open this dialog again.
        errorDialog.setPositiveButton("Try again") { dialog, i ->
            viewModel.loadMaps(category)
        }
        // Cancel closes the whole screen; since the dialog cannot be cancelled, these two buttons
        // are the only ways to dismiss it.
        errorDialog.setNegativeButton("Cancel") { dialog, i ->
            finish()
        }
        errorDialog.setCancelable(false)
        errorDialog.show()
    }

    companion object {
        /**
         * Callers must put the category string under this key, or reading category throws.
         */
        const val KEY_CATEGORY = "category"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, after the load started in onCreate. A search
        // query still in the field filters the reloaded list.
        viewModel.loadMaps(category)
    }
}
