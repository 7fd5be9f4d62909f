/*
 * Paints a speech-bubble background: a filled rounded rectangle plus a triangular arrow whose side
 * and position come from Direction. BubbleBuilder configures one instance through the static apply
 * helpers, which reach the private setters. onBoundsChange splits the bounds height into body
 * height and arrow height. draw then lays out the arrow and the body for the chosen direction, and
 * getPadding widens the padding on the arrow's side so content stays on the body. No default
 * direction is set, so setDirection must be called before the first draw.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {

    /**
     * Content padding that getPadding reports before the arrow height is added.
     */
    private final Rect padding = new Rect();
    private Paint fillPaint;
    private int width;
    private int height;
    private Direction direction;
    private int arrowWidth;
    private int arrowHeight;
    /**
     * Distance of the arrow from the body's right or left edge beyond cornerRadius, in the
     * directions that place the arrow near a corner.
     */
    private float arrowOffset;
    private int color;
    private float cornerRadius;

    public BubbleDrawable() {

        initDefaults();

    }

    /**
     * These static helpers let the nested builder reach the private setters.
     */
    public static void applyPadding(BubbleDrawable builder, int left, int top, int right, int bottom) {
        builder.setPadding(left, top, right, bottom);
    }

    public static void applyCornerRadius(BubbleDrawable builder, float cornerRadius) {
        builder.setCornerRadius(cornerRadius);
    }

    public static void applyColor(BubbleDrawable builder, int color) {
        builder.setColor(color);
    }

    public static void applyDirection(BubbleDrawable builder, Direction direction) {
        builder.setDirection(direction);
    }

    public static void applyArrowOffset(BubbleDrawable builder, float arrowOffset) {
        builder.setArrowOffset(arrowOffset);
    }

    public static void applyArrowWidth(BubbleDrawable builder, int arrowWidth) {
        builder.setArrowWidth(arrowWidth);
    }

    public static void applyArrowHeight(BubbleDrawable builder, int arrowHeight) {
        builder.setArrowHeight(arrowHeight);
    }

    private void initDefaults() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Defaults: fill color 0xFF007AFF, a 40 by 40 px arrow, a 30 px offset and square corners.
        color = 0xFF007AFF;
        fillPaint.setColor(color);
        arrowOffset = 30f;
        cornerRadius = 0f;
        setArrowWidth(40);
        setArrowHeight(40);

    }

    private void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
    }

    private void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    private void setPadding(int left, int top, int right, int bottom) {
        padding.left = left;
        padding.top = top;
        padding.right = right;
        padding.bottom = bottom;
    }

    private void setDirection(Direction direction) {
        this.direction = direction;
    }

    private void setArrowHeight(int arrowHeight) {
        // Read in onBoundsChange, so a new arrow height changes the body height only at the next
        // bounds change.
        this.arrowHeight = arrowHeight;
    }

    private void setArrowOffset(float arrowOffset) {
        this.arrowOffset = arrowOffset;
    }

    private void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
    }


    @Override
    public void draw(Canvas canvas) {
        // Each case traces the arrow as a triangle that starts and ends at its apex. The default
        // case leaves the path empty, so it draws nothing.
        Path path = new Path();
        RectF rect = null;

        switch (direction) {

            // Arrow on the top edge near the right, pointing up, with the body moved down by
            // arrowHeight. For example, with width 200, radius 0, a 40 by 40 arrow and offset 30,
            // the apex is at x 150, y 0, the base runs from x 130 to 170 at y 40, and the body
            // spans y 40 to height + 40.
            case RIGHT_BOTTOM:
                // Top right arrow
                path.moveTo(
                        width - cornerRadius - (arrowWidth / 2f) - arrowOffset,
                        0
                );
                path.lineTo(
                        width - cornerRadius - arrowOffset,
                        arrowHeight
                );
                path.lineTo(
                        width - cornerRadius - arrowOffset - arrowWidth,
                        arrowHeight
                );
                path.lineTo(
                        width - (arrowWidth / 2f) - arrowOffset - cornerRadius,
                        0
                );

                rect = new RectF(
                        0f,
                        arrowHeight + 0f,
                        width,
                        height + arrowHeight
                );
                break;

            // Arrow below the body near the right, pointing down: its base lies on the body's
            // bottom edge at y height, and its apex is arrowHeight lower.
            case RIGHT_TOP:
                // Bottom right arrow
                path.moveTo(
                        width - cornerRadius - (arrowWidth / 2f) - arrowOffset,
                        height + arrowHeight
                );
                path.lineTo(
                        width - cornerRadius - arrowOffset,
                        height
                );
                path.lineTo(
                        width - cornerRadius - arrowWidth - arrowOffset,
                        height
                );
                path.lineTo(
                        width - cornerRadius - (arrowWidth / 2f) - arrowOffset,
                        height + arrowHeight
                );

                rect = new RectF(0f, 0f, width, height);
                break;

            // Arrow on the left edge, vertically centered and pointing left. The apex is at x 0
            // and the base at x arrowHeight spans arrowWidth; the body starts at x arrowHeight and
            // is width wide.
            case RIGHT:
                // Left arrow
                path.moveTo(
                        0,
                        height / 2f
                );
                path.lineTo(
                        1f * arrowHeight,
                        (height / 2f) - arrowWidth / 2f
                );
                path.lineTo(
                        1f * arrowHeight,
                        (height / 2f) + arrowWidth / 2f
                );
                path.lineTo(
                        0,
                        height / 2f
                );
                rect = new RectF(
                        1f * arrowHeight,
                        0f,
                        arrowHeight + width,
                        height
                );
                break;

            // Mirror of RIGHT_TOP on the left side. With radius 0 and offset 30, a 40 px wide
            // arrow has its base from x 30 to 70 and its apex at x 50.
            case LEFT_TOP:
                // Bottom left arrow
                path.moveTo(
                        (arrowWidth / 2f) + cornerRadius + arrowOffset,
                        height + arrowHeight
                );
                path.lineTo(
                        cornerRadius + arrowOffset,
                        height
                );
                path.lineTo(
                        cornerRadius + arrowWidth + arrowOffset,
                        height
                );
                path.lineTo(
                        (arrowWidth / 2f) + cornerRadius + arrowOffset,
                        height + arrowHeight
                );

                rect = new RectF(
                        0f,
                        0f,
                        width,
                        height
                );
                break;

            // LEFT, TOP, BOTTOM and LEFT_BOTTOM draw only the body, with no arrow.
            default:
                rect = new RectF(0f, 0f, width, height);
                break;
        }

        // The path and the body share fillPaint, so they merge into one shape of one color.
        canvas.drawPath(path, fillPaint);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

    }

