/*
 * Builds a new TextView for every row, ignoring convertView, and loads a Typeface from the assets
 * on each call. texts must be no longer than Imasgghh.fontFiles, or getView throws for the extra
 * positions.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One sample row per entry, drawn in the font of Imasgghh.fontFiles at the same position.
 */
public final class FontListAdapter extends BaseAdapter
{
	Context context;
	ArrayList<String> texts;

	public FontListAdapter(Context context, ArrayList<String> texts)
	{
		this.context = context;
		this.texts = texts;
	}

	@Override
	public final int getCount()
	{
		return texts.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return texts.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		TextView row = new TextView(context);
		row.setText(texts.get(position));
		// Sets the size in scaled pixels (22 sp); the padding below is in raw pixels.
		row.setTextSize(22);
		row.setTextColor(0xFF212121);
		row.setPadding(16, 16, 16, 16);
		// The row's position selects its font file, so row n previews font n.
		row.setTypeface(Typeface.createFromAsset(context.getAssets(), Imasgghh.fontFiles[position]));
		return row;
	}
}
