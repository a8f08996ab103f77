/*
 * Click handler that builds a new popup menu from the pop_window layout on every tap, wires its
 * rate and more rows to their listeners, and drops it below the anchor image. The popup is stored
 * on MainFragment, so the fragment always holds the most recently shown instance.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.myphotokeyboard.R;

final class MorePopupClickListener implements View.OnClickListener {
  MorePopupClickListener(MainFragment fragment, ImageView anchorView) {
    this.fragment = fragment;
    this.anchorView = anchorView;
  }

  @Override
  public final void onClick(View view) {
    fragment.popupWindow = new PopupWindow(fragment);
    // A non-null background works together with setOutsideTouchable so that a touch outside the
    // popup dismisses it.
    fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
    View popupView = fragment.getLayoutInflater().inflate(R.layout.pop_window, null);
    fragment.popupWindow.setContentView(popupView);
    LinearLayout rateLayout = (LinearLayout)popupView.findViewById(R.id.llRate);
    LinearLayout moreLayout = (LinearLayout)popupView.findViewById(R.id.llMore);
    rateLayout.setOnClickListener(new RateClickListener(fragment));
    moreLayout.setOnClickListener(new MoreClickListener(fragment));
    fragment.popupWindow.setFocusable(true);
    fragment.popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    fragment.popupWindow.setOutsideTouchable(true);
    // The popup is placed 20 px below the anchor's bottom-left corner, with no horizontal offset.
    fragment.popupWindow.showAsDropDown(anchorView, 0, 20);
  }

  final MainFragment fragment;
  final ImageView anchorView;
}
