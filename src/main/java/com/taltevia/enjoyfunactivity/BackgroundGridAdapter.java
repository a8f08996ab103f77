/*
 * Feeds a grid one image per asset path. getView creates a new ImageView on every call, ignoring
 * convertView, and decodes the asset through activity.assets. Each item is its path, and each item
 * id is its position.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One square image per asset path of the background grid.
 */
public final class BackgroundGridAdapter extends BaseAdapter
{
	final SftSc activity;
	Context context;
	ArrayList<String> paths;

	public BackgroundGridAdapter(SftSc activity, Context context, ArrayList<String> paths)
	{
		this.activity = activity;
		this.context = context;
		this.paths = paths;
	}

	@Override
	public final int getCount()
	{
		return paths.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return paths.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView image = new ImageView(context);
		// AbsListView parameters are used because the parent is a grid; the cell fills its column
		// width at a fixed 200 pixels high.
		image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// A path that cannot be opened is only logged, and the blank ImageView is still returned,
		// so the cell count stays equal to paths.size().
		try (InputStream in = activity.assets.open(paths.get(position)))
		{
			image.setImageBitmap(BitmapFactory.decodeStream(in));
		}
		catch (IOException exception)
		{
			exception.printStackTrace();
		}
		return image;
	}
}
