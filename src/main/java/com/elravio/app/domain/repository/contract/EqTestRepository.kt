/*
 * Declares EQ test lookups as streams or a one-shot list, and submission of five integer scores
 * that yields a test.
 */
package com.elravio.app.domain.repository.contract

import com.elravio.app.domain.model.EqTestDomain
import io.reactivex.Observable
import io.reactivex.Single

interface EqTestRepository {
    fun getAllTests(): Observable<List<EqTestDomain>>
    fun getTestsForCourses(): Single<List<EqTestDomain>>
    fun getTest(id: Int): Observable<EqTestDomain>
    fun sendResults(awareness: Int, yourEmotions: Int, motivation: Int, empathy: Int, peopleEmotions: Int): Single<EqTestDomain>
}
