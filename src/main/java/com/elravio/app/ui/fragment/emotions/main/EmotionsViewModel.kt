/*
 * Loads emotion and hint data from repositories and publishes it through LiveData fields for a
 * screen to observe. Each load method hands a repository stream and a BaseSubscriber to the
 * inherited observe, and the subscriber's onNext writes the mapped result into one LiveData.
 * loadEmotionsPairs zips the primary and full emotion lists into parent-with-children groups. It
 * keeps its subscriber in a field so that a repeated call disposes the earlier one first. The hint
 * loaders refresh lang from stored preferences before filtering hints by type.
 */
package com.elravio.app.ui.fragment.emotions.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.model.HintDomain
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Pair

class EmotionsViewModel @Inject constructor(
    private val emotionsRepository: EmotionsRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : BaseViewModel() {

    val parentEmotionLiveData = MutableLiveData<List<EmotionModel>>()
    val primaryEmotionsColorsLiveData = MutableLiveData<List<String>>()
    /**
     * Starts with an empty list, so it holds a value before any grouping load completes.
     */
    val emotionsGroupLiveData =
        MutableLiveData<List<Pair<EmotionModel, ArrayList<EmotionModel>?>>>(arrayListOf())
    /**
     * Set to true when the grouping load fails and to false when it delivers.
     */
    val onEmotionsLoadLiveData = MutableLiveData<Boolean>()

    var lang: String = ""

    /**
     * The item type is a function that builds the groups, and onNext calls it to get the list.
     */
    private var emotionsGroupSubscriber: BaseSubscriber<() -> ArrayList<Pair<EmotionModel, ArrayList<EmotionModel>?>>>? =
        null

    fun loadParentEmotion() {
        observe(
            source = emotionsRepository.getPrimaryEmotions(),
            subscriber = BaseSubscriber(
                onNext = { list -> parentEmotionLiveData.value = list.map { it.mapToView() } }
            )
        )
    }

    fun loadEmotionsPairs() {
        // Disposing an active earlier subscriber keeps an older call's result from being delivered
        // after a new call starts.
        if (emotionsGroupSubscriber != null && !emotionsGroupSubscriber!!.isDisposed) {
            emotionsGroupSubscriber!!.dispose()
        }
        emotionsGroupSubscriber = BaseSubscriber(
            onError = { onEmotionsLoadLiveData.value = true },
            onNext = {
                onEmotionsLoadLiveData.value = false
                emotionsGroupLiveData.value = it()
            }
        )
        // The zip combiner returns a lambda rather than the list, so the mapping and grouping run
        // only when onNext calls it().
        observe(
            source = Observable.zip(
                emotionsRepository.getPrimaryEmotions(),
                emotionsRepository.getAll()
            ) { base, all ->
                {
                    val emotions =  base.map { it.mapToView() }
                    val allEmotions =  all.map { it.mapToView() }
                    val pairs = ArrayList<Pair<EmotionModel, ArrayList<EmotionModel>?>>()
                    for (emotion in emotions) {
                        val list = arrayListOf<EmotionModel>()
                        // A child is any emotion whose parentId equals this parent's id. Because
                        // parentId 0 is excluded, a primary emotion with id 0 always gets an empty
                        // list.
                        allEmotions.filter { child -> child.parentId == emotion.id && child.parentId != 0 }
                            .forEach { child -> list.add(child) }
                        // Every primary emotion gets a pair, including those with no children.
                        pairs.add(Pair(emotion, list))
                    }
                    //сортировка по ид по возрастанию
                    if (pairs.size > 1) {
                        // Primary ids 3, 1, 2 give pairs in the order 1, 2, 3.
                        pairs.sortBy { it.first.id }
                    }
                    pairs
                }
            },
            subscriber = emotionsGroupSubscriber!!
        )
    }

    fun loadBaseEmotions() {
        observe(
            source = emotionsRepository.getPrimaryEmotions(),
            subscriber = BaseSubscriber(
                onNext = { list ->
                    primaryEmotionsColorsLiveData.value =
                        list.sortedBy { it.id }.map { it.color }
                }
            )
        )
    }

    fun loadEmotionsHints() {
        lang = sharedPreferencesRepository.getLanguage()
        observe(source = userRepository.getHints(),
            subscriber = BaseSubscriber(
                onNext = {
                    emotionsHintsLiveData.value = it.filter { it.type == "emotion" }
                }
            )
        )
    }
    fun loadFeelingsHints() {
        lang = sharedPreferencesRepository.getLanguage()
        observe(source = userRepository.getHints(),
            subscriber = BaseSubscriber(
                onNext = {
                    feelingHintsLiveData.value = it.filter { it.type == "feeling" }
                }
            )
        )

    }

    /**
     * The property initializer runs at construction, so this is already set when the hint loaders
     * write to it.
     */
    var emotionsHintsLiveData: MediatorLiveData<List<HintDomain>> =
        MediatorLiveData<List<HintDomain>>()

    var feelingHintsLiveData: MediatorLiveData<List<HintDomain>> =
        MediatorLiveData<List<HintDomain>>()

    fun markHintAsShown(hint: HintDomain) {
        // The flag is set on the object right away, and the repository call is fire-and-forget on
        // the io scheduler with both success and error ignored.
        hint.isShown = true
        userRepository.markHintAsShown(hint).subscribeOn(Schedulers.io()).subscribe({ }, { })
    }
}
