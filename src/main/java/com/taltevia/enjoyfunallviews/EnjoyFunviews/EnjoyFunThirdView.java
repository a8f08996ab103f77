/*
 * Draws a preview keyboard. setKeyboard stores a layout and requests layout; onMeasure takes its
 * height from the keyboard; onSizeChanged rebuilds the key rectangles for the new width; and
 * onDraw paints one translucent rounded key and one centred label per rectangle. refresh rereads
 * the colour and font on each call, so callers run it after saving either. paletteTask is set from
 * outside and started from onDraw.
 */
package com.taltevia.enjoyfunallviews.EnjoyFunviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;

import com.taltevia.enjoyfunactivity.Imasgghh;
import com.taltevia.enjoyfunactivity.RateUtil;
import com.taltevia.enjoyfunallviews.EnjoyFunKeyboard;

/**
 * Preview keyboard: draws the keys of its keyboard over its background, the labels in the saved
 * font colour (RateUtil.fontColor) and font ("fontStyle", an index into Imasgghh.fontFiles).
 */
public class EnjoyFunThirdView extends View
{
    /**
     * The task runs at most once, on a background bitmap, from onDraw.
     */
    public AsyncTask<Bitmap, Void, android.support.v7.c.h> paletteTask;
    EnjoyFunKeyboard keyboard;
    final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EnjoyFunThirdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Keys are white at alpha 0x33, so the background shows through.
        keyPaint.setColor(0x33FFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 18 times the density gives 18 dp in pixels; for example, 36 pixels at density 2.
        labelPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    /** The view's width (the screen's before it is laid out) and one key's height. */
    public Point getThemedKeyboardDimens()
    {
        // getWidth is 0 before the first layout, so the screen width is used. Key height is 44 dp,
        // which is 88 pixels at density 2.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return new Point(width, (int) (44 * getResources().getDisplayMetrics().density));
    }

    public void setKeyboard(EnjoyFunKeyboard keyboard, Object unused1, Object unused2)
    {
        this.keyboard = keyboard;
        requestLayout();
        // requestLayout lets onMeasure pick up the new keyboard's height, and refresh restyles the
        // labels for it.
        refresh();
    }

    /** Takes up the current font colour and font, and redraws. */
    public void refresh()
    {
        labelPaint.setColor(RateUtil.fontColor);
        // With nothing saved, index 0 is used; a saved index must lie within Imasgghh.fontFiles.
        int font = getContext().getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE).getInt("fontStyle", 0);
        labelPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), Imasgghh.fontFiles[font]));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (keyboard != null)
        {
            // Key rectangles depend on the width, so they are rebuilt on each size change; for
            // example, a width of 1080 gives 108-pixel keys in a ten-key row.
            keyboard.loadKeyboard(getThemedKeyboardDimens());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Without a keyboard the view takes no height; its width is whatever size the parent's
        // spec carries.
        int height = keyboard == null ? 0 : keyboard.height;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The palette task runs once, on the first background image the preview shows.
        if (paletteTask != null && paletteTask.getStatus() == AsyncTask.Status.PENDING && getBackground() instanceof BitmapDrawable
                && ((BitmapDrawable) getBackground()).getBitmap() != null)
        {
            // An AsyncTask can execute only once; after this its status is no longer PENDING, so
            // later draws skip the call.
            paletteTask.execute(((BitmapDrawable) getBackground()).getBitmap());
        }
        if (keyboard == null)
        {
            return;
        }
        // ascent is negative, so half of descent plus ascent is the offset that centres the
        // glyphs; for example, ascent -20 and descent 6 give -7, which puts the baseline 7 pixels
        // below centerY.
        float baseline = (labelPaint.descent() + labelPaint.ascent()) / 2;
        for (int k = 0; k < keyboard.keys.size(); k++)
        {
            RectF key = keyboard.keys.get(k);
            // A 3-pixel inset on every side leaves a 6-pixel gap between neighbouring keys; the
            // corner radius is 8 pixels.
            canvas.drawRoundRect(key.left + 3, key.top + 3, key.right - 3, key.bottom - 3, 8, 8, keyPaint);
            canvas.drawText(keyboard.labels.get(k), key.centerX(), key.centerY() - baseline, labelPaint);
        }
    }
}
