/*
 * Plays one practice's audio in an Android service that is both bound and started, and uses a
 * framework MediaSession as its only control surface. Clients bind to get the session token and
 * send transport commands, which arrive in the session callback. The callback gates playback on
 * audio focus, drives ExoPlayer, publishes a PlaybackState and records currentState.
 * refreshForegroundAndNotification then turns that state into foreground status and a media-style
 * notification, with artwork loaded by Coil. While playing, PlaybackPositionListener republishes
 * the position every 200 ms. When a track ends, the player listener either seeks back to 0 or
 * stops and reports the end to the repository.
 */
package com.elravio.app.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.MediaMetadataRetriever
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.session.MediaButtonReceiver
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.elravio.app.R
import com.elravio.app.domain.repository.contract.PracticesRepository
import com.elravio.app.domain.repository.contract.SubscriptionsRepository
import com.elravio.app.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PracticeAudioService : Hilt_PracticeAudioService() {

    /**
     * Every published PlaybackState carries this mask, so controllers and media buttons see only
     * play, pause, toggle, stop and seek as accepted commands.
     */
    private val allowedActions =
        PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE or
            PlaybackState.ACTION_STOP or PlaybackState.ACTION_SEEK_TO

    /**
     * This is the last state set by the session callback. refreshForegroundAndNotification
     * branches on it and the artwork error handler reads it, so each callback assigns it before
     * calling the refresh.
     */
    var currentState = PlaybackState.STATE_NONE

    private lateinit var mediaSession: MediaSession
    /**
     * The builder is reused for every publish, so the actions and custom actions set in
     * setupMediaSession persist and each setState only changes the state, position and speed.
     */
    private lateinit var playbackStateBuilder: PlaybackState.Builder
    private val playbackPositionListener = PlaybackPositionListener()
    /**
     * Receives every transport command: from bound clients through the token, from media buttons
     * through onStartCommand, and from this service itself through mediaSession.controller.
     */
    private val mediaSessionCallback: MediaSession.Callback = object : MediaSession.Callback() {
        // Holds the last prepared Uri, so a repeated onPlayFromMediaId with the same id keeps the
        // current position.
        private var currentUri: Uri? = null

        // The guarded block runs only when the player is not already playing. Repeated calls
        // therefore skip the focus request, the service start and the receiver registration.
        override fun onPlay() {
            Timber.i("onPlay")
            if (!exoPlayer.playWhenReady) {
                // Focus is requested once per play session. The flag stays true across pauses and
                // is cleared only by onStop or a permanent focus loss.
                if (!audioFocusRequested) {
                    val audioFocusResult: Int =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            audioManager.requestAudioFocus(audioFocusRequest)
                        } else {
                            audioManager.requestAudioFocus(
                                audioFocusChangeListener,
                                AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN,
                            )
                        }
                    // If focus is denied, the method returns with the player paused and no new
                    // state published.
                    if (audioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
                    audioFocusRequested = true
                }

                // Starting by intent keeps the service alive after clients unbind. On O and later,
                // startForegroundService must be followed by startForeground, which the refresh at
                // the end performs because currentState becomes STATE_PLAYING.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(Intent(applicationContext, PracticeAudioService::class.java))
                } else {
                    startService(Intent(applicationContext, PracticeAudioService::class.java))
                }

                mediaSession.isActive = true
                exoPlayer.playWhenReady = true
                // Registration happens only on the playWhenReady false-to-true transition. onPause
                // and onStop unregister only on the true-to-false transition, so the calls stay
                // paired.
                registerReceiver(
                    becomingNoisyReceiver,
                    IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                )
            }
            // Restores full volume after a ducking focus loss lowered it to 0.5.
            exoPlayer.volume = 1f
            // Publishing the position with speed 1 lets controllers extrapolate progress between
            // the listener's 200 ms ticks.
            mediaSession.setPlaybackState(
                playbackStateBuilder
                    .setState(
                        PlaybackState.STATE_PLAYING,
                        exoPlayer.currentPosition,
                        1f
                    )
                    .build()
            )
            currentState = PlaybackState.STATE_PLAYING
            playbackPositionListener.start()
            refreshForegroundAndNotification()
        }

        // Unlike onStop, keeps audio focus and the prepared source, so a later onPlay resumes
        // without asking for focus again.
        override fun onPause() {
            Timber.i("onPause")
            if (exoPlayer.playWhenReady) {
                exoPlayer.playWhenReady = false
                unregisterReceiver(becomingNoisyReceiver)
            }

            mediaSession.setPlaybackState(
                playbackStateBuilder
                    .setState(
                        PlaybackState.STATE_PAUSED,
                        exoPlayer.currentPosition,
                        1f
                    )
                    .build()
            )
            currentState = PlaybackState.STATE_PAUSED
            playbackPositionListener.stop()
            refreshForegroundAndNotification()
        }

        // Tears playback down in order: stops the player and receiver, abandons focus, deactivates
        // the session and publishes STOPPED. It then refreshes, which posts and detaches the
        // notification, and stops the ticks and artwork retries. Finally it releases the player,
        // stops the service and cancels the notification.
        override fun onStop() {
            if (exoPlayer.playWhenReady) {
                exoPlayer.playWhenReady = false
                unregisterReceiver(becomingNoisyReceiver)
            }

            if (audioFocusRequested) {
                audioFocusRequested = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                } else {
                    audioManager.abandonAudioFocus(audioFocusChangeListener)
                }
            }

            mediaSession.isActive = false
            mediaSession.setPlaybackState(
                playbackStateBuilder
                    .setState(PlaybackState.STATE_STOPPED, exoPlayer.currentPosition, 1f)
                    .build()
            )
            currentState = PlaybackState.STATE_STOPPED
            refreshForegroundAndNotification()
            playbackPositionListener.stop()
            photoRetryHandler.removeCallbacks(photoRetryRunnable)

            exoPlayer.release()
            Timber.i("stop self")
            stopSelf()
            // Cancelling after the refresh removes the STOPPED notification that was just posted,
            // so a stopped practice leaves none behind.
            NotificationManagerCompat.from(applicationContext).cancel(NOTIFICATION_ID)
        }

        // No state is published here. While playing, the next position tick reports the new
        // position.
        override fun onSeekTo(pos: Long) {
            exoPlayer.seekTo(pos)
        }

        // A null id does nothing. Otherwise the id is parsed as a Uri, and a new source is
        // prepared only when it differs from currentUri.
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            Timber.i("play from media id: $mediaId")
            if (mediaId != null) {
                val uri = Uri.parse(mediaId)

                if (uri != currentUri) {
                    currentUri = uri

                    val audioSource: MediaSource =
                        ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(uri)
                    // The arguments reset the position to 0 but keep player state, and
                    // playWhenReady is untouched, so a new track plays only if playback was
                    // already on.
                    exoPlayer.prepare(audioSource, true, false)

                    // Metadata comes from the repository's playing practice, not from the Uri. If
                    // there is none, no metadata is set and the notification title becomes empty.
                    val practice = repository.getPlayingPractice()
                    // a duration of 0 is read from the audio itself
                    if (practice != null) {
                        // Durations are whole seconds, so 95 becomes 95000 ms in
                        // METADATA_KEY_DURATION.
                        val audioDuration =
                            if (practice.duration == 0) getAudioDurationFromSource(practice.audio) else practice.duration

                        mediaSession.setMetadata(
                            MediaMetadata.Builder()
                                .putString(MediaMetadata.METADATA_KEY_TITLE, practice.name)
                                .putLong(
                                    MediaMetadata.METADATA_KEY_DURATION,
                                    audioDuration.toLong() * 1000
                                )
                                .putString(MediaMetadata.METADATA_KEY_ART_URI, practice.image)
                                .putString(MediaMetadata.METADATA_KEY_MEDIA_ID, mediaId)
                                .build()
                        )
                    }
                    // currentState is unchanged here. The refresh may start loading artwork for
                    // the new ART_URI.
                    refreshForegroundAndNotification()

                    // Publishes STATE_NONE with the reset position to mark a fresh track, while
                    // currentState keeps its previous value.
                    mediaSession.setPlaybackState(
                        playbackStateBuilder.setState(
                            PlaybackState.STATE_NONE,
                            exoPlayer.currentPosition,
                            1f
                        )
                            .build()
                    )
                }
            }
        }

        // The repeat toggle lives only in the session extras. The player listener reads it back
        // through controller.extras when a track ends. Unknown actions are ignored.
        override fun onCustomAction(action: String, extras: Bundle?) {
            Timber.i("custom action $action, extras = $extras")
            when (action) {
                ACTION_REPEAT_ON -> {
                    val exoPlayerExtras = Bundle()
                    exoPlayerExtras.putBoolean(EXTRA_REPEAT_SET, true)
                    mediaSession.setExtras(exoPlayerExtras)
                }
                ACTION_REPEAT_OFF -> {
                    val exoPlayerExtras = Bundle()
                    exoPlayerExtras.putBoolean(EXTRA_REPEAT_SET, false)
                    mediaSession.setExtras(exoPlayerExtras)
                }
                else -> {}
            }
        }
    }
    /**
     * Maps focus changes onto the callback. Ducking halves the volume, and a permanent loss also
     * clears the flag so the next onPlay asks again. Every other loss pauses.
     */
    private val audioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            val pause = {
                mediaSessionCallback.onPause()
            }

            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // After a duck, playWhenReady is still true, so onPlay only restores volume 1.
                    // After a transient loss, onPause already cleared playWhenReady, so playback
                    // does not resume by itself.
                    if (exoPlayer.playWhenReady) mediaSessionCallback.onPlay()
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                    exoPlayer.volume = 0.5f
                AudioManager.AUDIOFOCUS_LOSS -> {
                    audioFocusRequested = false
                    pause()
                }
                else -> pause()
            }
        }
    private lateinit var audioManager: AudioManager
    private var audioFocusRequested: Boolean = false
    /**
     * Assigned only on O and later, and read only in the O-and-later branches.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest

    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var dataSourceFactory: DataSource.Factory

    /**
     * These fields cache the artwork and the URL it came from. Both are set only on a successful
     * load.
     */
    private var notificationPhotoUrl: String? = null
    private var notificationPhoto: Bitmap? = null
    /**
     * Created during construction on the main thread, so it posts to the main looper.
     */
    private val photoRetryHandler = Handler()
    /**
     * A retry reruns the whole refresh, which enqueues the load again because nothing was cached.
     */
    private val photoRetryRunnable = Runnable { refreshForegroundAndNotification() }

    @Inject
    lateinit var subscriptionsRepository: SubscriptionsRepository

    @Inject
    lateinit var repository: PracticesRepository

    /**
     * When true, the position listener skips the subscription check.
     */
    private var availableWithoutSubscription = false

    /**
     * Each setup step assigns lateinit fields that the callbacks, listeners and notification code
     * use. All of them complete before any command can arrive.
     */
    override fun onCreate() {
        super.onCreate()
        setupNotificationChannel()
        setupAudioFocus()
        setupMediaSession()
        setupExoPlayer()
    }

    /**
     * Removing the pending artwork retry keeps it from running on a destroyed service.
     */
    override fun onDestroy() {
        Timber.i("service destroyed")
        photoRetryHandler.removeCallbacks(photoRetryRunnable)
        exoPlayer.release()
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Media-button intents are turned into session callback calls through a compat wrapper, and
     * other intents pass through. The extra overwrites the flag only when present, so onPlay's
     * plain start intents keep it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MediaButtonReceiver.handleIntent(
            MediaSessionCompat.fromMediaSession(applicationContext, mediaSession),
            intent
        )
        if (intent != null && intent.hasExtra("AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY")) {
            availableWithoutSubscription = intent.getBooleanExtra(
                "AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY",
                false,
            )
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The channel has no sound or vibration, since the notification is reposted on every state
     * change.
     */
    private fun setupNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_player),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.setSound(null, null)
            notificationChannel.vibrationPattern = null
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Delayed gain is refused, so a request is either granted or failed at once. With
     * setWillPauseWhenDucked, CAN_DUCK reaches the listener, which lowers the volume itself.
     */
    private fun setupAudioFocus() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setAudioAttributes(audioAttributes)
                .build()
        }
    }

    private fun setupMediaSession() {
        // Both repeat actions are advertised in every state, because this builder is reused.
        playbackStateBuilder = PlaybackState.Builder()
            .setActions(allowedActions)
            .addCustomAction(getRepeatAction(applicationContext, true))
            .addCustomAction(getRepeatAction(applicationContext, false))

        mediaSession = MediaSession(this, "PracticePlayerService")
        mediaSession.setCallback(mediaSessionCallback)

        val intent = Intent(applicationContext, MainActivity::class.java)
        // FLAG_IMMUTABLE exists only from M, so older versions pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaSession.setSessionActivity(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        } else {
            mediaSession.setSessionActivity(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    0
                )
            )
        }

        // Hardware buttons are routed as broadcasts to the androidx MediaButtonReceiver.
        val mediaButtonReceiver = Intent(Intent.ACTION_MEDIA_BUTTON, null, applicationContext, MediaButtonReceiver::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaSession.setMediaButtonReceiver(
                PendingIntent.getBroadcast(
                    applicationContext,
                    0,
                    mediaButtonReceiver,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        } else {
            mediaSession.setMediaButtonReceiver(
                PendingIntent.getBroadcast(
                    applicationContext,
                    0,
                    mediaButtonReceiver,
                    0
                )
            )
        }
    }

    private fun setupExoPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(applicationContext)
            .setLoadControl(DefaultLoadControl())
            .build()
        dataSourceFactory = DefaultDataSourceFactory(applicationContext, "EqAppPractices")
        exoPlayer.playWhenReady = false
        // When a track ends, this listener acts through the controller, so the seek or stop goes
        // through the same callback paths as user commands.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // With repeat set, it seeks to 0 and, since playWhenReady stays true, playback
                    // continues. Without repeat, onStop runs first and then the repository records
                    // the end.
                    if (isRepeatSet(mediaSession.controller.extras)) {
                        mediaSession.controller.transportControls.seekTo(0)
                    } else {
                        mediaSession.controller.transportControls.stop()
                        repository.setPracticePlaybackEnded(true)
                    }
                }
            }
        })
    }

    /**
     * Runs after state changes and from artwork callbacks. With URL A and no bitmap, it enqueues a
     * load, and on success caches A and calls itself again. On that second call the cache matches,
     * so no load starts and the recursion ends. If the URL changes to B, the old bitmap is shown
     * until B loads. Failures retry every 5000 ms unless the service is stopped.
     */
    internal fun refreshForegroundAndNotification() {
        val mediaMetadata = mediaSession.controller.metadata
        val practicePhoto = mediaMetadata?.getString(MediaMetadata.METADATA_KEY_ART_URI)
        if (notificationPhoto == null || notificationPhotoUrl != practicePhoto) {
            val request = ImageRequest.Builder(applicationContext)
                .data(practicePhoto)
                .target(
                    onSuccess = { result ->
                        notificationPhotoUrl = practicePhoto
                        notificationPhoto = result.toBitmap()
                        refreshForegroundAndNotification()
                    },
                    onError = {
                        if (currentState != PlaybackState.STATE_STOPPED) {
                            photoRetryHandler.removeCallbacks(photoRetryRunnable)
                            photoRetryHandler.postDelayed(photoRetryRunnable, PHOTO_RETRY_INTERVAL)
                        }
                    }
                )
                .build()
            request.context.imageLoader.enqueue(request)
        }

        Timber.i("playback state $currentState")
        // PLAYING makes the service foreground. PAUSED and STOPPED post the notification and
        // detach it, so it stays while the service loses foreground priority. Any other state
        // removes foreground status.
        when (currentState) {
            PlaybackState.STATE_PLAYING -> {
                startForeground(
                    NOTIFICATION_ID, getNotification(currentState, notificationPhoto)
                )
            }
            PlaybackState.STATE_PAUSED, PlaybackState.STATE_STOPPED -> {
                // Take the service out of the foreground, retain the notification
                NotificationManagerCompat.from(this).notify(
                    NOTIFICATION_ID, getNotification(currentState, notificationPhoto)
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(Service.STOP_FOREGROUND_DETACH)
                } else {
                    @Suppress("DEPRECATION")
                    stopForeground(false)
                }
            }
            else -> {
                // Passing true also removes the notification.
                stopForeground(true)
            }
        }
    }

    /**
     * Builds a fresh notification on each call. MediaStyle links it to the session token, so the
     * system media controls mirror the session.
     */
    private fun getNotification(playbackState: Int, photo: Bitmap? = null): Notification {
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)

        builder.setChannelId(NOTIFICATION_CHANNEL_ID)

        builder.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(
                    MediaSessionCompat.Token.fromToken(mediaSession.sessionToken)
                )
        )

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Prevents the frequent reposts from alerting again.
        builder.setOnlyAlertOnce(true)

        val metadata = mediaSession.controller.metadata
        val trackName = (metadata?.getString(MediaMetadata.METADATA_KEY_TITLE)) ?: ""
        builder.setContentTitle(trackName)
        builder.setShowWhen(false)
        builder.setSound(null)
        builder.setVibrate(null)
        builder.setSmallIcon(R.drawable.ic_notification_new)
        if (photo != null) {
            builder.setLargeIcon(photo)
        }
        builder.setContentIntent(mediaSession.controller.sessionActivity)

        // Shows only one action button, play when paused and pause when playing. Its pending
        // intent sends a media-button broadcast that comes back through onStartCommand.
        when (playbackState) {
            PlaybackState.STATE_PAUSED -> {
                builder.addAction(
                    NotificationCompat.Action(
                        R.drawable.ic_notification_play,
                        getString(R.string.player_notification_play),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackState.ACTION_PLAY)
                    )
                )
            }
            PlaybackState.STATE_PLAYING -> {
                builder.addAction(
                    NotificationCompat.Action(
                        R.drawable.ic_notification_pause,
                        getString(R.string.player_notification_pause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackState.ACTION_PAUSE)
                    )
                )
            }
        }
        return builder.build()
    }

    /**
     * Unlike onStartCommand, binding always overwrites the flag and defaults to false when the
     * extra is missing. Each bind returns a new binder.
     */
    override fun onBind(intent: Intent?): IBinder {
        if (intent != null) {
            availableWithoutSubscription =
                intent.getBooleanExtra("AVAILABLE_WITHOUT_SUBSCRIPTION_EXTRA_KEY", false)
        }
        return PracticeAudioServiceBinder()
    }

    /**
     * Exposes only the session token, from which a client builds a MediaController.
     */
    inner class PracticeAudioServiceBinder : Binder() {
        fun getMediaSessionToken(): MediaSession.Token {
            return mediaSession.sessionToken
        }
    }

    /**
     * Registered only while playing, so an audio-becoming-noisy event, such as unplugged
     * headphones, pauses the active playback.
     */
    private val becomingNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                mediaSessionCallback.onPause()
            }
        }
    }

    /**
     * Ticks on the main looper while playing. For example, at 12.4 s it republishes the current
     * state with position 12400.
     */
    inner class PlaybackPositionListener {
        private val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                // When there is neither free access nor a subscription, it sends seek-to-0 and
                // pause commands through the controller, which reach onSeekTo and onPause.
                if (!availableWithoutSubscription && !subscriptionsRepository.isSubscribed()) {
                    if (exoPlayer.currentPosition >= 0) {
                        mediaSession.controller.transportControls.seekTo(0)
                        mediaSession.controller.transportControls.pause()
                    }
                }
                // The published state is null before anything is published, and then nothing is
                // republished.
                val state = mediaSession.controller.playbackState?.state
                if (state != null) {
                    mediaSession.setPlaybackState(
                        playbackStateBuilder
                            .setState(
                                state,
                            exoPlayer.currentPosition,
                                1f
                            )
                            .build()
                    )
                }
                handler.postDelayed(this, POSITION_UPDATE_INTERVAL)
            }
        }

        /**
         * start only posts the first tick, and each tick reposts itself. stop removes every
         * pending message on this handler.
         */
        fun start() {
            handler.postDelayed(runnable, POSITION_UPDATE_INTERVAL)
        }

        fun stop() {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Returns whole seconds, truncated, so 95700 ms becomes 95, and 0 if the duration key is
     * missing. The retriever is released even when setDataSource or parsing throws.
     */
    private fun getAudioDurationFromSource(source: String): Int {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(source)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toInt()
                ?.div(1000)
                ?: 0
        } finally {
            retriever.release()
        }
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "EqPracticePlayer"
        private const val NOTIFICATION_ID = 58
        private const val ACTION_REPEAT_ON = "repeat_on"
        private const val ACTION_REPEAT_OFF = "repeat_off"
        private const val EXTRA_REPEAT_SET = "repeat_set"

        private const val POSITION_UPDATE_INTERVAL = 200L
        private const val PHOTO_RETRY_INTERVAL = 5000L

        /**
         * The two actions share a label and icon and differ only in their action string, which
         * onCustomAction matches.
         */
        fun getRepeatAction(
            context: Context,
            repeat: Boolean
        ): PlaybackState.CustomAction {
            val action = if (repeat) ACTION_REPEAT_ON else ACTION_REPEAT_OFF
            return PlaybackState.CustomAction.Builder(
                action,
                context.getString(R.string.player_button_repeat),
                R.drawable.ic_repeat
            )
                .build()
        }

        /**
         * A missing bundle or key counts as no repeat.
         */
        fun isRepeatSet(
            extras: Bundle?
        ): Boolean {
            return extras?.getBoolean(EXTRA_REPEAT_SET, false) ?: false
        }

        /**
         * Lets code outside the service remove the player notification without knowing its private
         * id.
         */
        fun clearNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }
    }
}
