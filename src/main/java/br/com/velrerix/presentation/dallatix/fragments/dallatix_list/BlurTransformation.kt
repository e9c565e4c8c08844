/*
 * Glide bitmap transformation that shrinks an image to half size, lightens it with a translucent
 * white wash and blurs it with RenderScript. transform takes a half-size bitmap from the pool,
 * applyBlurOverlay draws and tints the source into it, and blurBitmap then blurs those same pixels
 * in place.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val context: Context) : BitmapTransformation() {

  /**
   * Every instance feeds the same fixed text, so all blurred results share one cache key; changing
   * this text makes earlier cached results unusable.
   */
  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update("blur transformation".toByteArray())
  }

  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
    // Half size in each direction, truncated: an 801x600 source gives a 400x300 target, which
    // matches the 0.5 canvas scale in applyBlurOverlay.
    val scaledWidth = (toTransform.width * 0.5f).toInt()
    val scaledHeight = (toTransform.height * 0.5f).toInt()

    val mutableBitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

    val bitmapResource = BitmapResource.obtain(
        applyBlurOverlay(
            context,
            toTransform,
            mutableBitmap,
            Color.argb(90, 255, 255, 255)
        ),
        pool
    )

    return bitmapResource?.get()
  }

  /**
   * The output allocation has the input's type, and copyTo writes the blurred pixels back into the
   * given bitmap, so the returned bitmap is the one passed in; the RenderScript objects are
   * destroyed in finally even when a step throws.
   */
  private fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {

    var rs: RenderScript? = null
    var input: Allocation? = null
    var output: Allocation? = null
    var script: ScriptIntrinsicBlur? = null

    try {
      rs = RenderScript.create(context)
      rs.messageHandler = RenderScript.RSMessageHandler()
      input = Allocation.createFromBitmap(
        rs,
        bitmap,
        Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
      )
      output = Allocation.createTyped(rs, input.type)

      script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
      script.setInput(input)
      // 25 is the largest radius ScriptIntrinsicBlur accepts.
      script.setRadius(25f)
      script.forEach(output)
      output.copyTo(bitmap)
    } finally {
      rs?.destroy()
      input?.destroy()
      output?.destroy()
      script?.destroy()
    }

    return bitmap
  }

  /**
   * Draws the source image at half scale into the given bitmap, tints it and blurs it
   *
   * @param source Source bitmap image for blur effect
   */
  @Synchronized
  private fun applyBlurOverlay(context: Context, source: Bitmap?, bitmap: Bitmap, overlayColor: Int): Bitmap {
    // With no source, the pool bitmap is returned without drawing or blurring.
    if (source == null) return bitmap

    val canvas = Canvas(bitmap)
    canvas.apply {
      scale(0.5f, 0.5f)
      drawBitmap(
        source,
        0f, 0f,
        Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }
      )
      drawColor(overlayColor)
    }

    var result = bitmap

    try {
      // If RenderScript fails, the error is only printed and the tinted but unblurred bitmap is
      // returned.
      result = blurBitmap(context, bitmap)
    } catch (e: RSRuntimeException) {
      e.printStackTrace()
    }

    return result
  }
}