/**
 * Alpha and color filters have no effect on this drawable.
 */
@Override
public void setAlpha(int alpha){

        }

@Override
public void setColorFilter(ColorFilter colorFilter){

        }

@SuppressLint("WrongConstant")
@Override
public int getOpacity(){
        return 255;
        }

// 返回padding，箭头占据了背景的空间，所以padding要加上箭头的高度
@Override
public boolean getPadding(Rect padding){
        // Copies into the caller's Rect, leaving the stored padding unchanged. For example, with
        // padding 10 on all sides and arrowHeight 40, LEFT_TOP or RIGHT_TOP gives bottom 50,
        // RIGHT_BOTTOM gives top 50, RIGHT gives bottom 50, and other directions keep 10.
        padding.set(this.padding);
        if(direction==Direction.LEFT_TOP||direction==Direction.RIGHT_TOP)
        padding.bottom+=arrowHeight;
        if(direction==Direction.RIGHT_BOTTOM)
        padding.top+=arrowHeight;
        if(direction==Direction.RIGHT)
        padding.bottom+=arrowHeight;
        return true;
        }

@Override
public void onBoundsChange(Rect bounds){
        this.width=bounds.width();
        // The body height leaves out the arrow so that both fit the bounds vertically; for
        // example, bounds of 200 by 100 with arrowHeight 40 give width 200 and body height 60.
        this.height=getBounds().height()-arrowHeight;

        super.onBoundsChange(bounds);
        }

public enum Direction{
        RIGHT,LEFT,TOP,BOTTOM,LEFT_TOP,LEFT_BOTTOM,RIGHT_TOP,RIGHT_BOTTOM,

}
/**
 * Chains setters on one drawable created up front. build returns that same instance, so calls made
 * after build still change it.
 */
public static class BubbleBuilder {

    private final BubbleDrawable drawable;

    public BubbleBuilder(){

        drawable=new BubbleDrawable();

    }

    public BubbleDrawable build(){
        return drawable;
    }

    public BubbleBuilder setColor(int color){
        applyColor(drawable,color);
        return this;
    }

    public BubbleBuilder setPadding(int left,int top,int right,int bottom){
        applyPadding(drawable,left,top,right,bottom);
        return this;
    }




    public BubbleBuilder setDirection(com.dorratec.dj.views.BubbleDrawable.Direction direction){

        applyDirection(drawable,direction);
        return this;
    }

    public BubbleBuilder setCornerRadius(float cornerRadius){
        applyCornerRadius(drawable,cornerRadius);
        return this;
    }

    /**
     * Sets both arrow dimensions in one call.
     */
    public BubbleBuilder setArrowSize(int arrowWidth,int arrowHeight){
        applyArrowWidth(drawable,arrowWidth);
        applyArrowHeight(drawable,arrowHeight);
        return this;
    }

    public BubbleBuilder setArrowOffset(float arrowOffset){
        applyArrowOffset(drawable,arrowOffset);
        return this;
    }


}

        }
