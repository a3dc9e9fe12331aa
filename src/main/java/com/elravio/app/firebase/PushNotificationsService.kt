/*
 * Receives Firebase Cloud Messaging data messages for a logged-in user and turns each one into a
 * system notification. Tapping the notification opens a screen of MainActivity's dashboard
 * navigation graph. onMessageReceived reads title, text and link from the message data and
 * classifies the link with getNotificationType. From that type it picks a deep-link PendingIntent,
 * a channel and a notification id. createNotificationChannels must run before any post on Android
 * O and later, because the builder only names one of the four channel ids it creates; token
 * refreshes are sent to UserRepository on the IO scheduler.
 */
package com.elravio.app.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elravio.app.R
import com.elravio.app.domain.repository.contract.EmotionsRepository
import com.elravio.app.domain.repository.contract.SharedPreferencesRepository
import com.elravio.app.domain.repository.contract.UserRepository
import com.elravio.app.mapper.mapToView
import com.elravio.app.model.EmotionsListModel
import com.elravio.app.ui.activity.MainActivity
import com.elravio.app.ui.fragment.diary.DiaryFragmentArgs
import com.elravio.app.ui.fragment.emotions.main.EmotionsFragmentArgs
import com.elravio.app.ui.fragment.player.PlayerFragmentArgs
import com.elravio.app.ui.fragment.subscription.SubscriptionFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
class PushNotificationsService : Hilt_PushNotificationsService() {
    /**
     * SUBSCRIPTIONS has no channel or id range of its own: getNotificationChannelId and
     * getNotificationId send it through their else branches to the general channel and range,
     * while getIntent still routes it to the subscription screen.
     */
    enum class NotificationType {
        PRACTICE_REPEAT,
        EMOTIONS,
        CALENDAR,
        SUBSCRIPTIONS,
        GENERAL
    }

    companion object {
        /**
         * The system keeps channels by id once created, so changing an id here creates a new
         * channel rather than renaming the old one.
         */
        private const val CHANNEL_ID_PRACTICE_REPEAT = "EqPracticeRepeat"
        private const val CHANNEL_ID_EMOTIONS = "EqEmotions"
        private const val CHANNEL_ID_CALENDAR = "EqCalendar"
        private const val CHANNEL_ID_GENERAL = "EqGeneral"

        /**
         * Base of each type's id range; getNotificationId adds the practice id or an offset below
         * 1000000, so practice 42 gives 1000042.
         */
        private const val NOTIFICATION_ID_PRACTICE_REPEAT = 1000000
        private const val NOTIFICATION_ID_EMOTIONS = 2000000
        private const val NOTIFICATION_ID_CALENDAR = 3000000
        private const val NOTIFICATION_ID_GENERAL = 4000000

        fun createNotificationChannels(context: Context) {
            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id, so nothing needs creating.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            val channelPracticeRepeat = NotificationChannel(
                CHANNEL_ID_PRACTICE_REPEAT,
                context.getString(R.string.notification_channel_practice_repeat), NotificationManager.IMPORTANCE_DEFAULT
            )

            val channelEmotions = NotificationChannel(
                CHANNEL_ID_EMOTIONS,
                context.getString(R.string.notification_channel_emotions), NotificationManager.IMPORTANCE_DEFAULT
            )

            val channelCalendar = NotificationChannel(
                CHANNEL_ID_CALENDAR,
                context.getString(R.string.notification_channel_calendar), NotificationManager.IMPORTANCE_DEFAULT
            )

            val channelGeneral = NotificationChannel(
                CHANNEL_ID_GENERAL,
                context.getString(R.string.notification_channel_general), NotificationManager.IMPORTANCE_DEFAULT
            )

            // Creating a channel whose id already exists adds no duplicate, so this can run on
            // every app start.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channelPracticeRepeat)
            notificationManager.createNotificationChannel(channelEmotions)
            notificationManager.createNotificationChannel(channelCalendar)
            notificationManager.createNotificationChannel(channelGeneral)
        }
    }

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var emotionsRepository: EmotionsRepository

    /**
     * Holds the upload started in onNewToken so onDestroy can cancel it; a later token replaces
     * this reference.
     */
    private var sendTokenDisposable: Disposable? = null

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages for a logged-out user are dropped without showing anything.
        if (!sharedPreferencesRepository.isLoggedIn()) {
            return
        }

        val data = message.data
        // A missing title or text becomes an empty string, while a missing link stays null and
        // classifies as GENERAL.
        val title = data["title"] ?: ""
        val text = data["text"] ?: ""
        val link = data["link"]

        val notificationType = getNotificationType(link)

