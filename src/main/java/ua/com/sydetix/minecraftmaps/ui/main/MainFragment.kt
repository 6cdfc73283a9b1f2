/*
 * Home screen fragment that builds a MainAdapter, attaches it to a RecyclerView and renders
 * MainViewModel's status. The adapter's click callbacks open a list, map info or category screen,
 * each with a data extra. initObserves asks the view model for the screen and then observes it.
 * SUCCESS hands the row list to the adapter, and ERROR shows a retry dialog whose button calls the
 * same request again.
 */
package ua.com.sydetix.minecraftmaps.ui.main

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.sydetix.domain.model.category.CategoryModel
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.FragmentMainBinding
import ua.com.sydetix.minecraftmaps.model.category.CategoryModelWrapper
import ua.com.sydetix.minecraftmaps.model.main.Main
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.adapter.main.MainAdapter
import ua.com.sydetix.minecraftmaps.ui.base.BaseFragment
import ua.com.sydetix.minecraftmaps.ui.category.CategoryActivity
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity
import ua.com.sydetix.minecraftmaps.ui.list.ListActivity
import ua.com.sydetix.minecraftmaps.utils.Status

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(R.layout.fragment_main) {

    /**
     * Koin provides the view model.
     */
    override val viewModel by viewModel<MainViewModel>()

    /**
     * The delegate inflates the binding itself instead of binding an already-created view.
     */
    override val binding: FragmentMainBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Created in initViews. The observer reaches it through a safe call, so a result that arrives
     * while it is null is dropped.
     */
    private var adapter: MainAdapter? = null

    override fun initViews() {
        // The onClick overloads are chosen by row type. A TextLeft header sends its category key
        // under "category", a map goes to InfoActivity under "MAP", and a category tile goes under
        // "CATEGORY" with the wrapper flag set to true. The extra keys are case-sensitive, so
        // "category" and "CATEGORY" are different keys.
        adapter = MainAdapter(object : MainAdapter.MainOnClickListener {
            override fun onClick(model: Main.TextLeft) {
                val i = Intent(activity, ListActivity::class.java)
                i.putExtra("category", model.category)
                startActivity(i)
            }

            override fun onClick(model: MapsModel) {
                val i = Intent(activity, InfoActivity::class.java)
                i.putExtra("MAP", MapsModelWrapper(model))
                startActivity(i)
            }

            override fun onClick(model: CategoryModel) {
                val intent = Intent(activity, CategoryActivity::class.java)
                intent.putExtra("CATEGORY", CategoryModelWrapper(model, true))
                startActivity(intent)
            }
        })
        initRecyclerView()
    }

    override fun initObserves() {
        // The request comes before observe and sets LOADING synchronously. LiveData gives a new
        // observer the latest value, so the observer always starts from a known state.
        viewModel.getMainScreen()
        viewModel.status.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> adapter?.submitList(it.data!!)
                // If there is no exception or message, this falls back to an empty string, which
                // showError then replaces with a generic text.
                Status.ERROR -> showError(it.exception?.localizedMessage ?: "")
                else -> {}
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }

    private fun showError(message: String) {
        val builder = MaterialAlertDialogBuilder(activity)
        builder.setTitle("Error!")
        // For example, "Timeout" shows as "Timeout, try again?" and an empty message shows as
        // "Unknown error!, try again?".
        builder.setMessage(message.ifEmpty { "Unknown error!" } + ", try again?")
        builder.setPositiveButton("Try again") { _, _ -> viewModel.getMainScreen() }
        // The dialog cannot be dismissed, so the only way out is the retry, which sets LOADING
        // again and refetches.
        builder.setCancelable(false)
        builder.show()
    }
}
