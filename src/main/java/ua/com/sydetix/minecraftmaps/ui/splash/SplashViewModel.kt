/*
 * Holds the splash screen's load status as LiveData and forwards ad removal to its use case.
 * loadAllMaps publishes LOADING at once, then runs the use case in viewModelScope and publishes
 * SUCCESS or ERROR depending on how its Result folds.
 */
package ua.com.sydetix.minecraftmaps.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.usecase.ad.RemoveAdUseCase
import ua.com.sydetix.domain.usecase.splash.LoadAllMapsUseCase
import ua.com.sydetix.minecraftmaps.utils.Resource

class SplashViewModel(
    private val loadAllMapsUseCase: LoadAllMapsUseCase,
    private val removeAdUseCase: RemoveAdUseCase
) : ViewModel() {

    private val _status = MutableLiveData<Resource<Unit>>()
    val status: LiveData<Resource<Unit>> get() = _status

    fun loadAllMaps() {
        _status.value = Resource.LOADING()
        // viewModelScope runs on the main thread, so the results can be set with value rather than
        // postValue.
        viewModelScope.launch {
            loadAllMapsUseCase().fold(
                onSuccess = { _status.value = Resource.SUCCESS(it) },
                onFailure = { _status.value = Resource.ERROR(it) }
            )
        }
    }

    fun removeAd() {
        removeAdUseCase(true)
    }
}
