/*
 * Exposes the stored favourite maps to the screen as a LiveData of Resource states. loadMaps posts
 * LOADING and then SUCCESS with the fetched list, while changeFavorite applies a change and then
 * reloads the list.
 */
package ua.com.sydetix.minecraftmaps.ui.favs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavsUseCase
import ua.com.sydetix.minecraftmaps.utils.Resource

class FavsViewModel(
    private val getFavsUseCase: GetFavsUseCase,
    private val changeFavsUseCase: ChangeFavsUseCase
) : ViewModel() {

    val status: LiveData<Resource<List<MapsModel>>> get() = _status
    private val _status = MutableLiveData<Resource<List<MapsModel>>>()
    fun loadMaps() {
        _status.value = Resource.LOADING()
        viewModelScope.launch {
            val result = getFavsUseCase()
            _status.value = Resource.SUCCESS(result)
        }
    }

    fun changeFavorite(model: MapsModel) {
        viewModelScope.launch {
            changeFavsUseCase(model)
            // Runs only after the change has finished inside the same coroutine, so the reloaded
            // list includes it.
            loadMaps()
        }
    }
}
