package ru.valtarix.crypto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class AboutActivity extends Activity
{
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
	
	/**
	 * Invoked by the layout's onClick attribute, so it must stay public, return void and take a
	 * single View; renaming it breaks the XML binding.
	 */
	public void onRateClick(View view)
	{
		Uri address=Uri.parse(
				"https://play.google.com/store/apps/details?id=ru.valtarix.crypto");
		// ACTION_VIEW lets the store app or a browser handle the link; with no matching app,
		// startActivity throws ActivityNotFoundException and the About screen stays.
		Intent openlink=new Intent(Intent.ACTION_VIEW, address);
		try
		{
			startActivity(openlink);
		}
		catch(ActivityNotFoundException e)
		{
		}
	}
	
	public void onMailClick(View view)
	{
		Uri address=Uri.parse(
				"mailto:contact@mail.example");
		Intent openlink=new Intent(Intent.ACTION_VIEW, address);
		try
		{
			startActivity(openlink);
		}
		catch(ActivityNotFoundException e)
		{
		}
	}
	
}
