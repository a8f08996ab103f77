/*
 * Each tap builds a new dropdown menu under the anchor image, shows it, and stores it in
 * SettinActivity.popupWindow, replacing the previous reference. The pop_window layout supplies the
 * llRate and llMore rows, which are wired to RateSettingsClickListener and
 * MoreSettingsClickListener.
 */
package com.taltevia.enjoyfunactivity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.myphotokeyboard.R;

final class SettingsMenuPopupClickListener
        implements View.OnClickListener {
    final SettinActivity activity;
    final ImageView anchor;

    SettingsMenuPopupClickListener(SettinActivity activity, ImageView anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onClick(View paramView) {
        activity.popupWindow = new PopupWindow(activity);
        // The background drawable is set together with setOutsideTouchable(true) so that a touch
        // outside the window dismisses it.
        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Inflated with a null root, so the root's layout size params are dropped; the
        // WRAP_CONTENT window mode below sizes the popup to its content.
        View ll = activity.getLayoutInflater().inflate(R.layout.pop_window, null);
        activity.popupWindow.setContentView(ll);
        LinearLayout rate = (LinearLayout) ll.findViewById(R.id.llRate);
        LinearLayout more = (LinearLayout) ll.findViewById(R.id.llMore);
        rate.setOnClickListener(new RateSettingsClickListener(activity));
        more.setOnClickListener(new MoreSettingsClickListener(activity));
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.popupWindow.setOutsideTouchable(true);
        // Places the popup 20 pixels below the anchor, with no horizontal offset.
        activity.popupWindow.showAsDropDown(anchor, 0, 20);
    }
}
