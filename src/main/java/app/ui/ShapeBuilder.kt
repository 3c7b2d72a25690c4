/*
 * Collects stroke, fill, corner and dash settings in mutable fields and turns them into a
 * Drawable. When any per-state drawables are registered, buildDrawable returns a StateListDrawable
 * made from them, and the builder's own fields have no effect. Otherwise it returns a
 * GradientDrawable built from the fields. Fields may be set in any order before a build call, and
 * each build call makes a new drawable.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import app.util2.DensityUtil

class ShapeBuilder {
    /**
     * Zero is GradientDrawable.RECTANGLE, and the value is passed straight to
     * GradientDrawable.shape.
     */
    var shape:Int=0;
    var strokeWidth:Int=0;
    var strokeColor:Int=Color.GRAY;
    var fillColor:Int=Color.WHITE;
    /**
     * Corner radii are held in pixels; only setCornerRadiiDp converts from dp, so a direct
     * assignment must already be in pixels.
     */
    var radiusTopRight=0f;
    var radiusTopLeft=0f;
    var radiusBottomRight=0f;
    var radiusBottomLeft=0f;
    var dashWidth:Int=0;
    var dashGap:Float=0f;
    /**
     * Each key is a single Android state attribute; mutableMapOf keeps insertion order, and
     * StateListDrawable uses the first added entry whose state matches.
     */
    var stateDrawables:MutableMap<Int,Drawable> =mutableMapOf();
    fun buildDrawable():Drawable{
        return if (stateDrawables.size>0){
            val stateDrawable= StateListDrawable();
            for ((key,value) in stateDrawables){
                stateDrawable.addState(intArrayOf(key),value);
            }
            stateDrawable;
        }else{
            buildGradientDrawable();
        }
    }

    fun setFillColor(fillColor:Int): ShapeBuilder {
        this.fillColor = fillColor;
        return this;
    }

    fun setCornerRadiiDp(topLeft:Int,topRight:Int,bottomLeft:Int,bottomRight:Int): ShapeBuilder {
        radiusTopLeft= DensityUtil.dpToPx(topLeft).toFloat();
        radiusTopRight= DensityUtil.dpToPx(topRight).toFloat();
        radiusBottomLeft= DensityUtil.dpToPx(bottomLeft).toFloat();
        radiusBottomRight= DensityUtil.dpToPx(bottomRight).toFloat();
        return this;
    }

    fun buildGradientDrawable(): Drawable {
        val drawable= GradientDrawable().apply {
            this.shape=this@ShapeBuilder.shape;
            // A dashWidth of 0 draws a solid line, and a strokeWidth of 0 draws no visible stroke.
            setStroke(strokeWidth,strokeColor,dashWidth.toFloat(),dashGap);
            setColor(fillColor);
            // The array holds an x and a y radius for top-left, top-right, bottom-right and then
            // bottom-left, which differs from the parameter order of setCornerRadiiDp;
            // setCornerRadiiDp(8, 8, 0, 0) rounds only the top two corners.
            cornerRadii= floatArrayOf(
                radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft
            );
        }
        return drawable;
    }
}
