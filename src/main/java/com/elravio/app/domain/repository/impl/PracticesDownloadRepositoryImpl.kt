/*
 * Downloads a practice's audio to local storage and reports progress as a stream of statuses.
 * downloadPractice looks the practice up in the database, fetches the audio through the API by
 * blocking on the call inside the observable, and hands the body to saveFile. It then records a
 * downloaded row and updates the stored playing practice if it is the same one. saveFile signals
 * any failure with an empty path, which the caller turns into ERROR.
 */
package com.elravio.app.domain.repository.impl

import com.elravio.app.data.db.EqDatabase
import com.elravio.app.data.entity.PracticeDownloadedEntity
import com.elravio.app.domain.DataDirectory
import com.elravio.app.domain.repository.contract.PracticesDownloadRepository
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.remote.api.EqApi
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class PracticesDownloadRepositoryImpl @Inject constructor(
    private val database: EqDatabase,
    private val api: EqApi,
    private val practicesRepository: PracticesRepository,
    @DataDirectory private val dataDirectory: String
) : PracticesDownloadRepository {

    /**
     * Emits DOWNLOADING first, then exactly one of DOWNLOADED or ERROR, then completes. The
     * database read and the blocking API call run on whatever thread subscribes.
     */
    override fun downloadPractice(practiceId: Int): Observable<PracticesDownloadRepository.DownloadStatus> {
        return Observable.create<PracticesDownloadRepository.DownloadStatus> { emitter ->
            emitter.onNext(PracticesDownloadRepository.DownloadStatus.DOWNLOADING)
            val practice = database.practiceDao().getById(practiceId)
            // A missing practice, a null audio path or an empty one all lead to ERROR without any
            // network call.
            val apiPath = practice?.audio?.takeIf { it.isNotEmpty() }
            if (apiPath == null) {
                emitter.onNext(PracticesDownloadRepository.DownloadStatus.ERROR)
                emitter.onComplete()
            } else {
                val response: retrofit2.Response<okhttp3.ResponseBody>? = api.downloadPractice(apiPath).blockingGet()
                // A null response, a null body or a failed save all give "", and that decides both
                // the database insert and the status below.
                val localPath = response?.body()?.let { saveFile(practiceId, it) } ?: ""
                if (localPath.isNotEmpty()) {
                    database.practiceDownloadedDao().insert(PracticeDownloadedEntity(practiceId, apiPath, localPath))
                }
                val status = if (localPath.isNotEmpty()) {
                    // Only when the stored playing practice has this id is a copy saved back with
                    // downloaded set to the local path; otherwise nothing changes.
                    practicesRepository.getPlayingPractice()?.takeIf { it.id == practiceId }?.copy(downloaded = localPath)?.let { practicesRepository.setPlayingPractice(it) }
                    PracticesDownloadRepository.DownloadStatus.DOWNLOADED
                } else {
                    PracticesDownloadRepository.DownloadStatus.ERROR
                }
                emitter.onNext(status)
                emitter.onComplete()
            }
        }
    }

    /**
     * Streams the body in 4 KiB chunks to "$dataDirectory/practice_audio_<id>", overwriting any
     * earlier file, and returns that path. For example, practiceId 7 writes
     * ".../practice_audio_7". An IOException while writing returns "".
     */
    private fun saveFile(practiceId: Int, body: ResponseBody): String {
        try {
            val path = "$dataDirectory/practice_audio_$practiceId"
            val file = File(path)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val buffer = ByteArray(4 * 1024)
                var read: Int
                var fileSize = 0L
                // May be -1 when the length is unknown; it is used only in the progress log.
                val fileSizeMax = body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)
                read = inputStream.read(buffer)
                while (read != -1) {
                    outputStream.write(buffer, 0, read)
                    fileSize += read.toLong()
                    outputStream.flush()
                    Timber.i("Practice audio download: $fileSize of $fileSizeMax")
                    read = inputStream.read(buffer)
                }
                return path
            } catch (e: IOException) {
                Timber.e("Error saving practice audio")
                e.printStackTrace()
                return ""
            } finally {
                // If a close here throws IOException, the outer catch handles it and the method
                // returns "" even after a full write.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            Timber.e("Error creating file to save practice audio")
            e.printStackTrace()
            return ""
        }
    }
}
