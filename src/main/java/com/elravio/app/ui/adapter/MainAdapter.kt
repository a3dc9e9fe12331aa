/*
 * Builds the dashboard's vertical list by choosing a view holder per item view type and binding
 * header, emotions, courses and practice-category rows to the models returned by getItem. Each row
 * forwards taps to the constructor callbacks. The emotions and practices rows share one
 * ScrollStateHolder, keyed per row, so their horizontal scroll positions can be restored when the
 * row is bound again. The emotions and practices rows also build hint balloons and hand them to
 * hintListener, which must be assigned before those holders are created or bound.
 */
package com.elravio.app.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.elravio.app.R
import com.elravio.app.databinding.ItemMainCourseBlockBinding
import com.elravio.app.databinding.ItemMainEmotionsBinding
import com.elravio.app.databinding.ItemMainHeaderBinding
import com.elravio.app.databinding.ItemMainPracticesBlockBinding
import com.elravio.app.model.EmotionModel
import com.elravio.app.model.PracticeCategoryModel
import com.elravio.app.model.PracticeModel
import com.elravio.app.model.PracticesWithCategoryModel
import com.elravio.app.model.UserModel
import com.elravio.app.model.course.CourseModel
import com.elravio.app.ui.adapter.decoration.SpaceItemDecoration
import com.elravio.app.ui.adapter.diff.CourseListItem
import com.elravio.app.ui.adapter.diff.EmotionsListItem
import com.elravio.app.ui.adapter.diff.ItemListAdapter
import com.elravio.app.ui.common.extensions.setMaxFlingVelocity
import com.elravio.app.ui.common.extensions.underline
import com.elravio.app.ui.fragment.dashboard.DashboardFragment
import com.elravio.app.util.PracticePagingHandler
import com.elravio.app.util.ScrollStateHolder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import timber.log.Timber

/**
 * Holds no click logic of its own; every row's taps are routed to the matching constructor
 * callback.
 */
