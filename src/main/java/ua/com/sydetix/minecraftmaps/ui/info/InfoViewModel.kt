/*
 * Drives a map detail screen by tracking whether a map is a favourite, is unlocked and is
 * downloaded, each in its own LiveData, and passes coin and ad queries straight to use cases.
 * Unlocking, removing an unlock and changing the favourite each run the change in a coroutine and
 * then query the state again, so the LiveData matches what was stored. getInfoAboutUnlocked also
 * refreshes the download flag, so one call updates both.
 */
package ua.com.sydetix.minecraftmaps.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.model.maps.MapsModel
import ua.com.sydetix.domain.usecase.ad.GetAdUseCase
import ua.com.sydetix.domain.usecase.coin.ChangeCoinUseCase
import ua.com.sydetix.domain.usecase.coin.GetCoinUseCase
import ua.com.sydetix.domain.usecase.download.IsDownLoadUseCase
import ua.com.sydetix.domain.usecase.maps.ChangeFavsUseCase
import ua.com.sydetix.domain.usecase.maps.GetFavUseCase
import ua.com.sydetix.domain.usecase.unlocked.DeleteUnlockModeUseCase
import ua.com.sydetix.domain.usecase.unlocked.IsModeUnlockedUseCase
import ua.com.sydetix.domain.usecase.unlocked.UnlockModeUseCase

class InfoViewModel(
    private val changeFavsUseCase: ChangeFavsUseCase,
    private val getFavUseCase: GetFavUseCase,
    private val isModeUnlockedUseCase: IsModeUnlockedUseCase,
    private val unlockModeUseCase: UnlockModeUseCase,
    private val isDownLoadUseCase: IsDownLoadUseCase,
    private val getCoinUseCase: GetCoinUseCase,
    private val deleteUnlockModeUseCase: DeleteUnlockModeUseCase,
    private val changeCoinUseCase: ChangeCoinUseCase,
    private val getAdUseCase: GetAdUseCase
) : ViewModel() {

    val statusFav: LiveData<Boolean> get() = _statusFav
    private val _statusFav = MutableLiveData<Boolean>()

    val statusDownload : MutableLiveData<Boolean> get() = _statusDownload
    private val _statusDownload = MutableLiveData<Boolean>()

    val statusUnlocked : LiveData<Boolean> get() = _statusUnlocked
    private val _statusUnlocked = MutableLiveData<Boolean>()

    /**
     * Read again from the use case on every access, because nothing is cached here.
     */
    val coins get() = getCoinUseCase()
    
    /**
     * Runs synchronously, unlike most methods here, and no state in this class is refreshed
     * afterwards.
     */
    fun changeCoins(coin: Int){
        changeCoinUseCase(coin)
    }

    fun unlockMode(path: String){
        viewModelScope.launch {
            unlockModeUseCase(path)
            getInfoAboutUnlocked(path)
        }
    }

    fun getInfoAboutUnlocked(path: String){
        viewModelScope.launch {
            val result = isModeUnlockedUseCase(path)
            // The download status is posted before the unlocked status, so anything observing both
            // sees the download flag update first.
            checkDownload(path)
            _statusUnlocked.value = result
        }
    }

    fun changeFavorite(model: MapsModel) {
        viewModelScope.launch {
            changeFavsUseCase(model)
            getFav(model)
        }
    }

    /**
     * Runs on the calling thread and sets the value directly, so it must be called from the main
     * thread, as it is from the coroutine above.
     */
    fun checkDownload(path: String){
        val result = isDownLoadUseCase(path)
        _statusDownload.value = result
    }

    fun getFav(model: MapsModel) {
        viewModelScope.launch {
            // A stored entry for the seed file means the map is a favourite
            val result = getFavUseCase(model.seedFile)
            _statusFav.value = result != null
        }
    }

    fun deleteUnlockMode(path: String){
        viewModelScope.launch {
            deleteUnlockModeUseCase(path)
            getInfoAboutUnlocked(path)
        }
    }

    fun isAdRemoved() = getAdUseCase()
}
