/*
 * Opens the theme editor's background colour picker when clicked, by calling
 * Imasgghh.showBgPickerDialog.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class ShowColorDialogListener implements View.OnClickListener
{

	final
	Imasgghh owner;

	ShowColorDialogListener(Imasgghh owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{
		owner.showBgPickerDialog();
	}

}