class MainAdapter(
    private val onPhotoClick: () -> Unit,
    private val onLabelClick: (position: Int) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onEqTestClick: () -> Unit,
    private val onEmotionClick: (emotionModel: EmotionModel, emotionView: View, emotionsListState: Parcelable?) -> Unit,
    private val onCoursesClick: () -> Unit,
    private val onCourseClick: (CourseModel) -> Unit,
    private val onPracticeCategoryClick: (category: PracticeCategoryModel) -> Unit,
    private val onPracticeClick: (practiceModel: PracticeModel) -> Unit
) : ItemListAdapter() {

    /**
     * Read in EmotionsViewHolder's init and in every PracticesViewHolder bind, so it must be
     * assigned before the list creates its first row; otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var hintListener: HintListener

    /**
     * Copied into the courses adapter when a courses row is bound; changing it does not rebind
     * anything, so rows that are already on screen keep the old value until they are bound again.
     */
    var isUserSubscribed: Boolean = false

    /**
     * A fresh Bundle, so saved scroll positions last only as long as this adapter instance, and
     * all nested lists share it under their own keys.
     */
    private val scrollStateHolder = ScrollStateHolder(Bundle())

    /**
     * View type 0 and any unknown type get a practices holder, 3 gets courses, 4 gets the header
     * and 5 gets emotions; getEmotionsPosition relies on 5 meaning the emotions row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        Log.d("WWWWWW", "adapter type " + viewType)
        return when (viewType) {
            0 -> {
                PracticesViewHolder(ItemMainPracticesBlockBinding.inflate(inflater, parent, false))
            }
            4 -> {
                HeaderViewHolder(ItemMainHeaderBinding.inflate(inflater, parent, false))
            }
            5 -> {
                EmotionsViewHolder(ItemMainEmotionsBinding.inflate(inflater, parent, false))
            }
            3 -> {
                CoursesViewHolder(ItemMainCourseBlockBinding.inflate(inflater, parent, false))
            }
            else -> {
                PracticesViewHolder(ItemMainPracticesBlockBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * The item is cast to the model its holder expects, so an item whose view type does not match
     * its model throws ClassCastException. An unknown view type also gets a practices holder, so
     * its item must be a PracticesWithCategoryModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as UserModel)
            is PracticesViewHolder -> (getItem(position) as PracticesWithCategoryModel)
                .let {
                    holder.bind(it.pagingHandler, it.practices)
                }
            is EmotionsViewHolder -> (getItem(position) as EmotionsListItem)
                .let {
                    holder.bind(it.list)
                }
            is CoursesViewHolder -> (getItem(position) as CourseListItem)
                .let {
                    holder.bind(it.list)
                }
        }
    }

    inner class HeaderViewHolder(
        private val binding: ItemMainHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder, not per bind. A label tap finds the first emotions
         * row and passes its position; with no emotions row the tap does nothing.
         */
        init {
            binding.run {
                itemMainHeaderAvatarLayout.setOnClickListener { onPhotoClick() }
                itemMainHeaderLabel.setOnClickListener { getEmotionsPosition()?.let { onLabelClick(it) } }
                itemMainHeaderSearch.setOnClickListener { onSearchClick() }
                itemMainHeaderEqTest.setOnClickListener { onEqTestClick() }
            }
        }

        fun bind(user: UserModel) {
            val context = itemView.context
            val resources = context.resources

            binding.run {
                // The warning is shown only when a held subscription SKU exists. Its button fills
                // the deeplink string with that SKU and opens it with ACTION_VIEW. When the SKU is
                // null, the listener from an earlier bind stays, but its layout is hidden.
                itemMainHeaderWarningLayout.isGone = user.subscriptionHoldSku == null
                if (user.subscriptionHoldSku != null) {
                    itemMainHeaderWarningButton.setOnClickListener {
                        val subscriptionUri = context.getString(
                            R.string.play_store_subscription_deeplink,
                            user.subscriptionHoldSku
                        )
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionUri)))
                    }
                }

                trySetPhoto(user.photo)

                // Reset on every bind so a reused holder never keeps text set elsewhere.
                itemMainHeaderLabel.text = resources.getString(R.string.main_label)
            }

            // With an active access token, a one-shot ProfileTracker retries the avatar when the
            // current profile changes, so a profile that arrives after bind still replaces the
            // stored photo. It stops tracking after its first callback.
            if (AccessToken.isCurrentAccessTokenActive()) {
                object : ProfileTracker() {
                    override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                        trySetPhoto(user.photo)
                        stopTracking()
                    }
                }.startTracking()
            }
        }

        // Position of the first emotions block in the list
        private fun getEmotionsPosition(): Int? =
            (0 until itemCount).firstOrNull { getItem(it).getItemViewType() == 5 }

        /**
         * Prefers the SDK's current profile picture at avatar_size square. A missing or empty URI
         * throws on purpose to reach the catch, which loads the stored photo instead. For example,
         * with no current profile, profileUri is null, toString gives null, isNullOrEmpty is true
         * and user.photo is loaded. An empty photo leaves whatever image the view already had.
         */
        fun trySetPhoto(photo: String) {
            try {
                // getDimension returns pixels as a float; toInt truncates it for the square
                // picture request.
                val iconSize = itemView.context.resources.getDimension(R.dimen.avatar_size).toInt()
                val profileUri: Uri? = Profile.getCurrentProfile()?.getProfilePictureUri(iconSize, iconSize)
                // Falls back to the stored photo when there is no Facebook profile picture
                if (profileUri?.toString().isNullOrEmpty()) throw Exception()
                binding.ivMainHeaderUserLogo.loadUrl(profileUri.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    if (photo.isNotEmpty()) {
                        binding.ivMainHeaderUserLogo.loadUrl(photo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Enqueues an asynchronous Coil request with this view as target and returns at once; the
         * image appears when the load completes.
         */
        private fun ImageView.loadUrl(url: String) {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
            )
        }
    }

    inner class EmotionsViewHolder(
        private val binding: ItemMainEmotionsBinding
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {
        /**
         * A tap passes the emotion, the inner list view and the layout manager's saved state, so
         * the caller can capture the exact scroll position at tap time.
         */
        private val adapter = EmotionsAdapter { emotion ->
            onEmotionClick(emotion, getEmotionsRecyclerView(), getScrollState())
        }

        init {
            binding.itemMainEmotions.apply {
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = this@EmotionsViewHolder.adapter
                addItemDecoration(SpaceItemDecoration())
            }

            // Registered once under the key "emotions", so this list's scroll is saved in the
            // shared holder.
            scrollStateHolder.setupRecyclerView(binding.itemMainEmotions, this)

            // The hint balloon is built once per holder, not per bind. Its arrow image is hidden,
            // and a tap on its container reports a Target with 1 as its first argument; practice
            // hints use sort + 1 instead, so a category with sort 0 also yields 1.
            val hintEmotions = Balloon.Builder(binding.itemMainEmotions.context)
                .setLayout(R.layout.view_hint)
                .setBackgroundColor(Color.TRANSPARENT)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setIsVisibleArrow(false)
                .setDismissWhenTouchOutside(false)
                .build().also { balloon ->
                    balloon.getContentView().findViewById<View>(R.id.iv_rect_down).visibility =
                        View.GONE
                    balloon.getContentView().findViewById<View>(R.id.ll_container)
                        .setOnClickListener {
                            hintListener.onTargetClick(
                                DashboardFragment.Target(
                                    1,
                                    balloon,
                                    binding.root,
                                    binding.view2
                                )
                            )
                        }
                }
            // Called from init, which is why hintListener must be set before the first emotions
            // row is created.
            hintListener.onHintAttached(
                DashboardFragment.Target(
                    1,
                    hintEmotions,
                    binding.root,
                    binding.view2
                )
            )
        }

        /**
         * Submits the emotions, then restores the scroll position saved under "emotions".
         */
        fun bind(emotions: List<EmotionModel>) {
            adapter.submitList(emotions)
            scrollStateHolder.restoreScrollState(binding.itemMainEmotions, this)
        }

        fun getEmotionsRecyclerView(): View = binding.itemMainEmotions

        override fun getScrollStateKey() = "emotions"

        /**
         * Null when the list has no layout manager; otherwise this is the state that
         * onEmotionClick receives.
         */
        fun getScrollState(): Parcelable? = binding.itemMainEmotions.layoutManager
            ?.onSaveInstanceState()
    }

    inner class CoursesViewHolder(
        private val binding: ItemMainCourseBlockBinding
    ) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyProvider {

        /**
         * Course taps go straight to onCourseClick.
         */
        private val courseAdapter = CourseMainListAdapter(onCourseClick, false)

        init {
            binding.itemMainCoursesBlockTitle.apply {
                underline()
                setOnClickListener { onCoursesClick.invoke() }
            }
            binding.itemMainCoursesBlockRecycler.apply {
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = courseAdapter
                addItemDecoration(SpaceItemDecoration())
                // Caps fling speed with the shared constant, as the practices row does.
                setMaxFlingVelocity(MAX_FLING_VELOCITY)
            }
        }

        /**
         * The subscription flag is copied before submitting, so the course items are bound with
         * the current value.
         */
        fun bind(courseList: List<CourseModel>) {
            courseAdapter.isUserSubscribed = isUserSubscribed
            courseAdapter.submitList(courseList)
            scrollStateHolder.restoreScrollState(binding.itemMainCoursesBlockRecycler, this)
        }

        override fun getScrollStateKey() = "main_courses"
    }

    inner class PracticesViewHolder(
        private val binding: ItemMainPracticesBlockBinding
    ) : RecyclerView.ViewHolder(binding.root),
        ScrollStateHolder.ScrollStateKeyProvider {

        private val adapter = MainPracticesNewAdapter(
            onPracticeClick
        )

        /**
         * Kept so that a rebind can remove the previous listener; without this, listeners would
         * pile up and keep calling onScroll on old paging handlers.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        init {
            binding.itemMainPracticesBlockRecycler.apply {
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = this@PracticesViewHolder.adapter
                addItemDecoration(SpaceItemDecoration())
                setMaxFlingVelocity(MAX_FLING_VELOCITY)
            }
            scrollStateHolder.setupRecyclerView(binding.itemMainPracticesBlockRecycler, this)
            // RecyclerView will not reuse this holder for other positions, so each practices row
            // keeps its own inner adapter.
            setIsRecyclable(false)
        }

        /**
         * category, playingPracticeId and lifecycleOwner are read inside with(pagingHandler), so
         * they resolve against the handler first.
         */
        fun bind(pagingHandler: PracticePagingHandler, practices: List<PracticeModel>) {
            with(
                pagingHandler
            ) {
                // Falls back to vertical images and an empty title when the handler has no
                // category.
                adapter.horizontalImages = category?.horizontalImages ?: false
                // The divider is hidden on every bind, whatever the category.
                binding.itemMainPracticesBlockDivider.isGone = true
                binding.itemMainPracticesBlockTitle.apply {
                    underline(category?.name ?: "")
                }

                // A tap on the whole row opens the category; with no category the tap does
                // nothing.
                binding.root.setOnClickListener {
                    category?.let {
                        onPracticeCategoryClick(
                            it
                        )
                    }
                }

                // Only the first practice of the block is checked for playback
                val playingId =
                    practices.firstOrNull()?.takeIf { it.isPlaying }?.id ?: 0
                // Logs the stored and new playing id for this row on each bind.
                Timber.i("playing: position ${adapterPosition} was: ${playingPracticeId}, new: ${playingId}")

                // On a change, the new id is stored and a list-changed listener scrolls to the
                // playing practice, and restoring the saved scroll is skipped. Example: the first
                // practice has id 7 and is playing while 0 is stored, so 7 is stored and the list
                // jumps to index 0; the next bind with the same state sees 7 == 7 and restores the
                // saved scroll. If playback stops, the id becomes 0 and the scroll only happens if
                // some practice has id 0.
                val shouldRestoreState = if (playingPracticeId != playingId) {
                    playingPracticeId = playingId

                    adapter.setOnListChangedListener {
                        val playingIndex = adapter.currentList
                            .indexOfFirst { (it as? PracticeModel)?.id == playingId }
                        if (playingIndex >= 0) {
                            binding.itemMainPracticesBlockRecycler.scrollToPosition(playingIndex)
                        }
                    }
                    false
                } else {
                    true
                }

                adapter.isUserSubscribed = isUserSubscribed
                // The saved scroll is restored only when the playing practice is unchanged, so it
                // never fights the jump to the playing item.
                adapter.submitList(practices)
                if (shouldRestoreState) {
                    scrollStateHolder.restoreScrollState(binding.itemMainPracticesBlockRecycler, this@PracticesViewHolder)
                }

                // The previous listener is removed before the new one is added, which keeps
                // exactly one listener on the list.
                scrollListener?.let { binding.itemMainPracticesBlockRecycler.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Each scroll event reports the last visible position to the handler bound
                        // most recently.
                        pagingHandler.onScroll(
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        )
                    }
                }.also { binding.itemMainPracticesBlockRecycler.addOnScrollListener(it) }

                // The category is captured once so the balloon click lambdas use the value from
                // this bind.
                val hintCategory = category
                // A new balloon is built on every bind and tied to lifecycleOwner. A tap on the
                // balloon and a tap on its container report the same Target, with sort + 1, or 2
                // when there is no category.
                val hintPractice =
                    Balloon.Builder(binding.itemMainPracticesBlockTitle.context)
                        .setLayout(R.layout.view_hint)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .apply { setLifecycleOwner(lifecycleOwner) }
                        .setIsVisibleArrow(false)
                        .setDismissWhenTouchOutside(false)
                        .build().also { balloon ->
                            balloon.setOnBalloonClickListener {
                                hintListener.onTargetClick(
                                    DashboardFragment.Target(
                                        (hintCategory?.sort
                                            ?: 1) + 1,
                                        balloon,
                                        binding.root,
                                        binding.itemMainPracticesBlockTitle
                                    )
                                )
                            }
                            balloon.getContentView().findViewById<View>(R.id.iv_rect_down).visibility =
                                View.GONE
                            balloon.getContentView().findViewById<View>(R.id.ll_container)
                                .setOnClickListener {
                                    hintListener.onTargetClick(
                                        DashboardFragment.Target(
                                            (hintCategory?.sort
                                                ?: 1) + 1,
                                            balloon,
                                            binding.root,
                                            binding.itemMainPracticesBlockTitle
                                        )
                                    )
                                }
                        }
                // Reported on every bind, so a row that is bound again hands the listener a new
                // balloon each time.
                hintListener.onHintAttached(
                    DashboardFragment.Target(
                        (hintCategory?.sort ?: 1) + 1,
                        hintPractice,
                        binding.root,
                        binding.itemMainPracticesBlockTitle
                    )
                )
            }
        }

        /**
         * The adapter position is part of the key, so each practices row saves its scroll
         * separately; for example, the row at position 3 uses "practices_3".
         */
        override fun getScrollStateKey() = "practices_" + adapterPosition
    }

    /**
     * Implemented by the screen that shows the hints. onHintAttached receives each newly built
     * balloon, and onTargetClick receives a tapped one, with the row view and the view the hint is
     * anchored to.
     */
    interface HintListener {

        fun onHintAttached(target: DashboardFragment.Target)

        fun onTargetClick(target: DashboardFragment.Target)
    }

    companion object {
        /**
         * The fling cap passed to setMaxFlingVelocity for the courses and practices rows; the
         * emotions row keeps its default.
         */
        const val MAX_FLING_VELOCITY = 7500
    }
}
