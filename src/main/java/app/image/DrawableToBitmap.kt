/*
 * Renders a Drawable into a Bitmap. A BitmapDrawable's own bitmap is returned directly; any other
 * drawable is drawn onto a new ARGB_8888 canvas.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableToBitmap {
	fun toBitmap(drawable: Drawable): Bitmap {
		if (drawable is BitmapDrawable) return drawable.bitmap
		// Size comes from the current bounds when they are set, and otherwise from the intrinsic
		// size, which is -1 for drawables that have none.
		val w = if (!drawable.bounds.isEmpty) drawable.bounds.width() else drawable.intrinsicWidth
		val h = if (!drawable.bounds.isEmpty) drawable.bounds.height() else drawable.intrinsicHeight
		// Sizes of zero or less are raised to 1, because createBitmap rejects dimensions that are
		// not positive.
		val bitmap = Bitmap.createBitmap(if (w <= 0) 1 else w, if (h <= 0) 1 else h, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)
		drawable.setBounds(0, 0, w, h)
		drawable.draw(canvas)
		return bitmap
	}
}
