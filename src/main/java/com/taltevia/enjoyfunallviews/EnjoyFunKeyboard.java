package com.taltevia.enjoyfunallviews;

import android.graphics.Point;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Rows of key labels; loadKeyboard lays the keys out over a width, each row sharing it equally
 * among its keys, one key height a row.
 */
public final class EnjoyFunKeyboard
{
    final String[][] rows;
    public final ArrayList<String> labels = new ArrayList<String>();
    public final ArrayList<RectF> keys = new ArrayList<RectF>();
    public int height;

    EnjoyFunKeyboard(String[][] rows)
    {
        this.rows = rows;
    }

    /** dimens.x is the width, dimens.y the height of one key. */
    public void loadKeyboard(Point dimens)
    {
        labels.clear();
        keys.clear();
        for (int row = 0; row < rows.length; row++)
        {
            float keyWidth = (float) dimens.x / rows[row].length;
            for (int key = 0; key < rows[row].length; key++)
            {
                labels.add(rows[row][key]);
                keys.add(new RectF(key * keyWidth, row * dimens.y, (key + 1) * keyWidth, (row + 1) * dimens.y));
            }
        }
        height = rows.length * dimens.y;
    }
}
