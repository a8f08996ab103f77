/*
 * One listener serves the anchor and both popup rows. Clicks on llRate and llMore are matched by
 * id first; any other view builds a new popup, stores it in activity.popupWindow and shows it.
 */
package com.taltevia.enjoyfunactivity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.myphotokeyboard.R;

/**
 * Opens the Rate/More popup below the anchor, and handles its two entries too.
 */
final class BackgroundMenuPopupClickListener
        implements View.OnClickListener {
    final SftSc activity;
    final ImageView anchor;

    BackgroundMenuPopupClickListener(SftSc activity, ImageView anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onClick(View view) {
        if (view.getId() == R.id.llRate) {
            RateUtil.rateApp(activity.getApplicationContext());
            return;
        }
        if (view.getId() == R.id.llMore) {
            RateUtil.moreApps(activity.getApplicationContext());
            return;
        }
        // Each tap on the anchor creates a fresh popup and replaces the previously stored
        // reference.
        activity.popupWindow = new PopupWindow(activity);
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The inflated rows get this same listener, so their clicks return here and hit the id
        // checks above.
        View ll = activity.getLayoutInflater().inflate(R.layout.pop_window, null);
        activity.popupWindow.setContentView(ll);
        ((LinearLayout) ll.findViewById(R.id.llRate)).setOnClickListener(this);
        ((LinearLayout) ll.findViewById(R.id.llMore)).setOnClickListener(this);
        activity.popupWindow.setFocusable(true);
        // Wrapping the content in both directions sizes the popup to its two rows.
        activity.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.popupWindow.setOutsideTouchable(true);
        // The popup drops 20 pixels below the anchor and is dismissed by focus loss or an outside
        // touch.
        activity.popupWindow.showAsDropDown(anchor, 0, 20);
    }
}
