/*
 * Builds image URLs that carry a Qiniu imageView2 processing suffix for cropping or fitting inside
 * given edges. Each builder formats its mode and sizes, and getQiniuTargetUrl appends them as the
 * query string. A null URL gives an empty string.
 */
package im.mixbox.magnet.common.image

object Qiniu {

    @JvmStatic
    fun centerCropWH(imageUrl: String?, width: Int, height: Int): String {
        if (imageUrl == null) return ""
        val qiniu = "imageView2/1/w/$width/h/$height"
        return getQiniuTargetUrl(imageUrl, qiniu)
    }

    fun centerCropLS(url: String?, longEdge: Int, shortEdge: Int): String {
        if (url == null) return ""
        val qiniu = "imageView2/5/w/$longEdge/h/$shortEdge"
        return getQiniuTargetUrl(url, qiniu)
    }

    fun centerCropSquare(imageUrl: String?, size: Int): String {
        return centerCropWH(imageUrl, size, size)
    }

    fun centerInsideLS(url: String?, longEdge: Int?, shortEdge: Int?): String {
        if (url == null) return ""
        val qiniu = if (longEdge == null && shortEdge == null) {
            ""
        } else if (shortEdge == null) {
            "imageView2/0/w/$longEdge"
        } else if (longEdge == null) {
            "imageView2/0/h/$shortEdge"
        } else {
            "imageView2/0/w/$longEdge/h/$shortEdge"
        }
        return getQiniuTargetUrl(url, qiniu)
    }

    fun getQiniuTargetUrl(imageUrl: String?, qiniuExtension: String): String {

        if (imageUrl == null || !imageUrl.toLowerCase().startsWith("http://") && !imageUrl.toLowerCase().startsWith("https://")) {
            return imageUrl.toString()
        }

        // A URL that already has a query is returned unchanged, so the suffix is never mixed with
        // existing parameters.
        if (!imageUrl.contains("?")) {
            return "$imageUrl?$qiniuExtension"
        }

        return imageUrl.toString()
    }

}
