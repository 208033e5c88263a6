/*
 * Robolectric tests that drive the Game activity through its views. Each test builds a fresh
 * activity, seeds the text fields for the table total (scorehigh), the player total
 * (spieleranzeige) and the score, then taps slots or calls Game's private card methods by
 * reflection. It then checks totals, card drawables, clickability and the saved best score.
 * Delayed steps are reached by idling the main looper. The expected totals come from this class's
 * own value function, not from Game.
 */
package com.dorrobex.blackjackking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrobex.blackjackking2.R;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	Game game;

	@Before
	public void start() {
		// Runs before the activity is built, so that sounds the activity creates can open under
		// Robolectric.
		Play.allowSounds();
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	TextView view(int id) {
		return game.findViewById(id);
	}

	int number(int id) {
		return Integer.parseInt(view(id).getText().toString());
	}

	void set(int id, int value) {
		view(id).setText("" + value);
	}

	int drawn(int id) {
		// The resource id the background drawable was created from identifies which card face a
		// view shows.
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	/** Index in images of the card a button shows, or -1. */
	int shown(int id) {
		int res = drawn(id);
		// Returns -1 for any background outside images, such as the face-down card.
		for (int i = 0; i < game.images.length; i++) {
			if (game.images[i] == res) {
				return i;
			}
		}
		return -1;
	}

	/** Value of the card at index, added to total: aces 11 up to a total of 10, else 1. */
	static int value(int index, int total) {
		int rank = index % 13;
		// For example, index 1 gives rank 1 and is worth 10, index 6 is worth 4, and index 13 is
		// an ace: 11 on a total of 10 (making 21), but 1 on a total of 11.
		return rank == 0 ? (total > 10 ? 1 : 11) : rank <= 3 ? 10 : rank - 2;
	}

	/** Game's own addition or tischad, for a card picked by its index in images. */
	void deal(String method, int index) throws Exception {
		// Both methods take an int and a String; null is passed for the String.
		Method m = Game.class.getDeclaredMethod(method, int.class, String.class);
		m.setAccessible(true);
		m.invoke(game, index, null);
	}

	void pass(int seconds) {
		// Runs the tasks posted to the main looper that fall due within the given time, which
		// reaches the game's delayed resets.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	void assertSlots(boolean faceDown, boolean clickable) {
		for (int id : Play.SLOTS) {
			if (faceDown) {
				assertEquals(R.drawable.karte, drawn(id));
			}
			assertEquals(clickable, view(id).isClickable());
		}
	}

	void assertTableDealt() {
		int first = shown(R.id.tischeins);
		int second = shown(R.id.tischzwei);
		int total = value(first, 0);
		// The second card is valued against the first card's total, so two aces give 11 + 1 = 12.
		assertEquals(total + value(second, total), number(R.id.scorehigh));
	}

	@Test
	public void opensTheTable() {
		assertTableDealt();
		assertEquals(0, number(R.id.spieleranzeige));
		assertEquals(0, number(R.id.score));
		assertSlots(true, true);
	}

	@Test
	public void turnsOverASlot() {
		set(R.id.scorehigh, 21);
		List<ShadowMediaPlayer> sounds = new ArrayList<>();
		// Records every player the game creates, so the test can count sounds and see the player
		// reach END after two seconds.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
		Button slot = game.findViewById(R.id.vier);
		Play.tap(slot);
		int card = shown(R.id.vier);
		assertTrue(card >= 0);
		assertEquals(value(card, 0), number(R.id.spieleranzeige));
		assertFalse(slot.isClickable());
		pass(2);
		assertEquals(1, sounds.size());
		assertEquals(ShadowMediaPlayer.State.END, sounds.get(0).getState());
	}

	@Test
	public void winsARound() {
		set(R.id.scorehigh, 1);
		// With the table at 1, any first card beats it: 100 points, slots locked, then a reset
		// after two seconds that keeps the score.
		Play.tap(game.findViewById(R.id.eins));
		assertEquals(100, number(R.id.score));
		assertSlots(false, false);
		pass(2);
		assertSlots(true, true);
		assertTableDealt();
		assertEquals(0, number(R.id.spieleranzeige));
		assertEquals(100, number(R.id.score));
	}

	@Test
	public void blackJackAt21() {
		set(R.id.spieleranzeige, 21);
		// Setting the player total alone is expected to award 500 and show the label.
		assertEquals(500, number(R.id.score));
		assertEquals(View.VISIBLE, view(R.id.newhighscore).getVisibility());
		assertEquals("BLACK JACK", view(R.id.newhighscore).getText().toString());
		pass(2);
		assertEquals("NEW HIGHSCORE", view(R.id.newhighscore).getText().toString());
	}

	@Test
	public void bustsPast21() throws Exception {
		set(R.id.score, 300);
		set(R.id.scorehigh, 21);
		set(R.id.spieleranzeige, 12);
		// Index 1 is worth 10, so 12 + 10 = 22 busts; the score only drops to 0 after four
		// seconds.
		deal("addition", 1);
		assertEquals(22, number(R.id.spieleranzeige));
		assertEquals(300, number(R.id.score));
		assertEquals(R.drawable.karte, drawn(R.id.tischeins));
		assertEquals(R.drawable.karte, drawn(R.id.tischzwei));
		assertSlots(false, false);
		pass(4);
		assertEquals(0, number(R.id.score));
		assertEquals(0, number(R.id.spieleranzeige));
		assertTableDealt();
		assertSlots(true, true);
	}

	@Test
	public void keepsTheBestScore() {
		set(R.id.score, 300);
		set(R.id.spieleranzeige, 2);
		assertEquals(300, game.getSharedPreferences("temp", Context.MODE_PRIVATE).getLong("name", 0));
		assertEquals(View.VISIBLE, view(R.id.newhighscore).getVisibility());
		set(R.id.spieleranzeige, 3);
		assertEquals(View.INVISIBLE, view(R.id.newhighscore).getVisibility());

		// Builds a new activity while the stored best of 300 remains, so an equal score no longer
		// shows the label.
		start();
		set(R.id.score, 300);
		set(R.id.spieleranzeige, 2);
		assertEquals(View.INVISIBLE, view(R.id.newhighscore).getVisibility());
		assertEquals(300, game.getSharedPreferences("temp", Context.MODE_PRIVATE).getLong("name", 0));
	}

	@Test
	public void cardValuesWithTheAceAt11UpTo10And1Above() throws Exception {
		int[] totals = { R.id.spieleranzeige, R.id.scorehigh };
		String[] methods = { "addition", "tischad" };
		for (int m = 0; m < 2; m++) {
			// Totals of 10 and 11 sit on either side of the ace's switch from 11 to 1.
			for (int total = 10; total <= 11; total++) {
				for (int index = 0; index < game.images.length; index++) {
					set(totals[m], total);
					deal(methods[m], index);
					assertEquals(methods[m] + " " + index, total + value(index, total), number(totals[m]));
				}
			}
		}
	}

	@Test
	public void tieDoesNotWinAnd21BeatsATableOf21() throws Exception {
		set(R.id.scorehigh, 20);
		set(R.id.spieleranzeige, 10);
		// 10 + 10 = 20 ties the table's 20, so nothing is scored and the slots stay open.
		deal("addition", 1);
		assertEquals(20, number(R.id.spieleranzeige));
		assertEquals(0, number(R.id.score));
		assertSlots(true, true);

		set(R.id.scorehigh, 21);
		set(R.id.spieleranzeige, 11);
		// Index 12 is worth 10, so 11 + 10 = 21 beats a table of 21 for 500.
		deal("addition", 12);
		assertEquals(500, number(R.id.score));
		assertSlots(false, false);
	}
}
