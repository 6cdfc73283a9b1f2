/*
 * Shows the maps of one category chosen by the launching intent, with a horizontal category strip,
 * a vertical map list, text search, a sort dialog and favorite toggling. Every user action ends in
 * viewModel.loadMaps or viewModel.searchMap, and results come back only through the status
 * observer set up in initObserves. That observer sorts each result by the current sortType,
 * submits it to adapterList and switches screenState between the list and the empty stub. The
 * isActive flags in categories are the shared record of the selected category, and several paths
 * read it with firstOrNull plus !!, so exactly one entry must be active once onCreate has run.
 */
package ua.com.sydetix.minecraftmaps.ui.category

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
import ua.com.sydetix.minecraftmaps.databinding.ActivityCategoryBinding
import ua.com.sydetix.minecraftmaps.di.providePrefs
import ua.com.sydetix.minecraftmaps.model.category.CategoryModelWrapper
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.adapter.category.CategoryAdapter
import ua.com.sydetix.minecraftmaps.ui.adapter.list.ListAdapter
import ua.com.sydetix.minecraftmaps.ui.dialogs.DialogFilter
import ua.com.sydetix.minecraftmaps.ui.dialogs.DialogFilter.SortType
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity
import ua.com.sydetix.minecraftmaps.utils.Extension.Companion.hideKeyboard
import ua.com.sydetix.minecraftmaps.utils.Extension.Companion.showKeyboard
import ua.com.sydetix.minecraftmaps.utils.Status

class CategoryActivity : AppCompatActivity(R.layout.activity_category) {

    companion object {
        const val KEY_CATEGORY = "CATEGORY"
    }

    private val binding: ActivityCategoryBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: CategoryViewModel by viewModel()
    /**
     * Lazy so that binding views are read only on first use, from the observer, after
     * setContentView has run.
     */
    private val screenState by lazy {
        LoadingStateDelegate(
            binding.recyclerView,
            binding.progressCircular,
            binding.favNoData
        )
    }
    private var adapter: CategoryAdapter? = null
    private var adapterList: ListAdapter? = null
    /**
     * Read by the observer when each result arrives, so a new value takes effect only on the next
     * load; this is why every sort choice calls reload.
     */
    private var sortType = SortType.DEFAULT
    /**
     * Index of the highlighted category, kept so its old cell can be redrawn when the selection
     * moves; indexOfFirst gives -1 if no entry matched the intent.
     */
    private var currentCategory = 0

