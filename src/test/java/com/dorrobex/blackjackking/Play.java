package com.dorrobex.blackjackking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrobex.blackjackking2.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric, which stands in for the Android device:
 * mvn -q test -Dtest=Play -Dtaps=1,2,3,w,4
 * A number 1 to 9 taps that slot, w lets 5 seconds pass. One line is printed after the start and after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	static final int[] SLOTS = { R.id.eins, R.id.zwei, R.id.drei, R.id.vier, R.id.funf, R.id.sechs, R.id.sieben, R.id.acht, R.id.neun };

	/** The host's media system: MediaPlayer.create opens any sound. */
	static void allowSounds() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
	}

	/** Taps as a finger would: a slot that is not clickable ignores it. */
	static void tap(View view) {
		if (view.isClickable()) {
			view.performClick();
		}
	}

	static String card(View view) {
		return view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId());
	}

	static String text(Game game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	static String show(Game game) {
		TextView label = game.findViewById(R.id.newhighscore);
		StringBuilder line = new StringBuilder("table " + card(game.findViewById(R.id.tischeins)) + " + "
				+ card(game.findViewById(R.id.tischzwei)) + " = " + text(game, R.id.scorehigh)
				+ " | player " + text(game, R.id.spieleranzeige) + " | score " + text(game, R.id.score)
				+ " | best " + game.getSharedPreferences("temp", Context.MODE_PRIVATE).getLong("name", 0)
				+ " | label " + (label.getVisibility() == View.VISIBLE ? label.getText() : "-") + " | slots");
		for (int i = 0; i < SLOTS.length; i++) {
			Button slot = game.findViewById(SLOTS[i]);
			line.append(' ').append(i + 1).append(':').append(card(slot)).append(slot.isClickable() ? "" : "(locked)");
		}
		return line.toString();
	}

	@Test
	public void play() {
		allowSounds();
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		System.out.println("start: " + show(game));
		for (String step : System.getProperty("taps", "").split(",")) {
			step = step.trim();
			if (step.isEmpty()) {
				continue;
			}
			if (step.equals("w")) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			} else {
				tap(game.findViewById(SLOTS[Integer.parseInt(step) - 1]));
			}
			System.out.println(step + ": " + show(game));
		}
	}
}
