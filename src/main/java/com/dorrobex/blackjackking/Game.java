/*
 * Runs a card game against a two-card table hand. player() deals two random table cards into the
 * table total, and each of nine face-down slots, when tapped, draws a random card whose value
 * addition() adds to the player total. A TextWatcher on the player total decides the outcome
 * synchronously on every change: it awards 100 points when the player total passes the table total
 * without exceeding 21, or 500 on exactly 21, then re-deals after 2000 ms. Going over 21 freezes
 * the slots, and after 4000 ms newgame() zeroes the running score and deals again. The best score
 * is kept in SharedPreferences, and every total lives only as text in a TextView, so each step
 * parses it back with Integer.parseInt.
 */
package com.dorrobex.blackjackking;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.dorrobex.blackjackking2.R;

/**
 * Apart from the images table, all game state is the text of the score, table-total and
 * player-total views, read and rewritten by the methods below on the main thread.
 */
public class Game extends Activity {

	/**
	 * Card faces in four blocks of 13; addition() and tischad() value an index by its place in its
	 * block. Offset 0 is the ace case (11, or 1 when the total is already above 10), offsets 1 to
	 * 3 and 12 count 10, and offsets 4 to 11 count 2 to 9. For example index 30 is offset 4 in the
	 * third block and adds 2, so reordering this array changes the scoring.
	 */
	final int[] images = { R.drawable.ablatt,R.drawable.qblatt,R.drawable.kblatt,R.drawable.jblatt,R.drawable.zweiblatt,R.drawable.dreib,R.drawable.vierb,R.drawable.funfb,
			R.drawable.sechsb,R.drawable.siebenb,R.drawable.achtb,R.drawable.neunb,R.drawable.zehnb,
			R.drawable.apik,R.drawable.qpik,R.drawable.kpik,R.drawable.jpik,R.drawable.zweipik,R.drawable.dreipik,R.drawable.vierpik,R.drawable.funfpik,
			R.drawable.sechspik,R.drawable.siebenpik,R.drawable.achtpik,R.drawable.neunpik,
			R.drawable.zehnpik,R.drawable.aherz,R.drawable.qherz,R.drawable.kherz,R.drawable.jherz,R.drawable.zweiherz,R.drawable.dreiherz,R.drawable.vierherz,R.drawable.funfherz,
			R.drawable.echsherz,R.drawable.siebenherz,R.drawable.achtherz,R.drawable.neunherz,R.drawable.zehnherz,R.drawable.as,R.drawable.qs,R.drawable.ks,
			R.drawable.js,R.drawable.zweis,R.drawable.dreis,R.drawable.viers,R.drawable.funfs,R.drawable.sechss,R.drawable.siebens,R.drawable.achts,R.drawable.neuns,R.drawable.zehns};
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// Captured as final locals so the watcher and click listeners can use them: score holds
		// the running score, scorehigh the table total and spieleranzeige the player total.
		final TextView score = findViewById(R.id.score);
		final TextView tischanzeige = findViewById(R.id.scorehigh);
		final TextView spieleranzeige = findViewById(R.id.spieleranzeige);
		final TextView newhighscore = findViewById(R.id.newhighscore);

		final Button eins=findViewById(R.id.eins);
		final Button zwei=findViewById(R.id.zwei);
		final Button drei=findViewById(R.id.drei);
		final Button vier=findViewById(R.id.vier);
		final Button funf=findViewById(R.id.funf);
		final Button sechs=findViewById(R.id.sechs);
		final Button sieben=findViewById(R.id.sieben);
		final Button acht=findViewById(R.id.acht);
		final Button neun=findViewById(R.id.neun);

		// Deals the first table hand before the watcher below is attached, so the player total
		// being reset to "0" here does not run the win check.
		player();

