/*
 * Receives the colour the user picked, as an ARGB int.
 */
package com.taltevia.colorpicker;

public interface OnColorSelectedListener
{
    void onColorSelected(int color);
}
