/*
 * Binds each string in the banner dataset as an image source into the holder's ImageView through
 * ImageLoader; subclasses may override onBindView.
 */
package app.banner

import app.util2.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

open class StringBannerAdapter(dataset: MutableList<String>) :
        BannerImageAdapter<String>(dataset) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        ImageLoader.load(data, holder.imageView)
    }

}
