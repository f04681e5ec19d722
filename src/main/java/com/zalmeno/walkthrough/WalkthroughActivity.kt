/*
 * Shows a full-screen, swipeable run of images whose names arrive in the launching intent's
 * extras, with a tab strip, Prev/Next buttons and a close control. onCreate reads the array, hands
 * it to an ImageViewPagerAdapter, links the TabLayout to the pager and registers the activity as
 * page-change listener. Button clicks step currentImage and scroll the pager. onPageSelected then
 * resyncs currentImage with the page shown and sets which buttons are visible.
 */
package com.zalmeno.walkthrough

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

class WalkthroughActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {
    /**
     * Set once in onCreate from the array size; onPageSelected compares against imagesCount - 1 to
     * detect the last page.
     */
    private var imagesCount = 0
    /**
     * Index the Next and Prev buttons step from; swipes also update it through onPageSelected, so
     * buttons continue from the page actually shown.
     */
    private var currentImage = 0

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The first-page test runs before the last-page test; e.g. with 4 images, position 0 shows
     * only Next, position 3 shows only Prev, and positions 1 and 2 show both.
     */
    override fun onPageSelected(currentPosition: Int) {
        currentImage = currentPosition
        if (currentPosition == 0){
            findViewById<Button>(R.id.activity_walkthrough_buttons_prev).visibility = View.INVISIBLE
            findViewById<Button>(R.id.activity_walkthrough_buttons_next).visibility = View.VISIBLE
        } else if (currentPosition == imagesCount - 1) {
            findViewById<Button>(R.id.activity_walkthrough_buttons_prev).visibility = View.VISIBLE
            findViewById<Button>(R.id.activity_walkthrough_buttons_next).visibility = View.INVISIBLE
        } else {
            findViewById<Button>(R.id.activity_walkthrough_buttons_next).visibility = View.VISIBLE
            findViewById<Button>(R.id.activity_walkthrough_buttons_prev).visibility = View.VISIBLE
        }
    }

    /**
     * The immersive sticky flags hide the status and navigation bars. Prev is hidden here because
     * the pager opens on page 0, before any page-selection callback arrives.
     */
    private fun hideStatusBar() {
        findViewById<FrameLayout>(R.id.fullscreen_content).systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        supportActionBar?.hide()

        //Hide prev button
        findViewById<Button>(R.id.activity_walkthrough_buttons_prev).visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walkthrough)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        hideStatusBar()

        val bundle = intent.extras
        // Missing extras or a missing key throws, so the activity cannot open without the images
        // array.
        val imagesNames: Array<String> = bundle?.getStringArray(Constants.WALKTHROUGH_IMAGES_ARRAY_KEY) ?: throw Exception("Images Array can't be null. Pass Images Array as extra in a bundle")
        imagesCount = imagesNames.size
        // A single image is already the last page, which shows no Next.
        if (imagesCount == 1) findViewById<Button>(R.id.activity_walkthrough_buttons_next).visibility = View.INVISIBLE
        val adapter = ImageViewPagerAdapter(imagesNames, this)
        findViewById<ViewPager>(R.id.activity_walkthrough_viewpager).adapter = adapter
        // Tabs are built from the pager's adapter, so this must run after the adapter is set.
        findViewById<TabLayout>(R.id.activity_walkthrough_viewpager_progress).setupWithViewPager(findViewById<ViewPager>(R.id.activity_walkthrough_viewpager))
        findViewById<ViewPager>(R.id.activity_walkthrough_viewpager).addOnPageChangeListener(this)

        findViewById<AppCompatImageView>(R.id.activity_walkthrough_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@WalkthroughActivity.finish()
            }
        })

        findViewById<Button>(R.id.activity_walkthrough_buttons_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // E.g. on page 1 of 3, currentImage becomes 2 and the pager animates to the last
                // page, where Next is then hidden.
                currentImage += 1
                findViewById<ViewPager>(R.id.activity_walkthrough_viewpager).setCurrentItem(currentImage, true)
            }
        })

        findViewById<Button>(R.id.activity_walkthrough_buttons_prev).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                currentImage -= 1
                findViewById<ViewPager>(R.id.activity_walkthrough_viewpager).setCurrentItem(currentImage, true)
            }
        })
    }

    override fun onDestroy() {
        // Unregisters the activity from the pager before the base class tears down.
        findViewById<ViewPager>(R.id.activity_walkthrough_viewpager).removeOnPageChangeListener(this)
        super.onDestroy()
    }
}
