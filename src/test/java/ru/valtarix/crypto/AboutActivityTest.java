/*
 * Robolectric tests that resolve the app's launcher intent, check it opens AboutActivity with its
 * title and description, then click the "Rate" and "Mail" views and inspect the view intent each
 * one starts. The helpers build a freshly set-up activity per call, find views by their visible
 * text, and read the next started activity from the activity's shadow.
 */
package ru.valtarix.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest
{
	
	private Intent launchIntent()
	{
		return RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ru.valtarix.crypto");
	}
	
	private Activity start()
	{
		return Robolectric.buildActivity(AboutActivity.class, launchIntent()).setup().get();
	}
	
	private ArrayList<View> findText(Activity activity, String text)
	{
		ArrayList<View> found=new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text,
				View.FIND_VIEWS_WITH_TEXT);
		return found;
	}
	
	/**
	 * Each call starts a new activity, requires exactly one view showing the given text, clicks
	 * it, and returns the intent it launched, or null if nothing was started.
	 */
	private Intent tap(String word)
	{
		Activity activity=start();
		ArrayList<View> found=findText(activity, word);
		assertEquals(1, found.size());
		found.get(0).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void launcherOpensAboutScreen()
	{
		assertEquals(AboutActivity.class.getName(), launchIntent().getComponent().getClassName());
		Activity activity=start();
		assertEquals("Security", activity.getActionBar().getTitle().toString());
		assertEquals(1, findText(activity, activity.getString(R.string.about_description)).size());
	}
	
	@Test
	public void rateOpensStorePage()
	{
		Intent started=tap("Rate");
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=ru.valtarix.crypto",
				started.getDataString());
	}
	
	@Test
	public void mailWritesToAuthor()
	{
		Intent started=tap("Mail");
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("mailto:contact@mail.example", started.getDataString());
	}
	
	@Test
	public void noAppForLinkKeepsAboutScreen()
	{
		// With activity checking on, an intent that no registered activity resolves is not
		// recorded as started, so both taps are expected to return null.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(tap("Mail"));
		assertNull(tap("Rate"));
	}
	
}
