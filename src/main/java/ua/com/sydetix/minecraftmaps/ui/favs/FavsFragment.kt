/*
 * Lists the user's favorite maps and keeps that list in step with the view model's status stream.
 * initViews builds a FavsAdapter: a map click opens InfoActivity with that map, and a like tap
 * shows a snackbar and asks the view model to toggle the favorite. initObserves starts a load and
 * watches status, and screenState switches among the list, the progress indicator and the no-data
 * stub. onResume loads again, so the list is refreshed each time the fragment comes back to the
 * foreground.
 */
package ua.com.sydetix.minecraftmaps.ui.favs

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar
import com.redmadrobot.lib.sd.LoadingStateDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.databinding.FragmentFavsBinding
import ua.com.sydetix.minecraftmaps.model.map.MapsModelWrapper
import ua.com.sydetix.minecraftmaps.ui.adapter.favs.FavsAdapter
import ua.com.sydetix.minecraftmaps.ui.base.BaseFragment
import ua.com.sydetix.minecraftmaps.ui.info.InfoActivity
import ua.com.sydetix.minecraftmaps.utils.Status

class FavsFragment: BaseFragment<FavsViewModel, FragmentFavsBinding>(R.layout.fragment_favs) {

    override val viewModel: FavsViewModel by viewModel()
    override val binding: FragmentFavsBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Built on each use, from the current view's binding, because the binding views exist only
     * after the view is created and change when it is created again.
     */
    private val screenState
        get() = LoadingStateDelegate(binding.recyclerView, binding.progressCircular,binding.favNoData)

    /**
     * Null until initViews runs, so the observer's submitList does nothing if a status arrives
     * earlier.
     */
    private var listAdapter: FavsAdapter? = null

    override fun initViews() {

        listAdapter = FavsAdapter(object: FavsAdapter.MapsClickListener {
            override fun onClick(model: MapsModel) {
                startActivity(Intent(activity,
                    InfoActivity::class.java)
                    .putExtra("MAP", MapsModelWrapper(model)))
            }

            override fun onLiked(model: MapsModel, position: Int) {
                // The message is picked from the state before the toggle: a model with isFavorite
                // true shows the delete message, and only after that is changeFavorite called.
                when (model.isFavorite) {
                    true ->
                        Snackbar.make(binding.root, "Delete from favorites", Snackbar.LENGTH_SHORT)
                            .show()
                    false ->
                        Snackbar.make(binding.root, "Added to favorites", Snackbar.LENGTH_SHORT)
                            .show()
                }

                viewModel.changeFavorite(model)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = listAdapter
    }

    override fun initObserves() {
        viewModel.loadMaps()
        viewModel.status.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    listAdapter?.submitList(it.data!!)
                    // An empty success, such as when no favorites are saved, shows the same
                    // no-data stub as an error; data is taken to be non-null whenever the status
                    // is SUCCESS.
                    if (it.data!!.isEmpty()) {
                        screenState.showStub()
                    } else {
                        screenState.showContent()
                    }
                }
                Status.ERROR -> screenState.showStub()
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMaps()
    }
}
