/*
 * Holds the category screen's map list in a single LiveData stream. A category load moves the
 * stream through LOADING and then SUCCESS or ERROR. Search results are posted straight as SUCCESS,
 * and favourite changes go to their use case without touching the stream.
 */
package ua.com.sydetix.minecraftmaps.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetMapsUseCase
import ua.com.sydetix.domain.usecase.maps.SearchUseCase
import ua.com.sydetix.minecraftmaps.utils.Resource

class CategoryViewModel(
    private val getMapsUseCase: GetMapsUseCase,
    private val searchUseCase: SearchUseCase,
    private val changeFavsUseCase: ChangeFavsUseCase,
) : ViewModel() {

    private val _status = MutableLiveData<Resource<List<MapsModel>>>()
    val status: LiveData<Resource<List<MapsModel>>> get() = _status

    fun loadMaps(category: String) {
        // Set before the coroutine starts, so observers see LOADING at once; assigning value must
        // happen on the main thread.
        _status.value = Resource.LOADING()
        viewModelScope.launch {
            getMapsUseCase(category).fold(
                onSuccess = {
                    _status.value = Resource.SUCCESS(it)
                },
                onFailure = {
                    _status.value = Resource.ERROR(it)
                },
            )
        }
    }

    fun searchMap(query: String) {
        viewModelScope.launch {
            // Search results replace whatever list the stream last held, whether from a category
            // or an earlier search.
            val res = searchUseCase.invoke(query)
            _status.value = Resource.SUCCESS(res)
        }
    }

    fun changeFavorite(model: MapsModel) {
        viewModelScope.launch {
            changeFavsUseCase.invoke(model)
        }
    }
}
