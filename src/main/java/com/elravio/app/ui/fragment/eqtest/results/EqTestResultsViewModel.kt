/*
 * Feeds the results screen: loadResults subscribes to the repository's stream of all tests, maps
 * each test with mapToView, and replaces the whole resultsLiveData list on every emission.
 */
package com.elravio.app.ui.fragment.eqtest.results

import androidx.lifecycle.MutableLiveData
import com.elravio.app.base.viewmodel.BaseViewModel
import com.elravio.app.domain.repository.contract.EqTestRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EqTestModel
import javax.inject.Inject

class EqTestResultsViewModel @Inject constructor(private val eqTestRepository: EqTestRepository) :
    BaseViewModel() {

  val resultsLiveData = MutableLiveData<List<EqTestModel>>()

  fun loadResults() {
    observe(
        eqTestRepository.getAllTests(),
        BaseSubscriber(
            onNext = { tests -> resultsLiveData.value = tests.map { test -> test.mapToView() } }
        )
    )
  }
}