        // Stays 0 for every type but PRACTICE_REPEAT, the only type for which getIntent and
        // getNotificationId read it.
        var practiceId = 0
        if (notificationType == NotificationType.PRACTICE_REPEAT) {
            try {
                // This pattern needs only practice/ before the digits, which is looser than the
                // one in getNotificationType, so any link already typed PRACTICE_REPEAT matches
                // here too.
                val regExp = "(?<=practice/)\\d+\$"
                val regExpResult = Regex(regExp).find(link ?: "")
                // Group 0 is the whole match, which is just the trailing digits because the
                // lookbehind is not part of it; .../practice/42 gives 42.
                val id = regExpResult?.groups?.firstOrNull()?.value?.toIntOrNull()
                if (id != null) {
                    practiceId = id
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A new type needs a branch in getIntent, getNotificationChannelId and getNotificationId,
        // or it falls to their general defaults.
        val contentIntent = getIntent(notificationType, practiceId)

        val channelId = getNotificationChannelId(notificationType)
        val id = getNotificationId(notificationType, practiceId)

        // Auto-cancel removes the notification once tapped, and the body text is set only through
        // BigTextStyle.
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_notification_new)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)

        val notification = builder.build()

        with(NotificationManagerCompat.from(applicationContext)) {
            // Posting with an id that is already shown replaces that notification.
            notify(id, notification)
        }
    }

    override fun onNewToken(token: String) {
        // Both handlers are empty, so a failed upload is neither retried nor reported.
        sendTokenDisposable = userRepository.updateFirebaseToken(token)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {}
            )
    }

    override fun onDestroy() {
        sendTokenDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    private fun getNotificationType(
        link: String?
    ): NotificationType {
        // Practice links end with the numeric practice id
        val regExp = "(?<=/practice/)\\d+\$"
        // The $ anchor requires the digits at the very end, so .../practice/42 matches but
        // .../practice/42/ does not; digits too large for an Int make toIntOrNull return null, and
        // the link falls through to the suffix checks.
        val regExpResult = Regex(regExp).find(link ?: "")
        val practiceId = regExpResult?.groups?.firstOrNull()?.value?.toIntOrNull()
        // Checks run in order with the practice id first, and suffixes must match exactly, so a
        // link ending in /emotions becomes GENERAL.
        return when {
            practiceId != null -> NotificationType.PRACTICE_REPEAT
            link?.endsWith("/emotion") == true -> NotificationType.EMOTIONS
            link?.endsWith("/subscriptions") == true -> NotificationType.SUBSCRIPTIONS
            link?.endsWith("/calendar") == true -> NotificationType.CALENDAR
            else -> NotificationType.GENERAL
        }
    }

    /**
     * Returns a PendingIntent that starts MainActivity on the dashboard graph at the destination
     * chosen by type, carrying that destination's generated arguments bundle.
     */
    private fun getIntent(
        notificationType: NotificationType,
        practiceId: Int
    ): PendingIntent {
        val args: Bundle?
        val destination: Int
        when (notificationType) {
            NotificationType.PRACTICE_REPEAT -> {
                args = PlayerFragmentArgs(null, practiceId, true, "notification").toBundle()
                destination = R.id.navigation_player
            }

            NotificationType.EMOTIONS -> {
                // Reads the primary emotions synchronously on the calling thread, so the list is
                // fixed when the notification is posted, not when it is tapped.
                val emotions = emotionsRepository.getPrimaryEmotionsInstant().map { it.mapToView() }
                val emotionsListModel = EmotionsListModel(emotions, null)
                args = EmotionsFragmentArgs(
                    null,
                    null,
                    emotionsListModel,
                    true
                ).toBundle()
                destination = R.id.navigation_emotions
            }

            NotificationType.SUBSCRIPTIONS -> {
                args = SubscriptionFragmentArgs(
                    startedFromThePush = true
                ).toBundle()
                destination = R.id.navigation_subscription
            }

            NotificationType.CALENDAR -> {
                args = DiaryFragmentArgs(true).toBundle()
                destination = R.id.navigation_diary
            }

            else -> {
                // GENERAL opens the dashboard with no arguments.
                args = null
                destination = R.id.navigation_dashboard
            }
        }

        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.dashboard_navigation_graph)
            .setDestination(destination)
            .setArguments(args)
            .createPendingIntent()
    }

    private fun getNotificationChannelId(notificationType: NotificationType): String {
        return when (notificationType) {
            NotificationType.PRACTICE_REPEAT -> CHANNEL_ID_PRACTICE_REPEAT
            NotificationType.EMOTIONS -> CHANNEL_ID_EMOTIONS
            NotificationType.CALENDAR -> CHANNEL_ID_CALENDAR
            else -> CHANNEL_ID_GENERAL
        }
    }

    private fun getNotificationId(
        notificationType: NotificationType,
        practiceId: Int = 0
    ): Int {
        return when (notificationType) {
            // Fixed per practice, so a later push for the same practice replaces the earlier
            // notification.
            NotificationType.PRACTICE_REPEAT -> NOTIFICATION_ID_PRACTICE_REPEAT + practiceId

            NotificationType.EMOTIONS -> {
                // Seeded with the current time, so emotion ids fall between 2000000 and 2999999
                // and successive posts usually differ, letting several stay visible at once.
                val random = Random(System.currentTimeMillis())
                NOTIFICATION_ID_EMOTIONS + random.nextInt(1000000)
            }

            NotificationType.CALENDAR -> {
                val random = Random(System.currentTimeMillis())
                NOTIFICATION_ID_CALENDAR + random.nextInt(1000000)
            }

            else -> {
                val random = Random(System.currentTimeMillis())
                NOTIFICATION_ID_GENERAL + random.nextInt(1000000)
            }
        }
    }
}