		// Fires synchronously on every setText of the player total, including the resets to "0"
		// from player() and newgame(). A "0" never wins, because the table total then still holds
		// the previous hand, which is at least 4.
		spieleranzeige.addTextChangedListener(new TextWatcher() {


			// Reads all three totals back from their views, so score and the table total must
			// already hold integer text whenever the player total changes, or parseInt throws.
			@Override
			public void afterTextChanged(Editable s) {


				int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
				int tischscore =Integer.parseInt(tischanzeige.getText().toString());
				int currentscore =Integer.parseInt(score.getText().toString());
				// The best score is a long under key "name" in the private preferences file
				// "temp", taken as 0 when absent.
				SharedPreferences mPrefs = getSharedPreferences("temp",MODE_PRIVATE);
				long highscore= mPrefs.getLong("name", 0);

				// currentscore was read before this hand's bonus is added below, and changes to
				// score do not fire this watcher. A bonus therefore reaches the stored best only
				// at the next change of the player total, such as the "0" written by player() when
				// the next hand is dealt. commit() writes synchronously.
				if (currentscore>highscore){
					final Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
					newhighscore.setVisibility(View.VISIBLE);
					SharedPreferences.Editor mEdit1=mPrefs.edit();
					mEdit1.putLong("name", currentscore);

					mEdit1.commit();
					newhighscore.startAnimation(myFadeInAnimation);

				}

				else{newhighscore.setVisibility(View.INVISIBLE);}
				final Animation myFadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);

				// The player wins as soon as the total passes the table total; there is no stand
				// step. The == 21 clause covers a table total of 21, where 21 is not greater, so
				// table 21 with player 21 still pays 500. Example: table 17, player 15 drawing a 3
				// reaches 18 and scores 100.
				if((playerscore>tischscore&&playerscore<22)||playerscore==21){
					spieleranzeige.startAnimation(myFadeInAnimation);

					// BLACK JACK reuses the high-score banner, and the delayed task below puts
					// back its "NEW HIGHSCORE" text.
					if(playerscore==21){score.setText(""+(currentscore+500));newhighscore.setText("BLACK JACK");newhighscore.setVisibility(View.VISIBLE);spieleranzeige.startAnimation(myFadeInAnimation); fivepoint();}
					else{score.setText(""+(currentscore+100));onepoint();}

					// Freezes all nine slots so no further card can change the player total during
					// the 2000 ms pause.
					eins.setClickable(false);
					zwei.setClickable(false);
					drei.setClickable(false);
					vier.setClickable(false);
					funf.setClickable(false);
					sechs.setClickable(false);
					sieben.setClickable(false);
					acht.setClickable(false);
					neun.setClickable(false);


					// After 2000 ms the banner is hidden and reset, the slots are turned face down
					// and re-enabled, and player() deals a new table hand. Its reset of the player
					// total to "0" fires this watcher again, which is when the bonus just added
					// can become the stored best. The running score is kept across won hands.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							newhighscore.setVisibility(View.INVISIBLE);newhighscore.setText("NEW HIGHSCORE");cardreset();player();
						}

					}, 2000L); 

				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}


		});

		// Every slot works the same way: one tap plays a click, shows a random card face on the
		// slot, adds its value through addition(), and disables the slot until cardreset(). Draws
		// are independent, so the same card index can appear in several slots or on the table.
		eins.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				// Math.random() is below 1.0, so the cast gives 0 to 51, a valid index into
				// images.
				int index = (int) (Math.random() * images.length);
				eins.setBackgroundResource(images[index]);
				// Through setText, addition() runs the watcher's win check and then its own bust
				// check, both before this slot is disabled.
				addition(index,null);	
				eins.setClickable(false);

			}

		});
		// Same steps as slot eins, for the second slot.
		zwei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				zwei.setBackgroundResource(images[index]);
				addition(index,null);	
				zwei.setClickable(false);

			}

		});
		drei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				drei.setBackgroundResource(images[index]);
				addition(index,null);	
				drei.setClickable(false);

			}

		});
		vier.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				vier.setBackgroundResource(images[index]);
				addition(index,null);	
				vier.setClickable(false);

			}

		});
		funf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				funf.setBackgroundResource(images[index]);
				addition(index,null);	
				funf.setClickable(false);


			}

		});
		sechs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				sechs.setBackgroundResource(images[index]);
				addition(index,null);	
				sechs.setClickable(false);

			}

		});
		sieben.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				sieben.setBackgroundResource(images[index]);
				addition(index,null);	
				sieben.setClickable(false);

			}

		});
		acht.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				acht.setBackgroundResource(images[index]);
				addition(index,null);
				acht.setClickable(false);

			}

		});
		neun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				click();
				int index = (int) (Math.random() * images.length);
				neun.setBackgroundResource(images[index]);
				addition(index,null);
				neun.setClickable(false);

			}

		});

	}

	/**
	 * Adds the value of card index to the player total, using the block mapping described at
	 * images, then checks for a bust. Exactly one branch matches a given index in 0 to 51. Each
	 * setText fires the watcher in onCreate synchronously, so a win is handled before the bust
	 * check at the end runs.
	 */
	private void addition(int index, String donationid){

		TextView spieleranzeige = findViewById(R.id.spieleranzeige);	

		// Ace counts 11 while the total is 10 or less and 1 above that, so 10 becomes 21 and 11
		// becomes 12. The choice is made once and is not revisited by later cards: 5 plus an ace
		// is 16, and a following 8 gives 24.
		if (index == 0){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			if (playerscore>10){
				spieleranzeige.setText(""+(playerscore+1));}
			else {spieleranzeige.setText(""+(playerscore+11));}
		}
		// Offsets 1 to 3 in each block count 10, as does offset 12.
		if (index == 1){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 2){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 3){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 4){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+2));}
		if (index == 5){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+3));}
		if (index == 6){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+4));}
		if (index == 7){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+5));}
		if (index == 8){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+6));}
		if (index == 9){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+7));}
		if (index == 10){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+8));}
		if (index == 11){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+9));}
		if (index == 12){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));} 

		// The second block repeats the same values with indices shifted by 13; the third and
		// fourth blocks below shift by 26 and 39.
		if (index == 13){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			if (playerscore>10){
				spieleranzeige.setText(""+(playerscore+1));}
			else {spieleranzeige.setText(""+(playerscore+11));}
		}

		if (index == 14){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 15){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 16){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 17){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+2));}
		if (index == 18){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+3));}
		if (index == 19){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+4));}
		if (index == 20){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+5));}
		if (index == 21){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+6));}
		if (index == 22){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+7));}
		if (index == 23){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+8));}
		if (index == 24){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+9));}
		if (index == 25){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}

		if (index == 26){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			if (playerscore>10){
				spieleranzeige.setText(""+(playerscore+1));}
			else {spieleranzeige.setText(""+(playerscore+11));}
		}

		if (index == 27){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 28){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 29){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 30){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+2));}
		if (index == 31){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+3));}
		if (index == 32){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+4));}
		if (index == 33){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+5));}
		if (index == 34){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+6));}
		if (index == 35){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+7));}
		if (index == 36){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+8));}
		if (index == 37){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+9));}
		if (index == 38){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}


		if (index == 39){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			if (playerscore>10){
				spieleranzeige.setText(""+(playerscore+1));}
			else {spieleranzeige.setText(""+(playerscore+11));}
		}

		if (index == 40){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 41){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 42){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}
		if (index == 43){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+2));}
		if (index == 44){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+3));}
		if (index == 45){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+4));}
		if (index == 46){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+5));}
		if (index == 47){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+6));}
		if (index == 48){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+7));}
		if (index == 49){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+8));}
		if (index == 50){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+9));}
		if (index == 51){
			int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
			spieleranzeige.setText(""+(playerscore+10));}


		// Rereads the total after the update. The watcher has already run for this value, and a
		// win or a 21 needs a total under 22, so neither reaches the bust branch below.
		int playerscore = Integer.parseInt(spieleranzeige.getText().toString());
		Button tischeins=findViewById(R.id.tischeins);
		Button tischzwei=findViewById(R.id.tischzwei);
		// Bust: the table cards turn face down, all slots are frozen, and after 4000 ms newgame()
		// sets the score to 0 and starts a new round.
		if (playerscore>21){
			tischeins.setBackgroundResource(R.drawable.karte);
			tischzwei.setBackgroundResource(R.drawable.karte);
			// Only the two table cards go face down here; the nine slots keep the faces drawn
			// until newgame() calls cardreset().
			MediaPlayer mp = MediaPlayer.create(this, R.raw.gameover);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();

			Button eins=findViewById(R.id.eins);
			Button zwei=findViewById(R.id.zwei);
			Button drei=findViewById(R.id.drei);
			Button vier=findViewById(R.id.vier);
			Button funf=findViewById(R.id.funf);
			Button sechs=findViewById(R.id.sechs);
			Button sieben=findViewById(R.id.sieben);
			Button acht=findViewById(R.id.acht);
			Button neun=findViewById(R.id.neun);

			eins.setClickable(false);
			zwei.setClickable(false);
			drei.setClickable(false);
			vier.setClickable(false);
			funf.setClickable(false);
			sechs.setClickable(false);
			sieben.setClickable(false);
			acht.setClickable(false);
			neun.setClickable(false);

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					newgame();
				}
			}, 4000L); 


		}}
	/**
	 * Turns all nine slots face down and makes them clickable and focusable again. It leaves every
	 * total untouched, so callers pair it with player() to start a hand.
	 */
	private void cardreset(){

		Button eins=findViewById(R.id.eins);
		Button zwei=findViewById(R.id.zwei);
		Button drei=findViewById(R.id.drei);
		Button vier=findViewById(R.id.vier);
		Button funf=findViewById(R.id.funf);
		Button sechs=findViewById(R.id.sechs);
		Button sieben=findViewById(R.id.sieben);
		Button acht=findViewById(R.id.acht);
		Button neun=findViewById(R.id.neun);
		eins.setBackgroundResource(R.drawable.karte);zwei.setBackgroundResource(R.drawable.karte);drei.setBackgroundResource(R.drawable.karte);
		vier.setBackgroundResource(R.drawable.karte);funf.setBackgroundResource(R.drawable.karte);sechs.setBackgroundResource(R.drawable.karte);
		sieben.setBackgroundResource(R.drawable.karte);acht.setBackgroundResource(R.drawable.karte);neun.setBackgroundResource(R.drawable.karte);
		eins.setClickable(true);zwei.setClickable(true);drei.setClickable(true);vier.setClickable(true);funf.setClickable(true);
		sechs.setClickable(true);sieben.setClickable(true);acht.setClickable(true);neun.setClickable(true);

		eins.setFocusable(true);zwei.setFocusable(true);drei.setFocusable(true);vier.setFocusable(true);funf.setFocusable(true);
		sechs.setFocusable(true);sieben.setFocusable(true);acht.setFocusable(true);neun.setFocusable(true);


	}
	/**
	 * Starts a hand by zeroing both totals, then dealing two random table cards and adding each
	 * with tischad(). The player total is zeroed first, so its watcher run still compares against
	 * the previous table total. The table total then ranges up to 21 (ace then a 10-valued card),
	 * and two aces give 11 then 12.
	 */
	private void player(){
		Button tischeins=findViewById(R.id.tischeins);
		Button tischzwei=findViewById(R.id.tischzwei);
		TextView tischanzeige = findViewById(R.id.scorehigh);
		TextView spieleranzeige = findViewById(R.id.spieleranzeige);
		spieleranzeige.setText("0");
		tischanzeige.setText("0");


		// Both table indices are drawn independently in 0 to 51 and may be equal.
		int index = (int) (Math.random() * images.length);

		int index2 = (int) (Math.random() * images.length);


		tischeins.setBackgroundResource(images[index]);
		tischzwei.setBackgroundResource(images[index2]);			
		// Must follow the reset of tischanzeige to "0" above, because tischad() adds to whatever
		// text the view holds.
		tischad(index,null);
		tischad(index2,null);

	}


	/**
	 * Applies the same card-value mapping as addition() to the table total in tischanzeige. It
	 * makes no win or bust check itself; the comparison happens only when the player total next
	 * changes.
	 */
	private void tischad(int index, String donationid){
		TextView tischanzeige = findViewById(R.id.scorehigh);

		// The table ace follows the same 11-or-1 rule, judged on the table total so far: an ace
		// then an ace gives 11, then 12.
		if (index == 0){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			if (tischscore>10){
				tischanzeige.setText(""+(tischscore+1));}
			else {tischanzeige.setText(""+(tischscore+11));}
		}
		if (index == 1){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 2){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 3){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 4){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+2));}
		if (index == 5){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+3));}
		if (index == 6){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+4));}
		if (index == 7){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+5));}
		if (index == 8){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+6));}
		if (index == 9){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+7));}
		if (index == 10){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+8));}
		if (index == 11){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+9));}
		if (index == 12){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));} 

		if (index == 13){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			if (tischscore>10){
				tischanzeige.setText(""+(tischscore+1));}
			else {tischanzeige.setText(""+(tischscore+11));}
		}

		if (index == 14){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 15){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 16){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 17){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+2));}
		if (index == 18){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+3));}
		if (index == 19){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+4));}
		if (index == 20){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+5));}
		if (index == 21){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+6));}
		if (index == 22){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+7));}
		if (index == 23){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+8));}
		if (index == 24){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+9));}
		if (index == 25){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}

		if (index == 26){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			if (tischscore>10){
				tischanzeige.setText(""+(tischscore+1));}
			else {tischanzeige.setText(""+(tischscore+11));}
		}

		if (index == 27){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 28){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 29){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 30){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+2));}
		if (index == 31){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+3));}
		if (index == 32){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+4));}
		if (index == 33){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+5));}
		if (index == 34){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+6));}
		if (index == 35){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+7));}
		if (index == 36){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+8));}
		if (index == 37){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+9));}
		if (index == 38){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}


		if (index == 39){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			if (tischscore>10){
				tischanzeige.setText(""+(tischscore+1));}
			else {tischanzeige.setText(""+(tischscore+11));}
		}

		if (index == 40){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 41){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 42){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
		if (index == 43){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+2));}
		if (index == 44){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+3));}
		if (index == 45){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+4));}
		if (index == 46){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+5));}
		if (index == 47){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+6));}
		if (index == 48){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+7));}
		if (index == 49){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+8));}
		if (index == 50){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+9));}
		if (index == 51){
			int tischscore = Integer.parseInt(tischanzeige.getText().toString());
			tischanzeige.setText(""+(tischscore+10));}
	}

	/**
	 * Restarts after a bust. The player total is set to "0" before score is zeroed, so the watcher
	 * still sees the run's final score and can store it as the best. player() then sets "0" again,
	 * firing the watcher a second time with the same score. Zeroing score last keeps both checks
	 * on the old value.
	 */
	private void newgame(){
		final TextView spieleranzeige = findViewById(R.id.spieleranzeige);
		final TextView score = findViewById(R.id.score);

		spieleranzeige.setText("0");
		cardreset();
		player();
		score.setText("0");

	}
	/**
	 * Plays the sound for a 100-point hand. Like fivepoint() and click(), it creates a new
	 * MediaPlayer on each call and releases it from the completion listener once playback ends.
	 */
	private void onepoint(){
		MediaPlayer m = MediaPlayer.create(this, R.raw.a);
		m.setOnCompletionListener(MediaPlayer::release);
		m.start();
	}
	/**
	 * Sound for a hand that reaches exactly 21, played alongside the 500-point bonus.
	 */
	private void fivepoint(){
		MediaPlayer m = MediaPlayer.create(this, R.raw.b);
		m.setOnCompletionListener(MediaPlayer::release);
		m.start();
	}
	/**
	 * Sound for each slot tap, played before the card is drawn and scored.
	 */
	private void click(){
		MediaPlayer m = MediaPlayer.create(this, R.raw.click);
		m.setOnCompletionListener(MediaPlayer::release);
		m.start();
	}

}
