/*
 * Applies a color picked in Imasgghh. It advances the shared static font position counter, stores
 * the color in the "fontColor" preference and in RateUtil.fontColor, and redraws the static
 * preview keyboard.
 */
package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class FontColorListener
        implements OnColorSelectedListener {
    final Imasgghh activity;

    FontColorListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        // Wraps the counter so that 3 becomes 1 after the increment: 0 goes to 1, 1 to 2, 2 to 3,
        // then 3 back to 1.
        if (Imasgghh.selectedFontPosition == 3)
            Imasgghh.selectedFontPosition = 0;
        Imasgghh.selectedFontPosition = Imasgghh.selectedFontPosition + 1;
        activity.appPrefEditor.putInt("fontColor", color);
        RateUtil.fontColor = color;
        activity.appPrefEditor.commit();
        // previewKeyboard is static and must already be set when a color is picked, or this call
        // throws NullPointerException.
        Imasgghh.previewKeyboard.refresh();
    }
}
