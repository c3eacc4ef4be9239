/*
 * Shows a paged book fetched from the server, with one BookFragment per page in a ViewPager and a
 * looping audio track taken from the same response. On create it registers with EventBus, posts
 * events that pause the mini player and background audio, and starts the request. The player
 * exists only after a successful response, so the lifecycle callbacks use it null-safely. Page
 * changes hide the title bar and tell every fragment which page is current, and a BookEvent shows
 * the title bar again.
 */
package com.tordalin.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.tordalin.audioplayer.MediaPlayerImp
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityBookBinding
import com.tordalin.entity.BookData
import com.tordalin.event.BookEvent
import com.tordalin.event.ChangeBgAudioStartPauseEvent
import com.tordalin.event.PauseMiniPlayerEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.show
import com.tordalin.ui.book.BookFragment
import com.tordalin.ui.book.BookPageAdapter
import com.google.android.exoplayer2.Player
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class BookActivity :
    BaseActivity<ActivityBookBinding>(ActivityBookBinding::inflate) {

    companion object {
        fun start(activity: Activity) = activity.apply {
            startActivity(Intent(activity, BookActivity::class.java))
        }
    }

    private var player: MediaPlayerImp? = null
    private var viewPageAdapter: BookPageAdapter? = null
    private val fragments = ArrayList<BookFragment>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is what lets onEvent receive BookEvent. It is undone in onDestroy.
        EventBus.getDefault().register(this@BookActivity)
        paddingSmart(binding.mTitleView)
        binding.toolbarBackImg.setOnClickListener {
            finish()
        }
        EventBus.getDefault().post(ChangeBgAudioStartPauseEvent(false))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Every fragment is told the selected position, and only the one at that index
                // gets true.
                binding.mTitleView.hide()
                fragments.forEachIndexed { index, bookFragment ->
                    bookFragment.selectedCurrent(position == index, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        loadBook()
        EventBus.getDefault().post(PauseMiniPlayerEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookEvent) {
        binding.mTitleView.show()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadBook() {
        lifecycleScope.launch {
            RxHttp.postJson("BookManager/PostGetBook").add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<BookData>(typeOf<BookData>().javaType))
                .awaitResult()
                .onFailure {
                    // A failure without a message shows no toast.
                    it.errorMsg?.let { message ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(message)
                    }
                }.onSuccess { data ->
                    data.pagelist.forEach {
                        // Fragments are appended in pagelist order, so a ViewPager position equals
                        // the pagelist index. Loading again would append after the existing
                        // entries.
                        fragments.add(BookFragment(it))
                    }
                    // The adapter is built only once, over the same fragments list.
                    if (viewPageAdapter == null) {
                        viewPageAdapter = BookPageAdapter(fragments, supportFragmentManager)
                    }
                    binding.viewPager.adapter = viewPageAdapter

                    // onPageSelected does not fire for the initial page, so page 0 is selected by
                    // hand. An empty pagelist leaves nothing to select.
                    fragments.firstOrNull()?.selectedCurrent(true, 0)
                    // The player is created only on success. REPEAT_MODE_ONE loops the single
                    // track from data.fileSrc.
                    player = MediaPlayerImp(this@BookActivity)
                    player?.setRepeatMode(Player.REPEAT_MODE_ONE)
                    player?.playAsync(Uri.parse(data.fileSrc))
                    player?.start()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Until the book has loaded, player is null and nothing starts. After that, this resumes
        // what onPause paused.
        player?.start()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before the EventBus registration made in onCreate is removed.
        player?.release()
        EventBus.getDefault().unregister(this@BookActivity)
    }

}
