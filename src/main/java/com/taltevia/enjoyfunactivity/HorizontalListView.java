package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that scrolls sideways: one view per adapter item in a row, a tap reported with the item's
 * position (the parent passed to the listener is null).
 */
public class HorizontalListView extends HorizontalScrollView implements View.OnClickListener
{
    final LinearLayout row;
    AdapterView.OnItemClickListener itemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter)
    {
        row.removeAllViews();
        for (int position = 0; position < adapter.getCount(); position++)
        {
            View item = adapter.getView(position, null, row);
            item.setTag(position);
            item.setOnClickListener(this);
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
    {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View item)
    {
        if (itemClickListener != null)
        {
            int position = (Integer) item.getTag();
            itemClickListener.onItemClick(null, item, position, position);
        }
    }
}
