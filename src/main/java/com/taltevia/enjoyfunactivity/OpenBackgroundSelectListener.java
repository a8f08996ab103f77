/*
 * Opens the background grid screen, SftSc, from the theme editor when the view is clicked. The
 * intent is built with the owner's application context.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Intent;
import android.view.View;

final class OpenBackgroundSelectListener implements View.OnClickListener
{

	final
	Imasgghh owner;

	OpenBackgroundSelectListener(Imasgghh owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View v)
	{

		Intent launchAlbum = new Intent(owner.getApplicationContext(), SftSc.class);
		owner.startActivity(launchAlbum);
	}

}
