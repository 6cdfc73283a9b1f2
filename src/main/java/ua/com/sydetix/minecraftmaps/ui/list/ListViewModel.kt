/*
 * Loads the maps of one category into an observable status and passes favorite changes to a use
 * case. loadMaps publishes LOADING at once, then runs GetMapsUseCase on viewModelScope and turns
 * its Result into SUCCESS or ERROR. changeFavorite also launches on that scope but never touches
 * status.
 */
package ua.com.sydetix.minecraftmaps.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetMapsUseCase
import ua.com.sydetix.minecraftmaps.utils.Resource

class ListViewModel(
    private val getMapsUseCase: GetMapsUseCase,
    private val changeFavsUseCase: ChangeFavsUseCase
) : ViewModel() {

    private val _status = MutableLiveData<Resource<List<MapsModel>>>()
    val status: LiveData<Resource<List<MapsModel>>> get() = _status

    /**
     * Each call resets status to LOADING, even when an earlier load is still running, so a slower
     * earlier request can overwrite a newer one's result.
     */
    fun loadMaps(category: String) {
        _status.value = Resource.LOADING()
        viewModelScope.launch {
            getMapsUseCase(category).fold(
                onSuccess = { _status.value = Resource.SUCCESS(it) },
                onFailure = { _status.value = Resource.ERROR(it) }
            )
        }
    }

    /**
     * Fire-and-forget: the outcome of the change is not reported, so observers of status do not
     * see it.
     */
    fun changeFavorite(model: MapsModel) {
        viewModelScope.launch {
            changeFavsUseCase(model)
        }
    }

}
