/*
 * Supplies one round colour swatch view per int in the colors array to a list widget. getCount and
 * getItem read the array directly. getView builds a new RelativeLayout on every call, tints its
 * own copy of the oval drawable with the colour at that position, and centres it as a 60 by 60
 * image.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltevia.myphotokeyboard.R;

public final class ColorSwatchAdapter extends BaseAdapter
{
	Context context = null;
	/**
	 * The array is held as passed in, not copied, so the caller's later changes to it show up in
	 * later getView calls.
	 */
	int[] colors;
	public ColorSwatchAdapter(Context context, int[] colors)
	{
		this.context = context;
		this.colors = colors;
	}

	@Override
	public final int getCount()
	{

		return colors.length;
	}

	@Override
	public final Object getItem(int position)
	{

		// The int is autoboxed here, and getView casts it back to Integer to set the swatch
		// colour.
		return colors[position];
	}

	@Override
	public final long getItemId(int position)
	{
		// The position doubles as the id, so ids only stay tied to the same colour while the array
		// is unchanged.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView colorSwatch;
		ImageView colorSelectButton;

		RelativeLayout swatchView = new RelativeLayout(context);
		swatchView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		swatchView.setPadding(10, 10, 10, 10);
		
		colorSwatch = new ImageView(context);
		colorSelectButton = new ImageButton(context);

		// mutate() gives this swatch its own drawable state, so setColor does not tint other views
		// that use R.drawable.oval.
		GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.oval).mutate();
		drawable.setColor((Integer) getItem(position));
		// setBackground exists only from API 16; older devices take the deprecated
		// setBackgroundDrawable path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			colorSwatch.setBackground(drawable);
		}
		else
		{
			colorSwatch.setBackgroundDrawable(drawable);
		}		

		RelativeLayout.LayoutParams buttonLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		buttonLP.addRule(RelativeLayout.CENTER_IN_PARENT);
		colorSelectButton.setLayoutParams(buttonLP);
		// The swatch has a fixed size of 60 by 60 pixels and sits centred inside the row's 10
		// pixel padding.
		RelativeLayout.LayoutParams ibLP = new RelativeLayout.LayoutParams(60, 60);
		ibLP.addRule(RelativeLayout.CENTER_IN_PARENT);
		colorSwatch.setLayoutParams(ibLP);
		
		swatchView.addView(colorSwatch);		
		
		return swatchView;
	}

	

}
