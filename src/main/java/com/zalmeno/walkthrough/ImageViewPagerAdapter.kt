/*
 * A pager adapter whose pages are bare ImageViews. Each page is made when the pager asks for its
 * position, added to the container, returned as the page key, and removed again on destroy. Image
 * names are turned into drawable ids at run time.
 */
package com.zalmeno.walkthrough

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * One page per image name: each page shows the drawable of that name, whole, centred.
 */
class ImageViewPagerAdapter(private val imageNames: Array<String>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int = imageNames.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // getIdentifier returns 0 for a name that has no drawable of that name.
        imageView.setImageResource(context.resources.getIdentifier(imageNames[position], "drawable", context.packageName))
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
