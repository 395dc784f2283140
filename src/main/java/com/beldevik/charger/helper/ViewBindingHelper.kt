/*
 * Data binding adapters that load an image URL into an ImageView through Glide, using the view's
 * context. Each variant adds to the one before: plain loading, then a blue placeholder while
 * loading, then a center crop followed by rounded corners.
 */
package com.beldevik.charger.helper

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.beldevik.charger.R

@BindingAdapter("loadImageByUrl")
fun loadImageByUrl(view: ImageView, url: String? = "") {
    Glide.with(view.context)
        .load(url)
        .into(view)
}

@BindingAdapter("loadSiteImageByUrl")
fun loadSiteImageByUrl(view: ImageView, url: String? = "") {
    Glide.with(view.context)
        .load(url)
        .placeholder(ColorDrawable(view.context.getColor(R.color.blue200)))
        .into(view)
}

@BindingAdapter("loadRoundedImageByUrl")
fun loadRoundedImageByUrl(view: ImageView, url: String? = "") {
    Glide.with(view.context)
        .load(url)
        .placeholder(ColorDrawable(view.context.getColor(R.color.blue200)))
        .transform(CenterCrop(), RoundedCorners(10))
        .into(view)
}
