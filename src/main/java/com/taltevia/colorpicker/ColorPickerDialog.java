/*
 * Builds its layout in the constructor: a swatch 120 pixels high, then four sliders from 0 to 255,
 * each starting at one byte of the initial colour. Any slider move rebuilds color from all four
 * sliders and repaints the swatch. Only the positive button is wired to onClick.
 */
package com.taltevia.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.SeekBar;

/**
 * Colour picker: opens on the given colour, one slider each for alpha, red, green and blue over a
 * swatch of the result; OK hands the colour to the listener, Cancel changes nothing.
 */
public class ColorPickerDialog extends AlertDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener
{
    final OnColorSelectedListener listener;
    final SeekBar[] channels = new SeekBar[4];
    final View swatch;
    int color;

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener)
    {
        super(context);
        this.listener = listener;
        color = initialColor;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        swatch.setBackgroundColor(color);
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        for (int channel = 0; channel < 4; channel++)
        {
            channels[channel] = new SeekBar(context);
            channels[channel].setMax(255);
            // Slider 0 is alpha, so the shifts are 24, 16, 8 and 0; for example, 0xFF336699 gives
            // 0xFF, 0x33, 0x66 and 0x99.
            channels[channel].setProgress(color >>> (24 - 8 * channel) & 0xFF);
            // The listener is attached after setProgress, because setProgress fires
            // onProgressChanged, which reads all four slots, and the later slots are still null
            // during this loop.
            channels[channel].setOnSeekBarChangeListener(this);
            layout.addView(channels[channel]);
        }
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // A null listener means Cancel only dismisses the dialog, so the listener never sees the
        // colour.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Reading every slider instead of only the moved one keeps color whole; Color.argb packs
        // them in alpha, red, green, blue order.
        color = Color.argb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
        swatch.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The value of which is not checked, because only BUTTON_POSITIVE has this object as its
        // listener.
        listener.onColorSelected(color);
    }
}
