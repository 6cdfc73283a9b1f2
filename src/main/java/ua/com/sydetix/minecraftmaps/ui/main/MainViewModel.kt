/*
 * Builds the home screen's row list from one GetMainUseCase result. getMainScreen sets LOADING,
 * runs the use case on viewModelScope and, on success, lays out section headers and map rows from
 * MainModel around a hardcoded set of categories before publishing SUCCESS. A failure publishes
 * ERROR with its throwable.
 */
package ua.com.sydetix.minecraftmaps.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.sydetix.domain.model.category.CategoryModel
import ua.com.sydetix.domain.model.main.MainModel
import ua.com.sydetix.domain.usecase.main.GetMainUseCase
import ua.com.sydetix.minecraftmaps.R
import ua.com.sydetix.minecraftmaps.model.main.Main
import ua.com.sydetix.minecraftmaps.utils.Resource

class MainViewModel(private val getMainUseCase: GetMainUseCase) : ViewModel() {

    /**
     * viewModelScope runs on the main dispatcher, so setting value directly inside the coroutine
     * is allowed.
     */
    private val _status = MutableLiveData<Resource<List<Main>>>()
    val status: LiveData<Resource<List<Main>>> get() = _status

    fun getMainScreen() {
        _status.value = Resource.LOADING()
        viewModelScope.launch {
            // The list order is the display order: a premium header and row, a category header,
            // six category tiles, then five TextLeft and Model pairs. Each TextLeft key
            // ("parkour", "mini-games", and so on) is the string the fragment forwards to
            // ListActivity. It matches the third field of the matching tile, even where the label
            // differs, as with "Mini-Game".
            getMainUseCase().fold(
                onSuccess = { it: MainModel ->
                    val list = mutableListOf<Main>()
                    list.add(Main.TextCenter("Premium Maps"))
                    list.add(Main.Model(it.premium))
                    list.add(Main.TextCenter("Maps Category"))
                    list.add(
                        Main.Category(
                            listOf(
                                CategoryModel(R.drawable.category_pvp, "PvP", "pvp"),
                                CategoryModel(R.drawable.category_adventure, "Adventure", "adventure"),
                                CategoryModel(R.drawable.category_survival, "Survival", "survival"),
                                CategoryModel(R.drawable.category_creation, "Creation", "creation"),
                                CategoryModel(R.drawable.category_minigame, "Mini-Game", "mini-games"),
                                CategoryModel(R.drawable.category_parkour, "Parkour", "parkour")
                            )
                        )
                    )
                    list.add(Main.TextLeft("Best Parkour", "parkour"))
                    list.add(Main.Model(it.bestParkour))
                    list.add(Main.TextLeft("Best Survival", "survival"))
                    list.add(Main.Model(it.bestSurvival))
                    list.add(Main.TextLeft("Best Adventure", "adventure"))
                    list.add(Main.Model(it.bestAdventure))
                    list.add(Main.TextLeft("Best Mini-Games", "mini-games"))
                    list.add(Main.Model(it.bestMiniGames))
                    list.add(Main.TextLeft("Best Creation", "creation"))
                    list.add(Main.Model(it.bestCreation))
                    _status.value = Resource.SUCCESS(list)
                },
                onFailure = { _status.value = Resource.ERROR(it) }
            )
        }
    }

}