    /**
     * The category value of each entry is what gets passed to loadMaps and compared with the
     * intent's category.
     */
    private val categories = listOf(
        CategoryModelWrapper(R.drawable.category_pvp, "PvP", "pvp"),
        CategoryModelWrapper(R.drawable.category_adventure, "Adventure", "adventure"),
        CategoryModelWrapper(R.drawable.category_survival, "Survival", "survival"),
        CategoryModelWrapper(R.drawable.category_creation, "Creation", "creation"),
        CategoryModelWrapper(R.drawable.category_minigame, "Mini-Game", "mini-games"),
        CategoryModelWrapper(R.drawable.category_parkour, "Parkour", "parkour")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Ads are loaded only when the AD_KEY preference is false or absent; otherwise the banner
        // is removed from the layout.
        if (!providePrefs(this).getBoolean("AD_KEY", false)) {
            MobileAds.initialize(this) {}
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }else{
            binding.adView.visibility = View.GONE
        }

        // The observer is registered before the first loadMaps call below.
        initObserves()

        // The activity must be started with a CategoryModelWrapper under KEY_CATEGORY; a missing
        // extra throws here.
        val intentCategory = intent.extras!!.getParcelable<CategoryModelWrapper>(KEY_CATEGORY)!!
        // The intent's category has to equal one entry's category, because reload, icClose, the
        // retry button and onResume all look up the active entry with !!.
        categories.firstOrNull {
            it.category == intentCategory.category
        }?.isActive = true
        currentCategory = categories.indexOfFirst {
            it.isActive
        }
        initRecyclerView()

        viewModel.loadMaps(intentCategory.category)

        initToolbar()

        // Each sort choice reloads what the screen shows. Sorting itself happens in the observer
        // using sortType.
        binding.icFilter.setOnClickListener {
            val dialogFilter =
                DialogFilter(sortType, object : DialogFilter.DialogCallback {
                    override fun byDefault() {
                        sortType = SortType.DEFAULT
                        reload()
                        binding.recyclerView.scrollToPosition(0)
                    }

                    override fun byCost() {
                        sortType = SortType.COST
                        reload()
                        binding.recyclerView.scrollToPosition(0)
                    }

                    override fun byFree() {
                        sortType = SortType.FREE
                        reload()
                        binding.recyclerView.scrollToPosition(0)
                    }
                })
            dialogFilter.show(supportFragmentManager, "FILTER")
        }

        binding.icSearch.setOnClickListener {
            binding.tilInput.visibility = View.VISIBLE
            binding.icClose.visibility = View.VISIBLE
            binding.recyclerViewCategory.visibility = View.GONE
            binding.icSearch.visibility = View.GONE
            showKeyboard(binding.tilInput.editText!!)
        }

        // Clearing the text fires afterTextChanged, which calls reload with blank text and so
        // already loads the active category; the explicit loadMaps that follows requests it again.
        binding.icClose.setOnClickListener {
            binding.tilInput.visibility = View.GONE
            binding.icClose.visibility = View.GONE
            binding.recyclerViewCategory.visibility = View.VISIBLE
            binding.icSearch.visibility = View.VISIBLE
            binding.tilInput.editText!!.setText("")
            viewModel.loadMaps(categories.firstOrNull { it.isActive }!!.category)
            hideKeyboard()
        }

        binding.tilInput.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit starts a new request, and deleting the query back to blank returns to the
            // active category.
            override fun afterTextChanged(p0: Editable?) {
                reload()
            }
        })

        // Results are already loaded by the text watcher, so the search key only hides the
        // keyboard; returning true consumes that action, while any other action returns false.
        binding.tilInput.editText!!.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
    }

    /**
     * Reloads the search results while a query is typed, else the active category.
     */
    private fun reload() {
        val search = binding.tilInput.editText!!.text.toString()
        // isBlank treats whitespace as empty, so "  " loads the active category while "castle"
        // calls searchMap("castle").
        if (search.isBlank()) {
            viewModel.loadMaps(categories.firstOrNull { it.isActive }!!.category)
        } else {
            viewModel.searchMap(search)
        }
    }

    private fun initToolbar() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView() {
        // The highlight is updated before the maps of the tapped category are requested.
        adapter = CategoryAdapter { model, position ->
            setRecyclerToCategory(model, position)
            viewModel.loadMaps(model.category)
        }
        binding.recyclerViewCategory.apply {
            layoutManager = LinearLayoutManager(
                this@CategoryActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Inside also, setHasFixedSize applies to the RecyclerView from apply, and the same
            // categories list instance is handed to the adapter.
            adapter = this@CategoryActivity.adapter!!.also {
                setHasFixedSize(true)
                it.submitList(categories)
            }
        }

        adapterList = ListAdapter(object : ListAdapter.MapsClickListener {
            override fun onClick(model: MapsModel) {
                startActivity(
                    Intent(
                        this@CategoryActivity,
                        InfoActivity::class.java
                    ).putExtra("MAP", MapsModelWrapper(model))
                )
            }

            // The message reflects the state before the toggle: a model that is already favorite
            // gets "Delete from favorites", and the view model is then asked to flip it.
            override fun onLiked(model: MapsModel, position: Int) {
                if (model.isFavorite) {
                    Snackbar.make(binding.root, "Delete from favorites", Snackbar.LENGTH_SHORT)
                        .show()
                } else {
                    Snackbar.make(binding.root, "Added to favorites", Snackbar.LENGTH_SHORT)
                        .show()
                }
                viewModel.changeFavorite(model)
            }

        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@CategoryActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = adapterList!!.also {
                setHasFixedSize(true)
            }
        }
    }

    /**
     * The flags are changed in place on the same objects, so the new and old positions are redrawn
     * explicitly; moving from 0 to 2 redraws cells 2 and 0 and sets currentCategory to 2.
     */
    private fun setRecyclerToCategory(model: CategoryModelWrapper, position: Int) {
        categories.forEach {
            it.isActive = it.category == model.category
        }
        adapter?.submitList(categories)
        adapter?.notifyItemChanged(position)
        adapter?.notifyItemChanged(currentCategory)
        currentCategory = position
        binding.recyclerViewCategory.smoothScrollToPosition(position)
    }

    private fun initObserves() {
        viewModel.status.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    // DEFAULT keeps the order as delivered; for seedCost values 5, 0, 10, COST
                    // yields 10, 5, 0 and FREE yields 0, 5, 10, both as new lists.
                    val list = when (sortType) {
                        SortType.DEFAULT -> data.data!!
                        SortType.COST -> data.data!!.sortedByDescending { item -> item.seedCost }
                        SortType.FREE -> data.data!!.sortedBy { item -> item.seedCost }
                    }
                    adapterList?.submitList(list)
                    binding.recyclerView.scrollToPosition(0)
                    // An empty result, from a category or a search, shows the stub instead of the
                    // list.
                    if (list.isEmpty()) {
                        screenState.showStub()
                    } else {
                        screenState.showContent()
                    }
                }
                Status.ERROR -> {
                    // A missing exception or message becomes an empty string, which showError
                    // replaces with "Unknown error!".
                    showError(data.exception?.localizedMessage.orEmpty())
                }
                else -> {
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, and retrying always reloads the active
     * category, even if a search query was showing.
     */
    private fun showError(error: String) {
        MaterialAlertDialogBuilder(this).apply {
            setTitle("Error!")
            setMessage("${error.ifEmpty { "Unknown error!" }}, try again?")
            setPositiveButton("Try again") { _, _ ->
                viewModel.loadMaps(categories.firstOrNull { it.isActive }!!.category)
            }
            setNegativeButton("Cancel", null)
            setCancelable(false)
            show()
        }
    }

    /**
     * Also runs right after onCreate, so a fresh start requests the category twice; while the
     * search field is visible, reload picks between search and category from the current text.
     */
    override fun onResume() {
        super.onResume()
        if (binding.tilInput.visibility != View.GONE) {
            reload()
        } else {
            viewModel.loadMaps(categories.firstOrNull { it.isActive }!!.category)
        }
    }

}
