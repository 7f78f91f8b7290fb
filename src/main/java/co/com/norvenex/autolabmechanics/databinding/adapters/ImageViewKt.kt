/*
 * Lets layouts load an image into an ImageView from a path string through Picasso. Both adapters
 * follow the same steps: cancel any pending load, then pick a URL or file source. "path" crops to
 * fill the view, and "pathWithoutCrop" scales the image to fit inside it.
 */
@file:JvmName("ImageViewKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

import java.io.File

@BindingAdapter("path")
fun setImageByPath(imageView: ImageView, value: String?) {

    // Cancelling first stops an older load from finishing after a newer one and showing a stale
    // image, which matters when views are recycled. A null value only cancels and leaves the
    // current image in place.
    Picasso.get().cancelRequest(imageView)

    value?.let {
        // Any value starting with "http", including https, loads as a URL. Every other value is
        // treated as a local file path.
        if (it.startsWith("http")) {
            Picasso.get().load(it).fit().centerCrop().into(imageView)
        } else {
            Picasso.get().load(File(it)).fit().centerCrop().into(imageView)
        }

    }

}

@BindingAdapter("pathWithoutCrop")
fun setImageByPathWithoutCenterCrop(imageView: ImageView, value: String?) {

    Picasso.get().cancelRequest(imageView)

    value?.let {
        if (it.startsWith("http")) {
            Picasso.get().load(it).fit().centerInside().into(imageView)
        } else {
            Picasso.get().load(File(it)).fit().centerInside().into(imageView)
        }

    }

}
