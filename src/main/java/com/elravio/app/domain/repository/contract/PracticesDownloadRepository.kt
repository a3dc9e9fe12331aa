/*
 * Declares a practice download that reports progress as a stream of three-state DownloadStatus
 * values.
 */
package com.elravio.app.domain.repository.contract

import io.reactivex.Observable

interface PracticesDownloadRepository {
    fun downloadPractice(practiceId: Int): Observable<DownloadStatus>

    enum class DownloadStatus {
        DOWNLOADING,
        DOWNLOADED,
        ERROR
    }
}
