package transform

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Rounds a bitmap's corners by a radius in pixels. */
typealias RoundedCornersTransform = RoundedCorners
