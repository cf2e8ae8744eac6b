package is.christmas.santaclaus.games.Manager;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import is.christmas.santaclaus.games.Utility.databaseObject;
import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.preferences.SimplePreferences;

/**
 * Touch dispatcher for every registered area in the game. Each touched entity is routed by its
 * tag, and the listener always reports the touch as handled.
 */
public class SpriteManager implements IOnAreaTouchListener
{
	/**
	 * Index into playerObjects for the active character. The select screen sets it to 0 to 3 (tags
	 * 9001 to 9004), so the list must hold at least that many players before any in-game touch
	 * arrives.
	 */
	public static int playerNumber = 3;
	public ArrayList<Player> playerObjects = new ArrayList<Player>();
	
	
	/*-----------------Tags------------------*/
	static int currenttag = 0;
	static int currentmlevel = 0;
	public int pause_flag = 0;
	
	//--------------Episodes-----------------//
	int currentEpisode = 0;
	
	private static boolean touchActive = false;
	
	/*-------------Menu Sprites-------------*/
	private Sprite music_sprite;
	private Sprite music_pressed_sprite;
	private Sprite sound_sprite;
	private Sprite sound_pressed_sprite;
	private Sprite play_pressed_sprite;
	private Sprite exit_pressed_sprite;
	
	private Sprite settings_pressed_sprite;
	
	private Sprite level_4_scene_sprite;	
	private Sprite help_tutorial_listen_sprite;
	
	private State mState;									
	private float mStartSwipe;
	private float mMinimumTouchLengthToSlide = 30;				// threshold distance traveled
	
	// slide gesture state of the player's slide button
	private State mSlide;
	private float mSlideSwipeX;
	private float mSlideSwipeY;
	
	private boolean sound = true;
	private boolean music = true;	
	private boolean menuActive = true;

	public PauseableTimerHandler y;
	public PauseableTimerHandler timer2;
	
	//-----------------Player Based Objects---------------------//
	private Sprite jump_sprite;
	private Sprite slide_sprite;
	public Rectangle cart_board;
	public Sprite cart_power_fly;
	public Sprite cart_power_vanish;
	
	public Entity QuickPowerUp;
	public Sprite quick_fly;
	public Sprite quick_invisible;
	
	private boolean jumpState = false;
	private boolean fallingState = false;
	Boolean mSliding = false;
	//---------------Font Manager-----------------------//
	private CustomFontManager fontManager;
	
	//---------------Database----------------------------//
	private static DatabaseHelper Database;

	private Scene main_scene;

	private EngineManager engineManager;

	private BaseGameActivity activity;
	private SceneManager sceneManager;
	private TextureManager textureManager;

	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		/*------------------Get Tags------------------*/
		
		Entity sp = (Entity) pTouchArea;
		int Choice;
		
		// Level tiles (tags 7001 to 7049) all share case 9999, and the tile's tag is kept in
		// currenttag. Character tiles (tags 9001 to 9010) all share case 550. Any other tag is
		// dispatched as itself.
		if (sp.getTag() >= 7001 && sp.getTag() <= 7049)
		{
			Choice = 9999;
			currenttag = sp.getTag();
		}
		else if(sp.getTag() >= 9001 && sp.getTag() <= 9010)
			Choice = 550;		
		else
			Choice = sp.getTag();
		
		float touchX = event.getX();
		float touchY = event.getY();
		// Reset on every touch, including MOVE events. Case 501 therefore only keeps SLIDING for
		// the rest of the event that set it, and the next event sees IDLE again.
		mSlide = State.IDLE;
		
		/*-----------------Switch Cases---------------*/
		switch (Choice)
		{
		case -33:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				// Menu toggles and buttons act only while the cart board is hidden, so touches
				// fall through to the cart while it is open.
				if (!cart_board.isVisible())
				{
					if (sound)
					{
						sound_sprite.setVisible(false);
						sound_pressed_sprite.setVisible(true);
						sound = false;
					}
					else
					{
						sound_sprite.setVisible(true);
						sound_pressed_sprite.setVisible(false);
						sound = true;
					}
				}
            }
			break;
		case -32:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				if (!cart_board.isVisible())
				{
					if (music)
					{
						music_sprite.setVisible(false);
						music_pressed_sprite.setVisible(true);
						music = false;
					}
					else
					{
						music_sprite.setVisible(true);
						music_pressed_sprite.setVisible(false);
						music = true;
					}
				}
            }
			break;
		case -31:
			// Buys one vanish power-up for 50 candies or, failing that, 200 coins. Candy is
			// charged first whenever it covers the price. Example: with 60 candies and 500 coins,
			// candy drops to 10 and coins stay at 500.
			if (event.getAction() == MotionEvent.ACTION_UP && playerObjects.get(playerNumber).getSelectedType() != 2)
            {
				DatabaseHelper dbHelper = getDb();
				try
				{
					dbHelper.open();
					databaseObject obj = dbHelper.fetchData();
					dbHelper.close();
					
					int cal_candy = obj.getCandy() - 50;
					int cal_coins = obj.getCoins() - 200;
					
					// The purchase is refused only when neither balance covers the price on its
					// own. Mixed payment is never used.
					if (cal_candy < 0 && cal_coins < 0)
					{
						getFontManager().setText(-25, "Need More Candies/Coins to Buy... :-(");
					}
					else
					{
						try
						{
							Database.open();
							
							if (cal_candy >= 0)
								Database.updateTable_Candy(cal_candy);
							else if (cal_coins >= 0)
								Database.updateTable_Coin(cal_coins);
							
							Database.close();
							
							// The count defaults to -1 when the key is absent, so the first
							// purchase on a fresh install stores 0, not 1.
							int value = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1) + 1;
							SimplePreferences.getInstance(activity).edit().putInt("powerUp_vanish", value).commit();
							getFontManager().setText(-25, "You have " + value + " Vanish Power Ups... ;-)");
							sceneManager.showScore_db();
							fontManager.setText(-31, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1)));
						}
						catch (Exception e)
						{
							UtilityManager.LogException("cart_vanish_btn Button - on_UpdateCandy \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
						}
					}
				}
				catch (Exception e)
				{
					UtilityManager.LogException("cart_vanish_btn Button - on_ACTION_UP \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
				}
            }
			break;
		case -30:
			// Same purchase flow as case -31, for a fly power-up at 25 candies or 100 coins.
			if (event.getAction() == MotionEvent.ACTION_UP && playerObjects.get(playerNumber).getSelectedType() != 2)
            {
				DatabaseHelper dbHelper = getDb();
				try
				{
					dbHelper.open();
					databaseObject obj = dbHelper.fetchData();
					dbHelper.close();
					
					int cal_candy = obj.getCandy() - 25;
					int cal_coins = obj.getCoins() - 100;
					
					if (cal_candy < 0 && cal_coins < 0)
					{
						getFontManager().setText(-25, "Need More Candies/Coins to Buy... :-(");
					}
					else
					{
						try
						{
							Database.open();
							
							if (cal_candy >= 0)
								Database.updateTable_Candy(cal_candy);
							else if (cal_coins >= 0)
								Database.updateTable_Coin(cal_coins);
							
							Database.close();
							
							int value = SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1) + 1;
							SimplePreferences.getInstance(activity).edit().putInt("powerUp_fly", value).commit();
							getFontManager().setText(-25, "You have " + value + " Fly Power Ups... ;-)");
							fontManager.setText(-29, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1)));
							sceneManager.showScore_db();
						}
						catch (Exception e)
						{
							UtilityManager.LogException("cart_fly_btn Button - on_UpdateCandy \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
						}
					}
				}
				catch (Exception e)
				{
					UtilityManager.LogException("cart_fly_btn Button - on_ACTION_UP \n" + e.getLocalizedMessage(), activity, e, "SpriteManager");
				}
            }
			break;
		case 1:
			// The press sprite shows while the finger is down. UP starts episode 4, level 31 (tag
			// 7031) directly.
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
					play_pressed_sprite.setVisible(true);
            }
			
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
	            	play_pressed_sprite.setVisible(false);	            	
	            	stopUpdate();
	            	currentEpisode = 4; 
	            	currentmlevel = 31;
					currenttag = 7031;   
					GeneralUnRegister();
					UiRunFunction();	 
            	}
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {            	
            	// Showing and then hiding the sprite in the same event leaves it hidden once the
            	// finger moves.
            	play_pressed_sprite.setVisible(true);
            	play_pressed_sprite.setVisible(false);            	
            }
	     break;
		case 2:
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
            	exit_pressed_sprite.setVisible(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	exit_pressed_sprite.setVisible(false);
            	// Finishes the activity and then kills the process, so nothing after this line
            	// runs.
            	activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
			break;
		case 3:
			 if (event.getAction() == MotionEvent.ACTION_UP)
			 {
				 System.out.println("Score Touched");
			 }
			break;
		case 4:	
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
					settings_pressed_sprite.setVisible(true);

            }
            else if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
	            	settings_pressed_sprite.setVisible(false);
	           
	            	if (menuActive)
	            	{
	            		menuSettings();	            		
	            	}	       
            	}
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
            	if (!cart_board.isVisible())
            	{
            		settings_pressed_sprite.setVisible(true);     
            		settings_pressed_sprite.setVisible(false);
            	}
            }
			break;
		case 8:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
            	if (!cart_board.isVisible())
            	{
            		// The same button toggles the cart open and closed. Power-up touch areas are
            		// registered only while the cart is shown, and unregistered again when it
            		// closes, so they cannot be touched from the menu.
            		sceneManager.setCurrentScene(SceneManager.SceneType.CART, null);
            		cart_board.setVisible(true);
            		
            		/*----Cart Based Sprites----*/
            		cart_power_fly.setVisible(true);
            		cart_power_vanish.setVisible(true);
            		
            		/*---Register Touch Areas---*/
            		main_scene.registerTouchArea(cart_power_fly);
            		main_scene.registerTouchArea(cart_power_vanish);
            		
            		/*------Cart Texts-------*/
            		fontManager.setText(-29, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1)));
            		fontManager.setText(-31, String.valueOf(SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1)));
            	}
            	else
            	{
            		sceneManager.setCurrentScene(SceneManager.SceneType.MAINGAME, null);
            		cart_board.setVisible(false);
            		
            		/*----Cart Based Sprites----*/
            		cart_power_fly.setVisible(false);
            		cart_power_vanish.setVisible(false);
            		
            		/*-------UnTouch Areas--------*/
            		getFontManager().setText(-25, "");
            		
            		main_scene.unregisterTouchArea(cart_power_fly);
            		main_scene.unregisterTouchArea(cart_power_vanish);
            		
            		/*------Cart Texts-------*/
            		fontManager.setText(-29, "");
            		fontManager.setText(-31, "");
            		
            	}
            }
			break;
		case 11:	
			if (event.getAction() == MotionEvent.ACTION_UP)
            {       	            	
            	if (!cart_board.isVisible())
            	{
	            	Intent more = new Intent(Intent.ACTION_VIEW,Uri.parse("http://ad2games.com/widgets/YOUR_WIDGET_ID/4/"));	     		
	     			activity.startActivity(more);    
            	}
            }
			break;
		case 12:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				// Toggles pause. Timers, scene updates, music and the player control touch areas
				// are paused or resumed together. Registration and unregistration stay paired so
				// that no area is registered twice.
				if (pause_flag == 0)	
				{
					pause_flag = 1;
					 y.pause();
					 timer2.pause();
					 main_scene.setIgnoreUpdate(true);
					
					 sceneManager.soundManager.getBackgroundMusic().pause(); 
					 
					 main_scene.unregisterTouchArea(jump_sprite);
			         main_scene.unregisterTouchArea(slide_sprite);
			         main_scene.unregisterTouchArea(quick_fly);
			         main_scene.unregisterTouchArea(quick_invisible);
				}
				else if (pause_flag == 1)
				{
					pause_flag = 0;
					 y.resume();
					 timer2.resume();
					 main_scene.setIgnoreUpdate(false);
					 
					 sceneManager.soundManager.getBackgroundMusic().resume(); 
					
					 main_scene.registerTouchArea(slide_sprite);
			         main_scene.registerTouchArea(jump_sprite);
			         main_scene.registerTouchArea(quick_fly);
			         main_scene.registerTouchArea(quick_invisible);
				}
            }
			break;
		case 13:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {       
				 if (!cart_board.isVisible())
	            	{
		            	Intent goMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=is.christmas.santaclaus.games"));
		            	activity.startActivity(goMarket); 
	            	}	     		
            }
			 break;
		case 14:
			if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
				if (!cart_board.isVisible())
				{
					help_tutorial_listen_sprite.setVisible(true);
					sceneManager.setCurrentScene(SceneManager.SceneType.HELP, null);
					GeneralUnRegister();				
				}
            }
			 break;
		case 15:	
			if (event.getAction() == MotionEvent.ACTION_UP)
            {
				if (!cart_board.isVisible())
				{
					GeneralUnRegister();
					stopUpdate();
					
					engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth() / 2, engineManager.getAbsoluteHeight() / 2);
					// Passes the unlocked episode count, which is -1 when the key is absent.
					sceneManager.loadEpisode(getBackgroundSprite(), 0, SimplePreferences.getInstance(activity).getInt("unlocked_episodes", -1));
				}
            }
			break;
			/*-------------Main Game Based Choices---------*/
		case 500:
			// A jump starts only from the ground: not while falling, flying or already jumping.
			// Existing modifiers are cleared first so the new jump does not stack on them.
			if(event.getAction() == MotionEvent.ACTION_DOWN && !fallingState && !playerObjects.get(playerNumber).getPlayerFlying())
			{				
				if (!jumpState)
				{
					playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
					touchActive = true;
					
					jump_short_player();					
				}
			}
			else if(event.getAction() == MotionEvent.ACTION_UP)
			{			
				if (playerObjects.get(playerNumber).getPlayerCollision())
                {
					touchActive = false;		
					
                
                }
			}
			else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{			
				if (playerObjects.get(playerNumber).getPlayerCollision())
                {     
					
                }
			}
			break;
		case 501:
		    // Slide pressed. The start point is stored to measure the swipe distance against on
		    // MOVE.
		    if(event.getAction() == MotionEvent.ACTION_DOWN && !fallingState && !playerObjects.get(playerNumber).getPlayerFlying())
			{
		    	playerObjects.get(playerNumber).CurrentPlayer().clearEntityModifiers();
		    	jumpState = false;

		    	mSliding = true;
				mSlideSwipeX = touchX;
				mSlideSwipeY = touchY;  
				mSlide = State.IDLE; 
				
				if (sound)
					sceneManager.soundManager.playSound(-17);
				
				playerObjects.get(playerNumber).CurrentPlayer().setX(playerObjects.get(playerNumber).getPlayerX());
            	playerObjects.get(playerNumber).CurrentPlayer().setY(playerObjects.get(playerNumber).getPlayerY());
                
				playerObjects.get(playerNumber).setStatus(1, new long[] { 100, 100 }, 0, 1, false); //Slide Animate 	                	
			}
			else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{
				/*------------Sliding Code----------*/
				if (playerObjects.get(playerNumber).getPlayerCollision() && mSlide != State.SLIDING)    
                {         
                	// Moving 30 units or more on either axis cancels the slide and returns to
                	// running.
                	if (Math.abs(touchX - mSlideSwipeX) >= 30 || Math.abs(touchY - mSlideSwipeY) >= 30)
                	{
                		if (sound)
	           				 sceneManager.soundManager.stopSound(-17);
                		
                		playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100}, 0, 3, true); // Running Animate
                		mSlide = State.SLIDING;                   
            			mSliding = false;            				
                	}
                }				
			}
			else if(event.getAction() == MotionEvent.ACTION_UP || (event.getAction() == MotionEvent.ACTION_CANCEL && playerObjects.get(playerNumber).getPlayerCollision()))
			{
				// Ends the slide on release only when the player's Y is 307 or more. Above that
				// the running animation is not restored here.
				if (playerObjects.get(playerNumber).CurrentPlayer().getY() >= 307)
                {         
					if (mSlide != State.SLIDING)    
	                {       				
            			mSliding = false;
            				
            			if (sound)
            				sceneManager.soundManager.stopSound(-17);
            				
            			playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100}, 0, 3, true); // Running Animate
	                }
                }
			}
			break;
		case 502:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{       
				resetAll();
				GeneralUnRegister();
				sceneManager.loadLevels(level_4_scene_sprite, textureManager.getLevel_texture(), 
										textureManager.getLevelLock_texture(), 7030, SimplePreferences.getInstance(activity).getInt("unlocked_E4_L", -1));
			}
			 break;
		case 503:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{       
				resetAll();
				GeneralUnRegister();
				UiRunFunction();
				sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);
			}
			 break;
		case 505:
			if (event.getAction() == MotionEvent.ACTION_UP)
            { 	
				int tempTag = currenttag;
				int temEpi = currentEpisode;
				
				// Next level. A tag ending in 9 skips the tag ending in 0 and moves to the next
				// episode. Example: 7019 becomes 7021, and the episode goes up by one.
				if ((currenttag % 10) != 9)
            		tempTag = currenttag + 1;
				else
				{
					tempTag = currenttag + 2;
					temEpi = temEpi + 1;
				}
					
				// Reads the last unlocked level for the target episode. A missing key gives -1,
				// which blocks the move.
				int last_unloacked_level = SimplePreferences.getInstance(activity).getInt("unlocked_E" + temEpi + "_L", -1);
				
				// Only the last digit of the tag is compared with the unlocked level. A digit of 0
				// is always rejected.
				if ((tempTag % 10) <= last_unloacked_level && (tempTag % 10) != 0)
				{
					currenttag = tempTag;
					currentEpisode = temEpi;
					resetAll();
					GeneralUnRegister();
					UiRunFunction();
					sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);
				}				
            }
			break;
		case 506:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				// Fly and vanish exclude each other; neither can start while either one is active.
				if (quick_fly.isVisible() && !playerObjects.get(playerNumber).getPlayerFlying() && !playerObjects.get(playerNumber).getPlayerVanish())
				{
					// A power-up is spent only when the stored count is above zero. The absent-key
					// default of -1 also blocks it.
					int value = SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1);
					
					if (value > 0) 
					{              
		                SimplePreferences.getInstance(activity).edit().putInt("powerUp_fly", value-1).commit(); 
		                ((PowerUps) QuickPowerUp).PowerUpsDisplay();
		                SantaFly();		
					}
				}	
	        }
			break;
		case 508:
			if (event.getAction() == MotionEvent.ACTION_UP)
            {  
				if (quick_invisible.isVisible() && !playerObjects.get(playerNumber).getPlayerVanish() && !playerObjects.get(playerNumber).getPlayerFlying())
				{
					int value = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1);
					
					if (value > 0) 
					{              
		                SimplePreferences.getInstance(activity).edit().putInt("powerUp_vanish", value-1).commit(); 
		                ((PowerUps) QuickPowerUp).PowerUpsDisplay();
		                SantaVanish();		
					}
				}	
            }
			break;
			/*----------Touch Area Choices---------------*/
		case 550:											//Touches on Select Santa Screen
			 if (event.getAction() == MotionEvent.ACTION_DOWN)
			 { 
    			mStartSwipe = touchX;
                mState = State.IDLE;
			 }
			 else if (event.getAction() == MotionEvent.ACTION_MOVE)
			 {
				  // A press becomes a swipe once horizontal travel reaches
				  // mMinimumTouchLengthToSlide. The start point then moves to that position, so
				  // the delta on release counts only the travel after the threshold.
				  if (mState != State.SLIDING && Math.abs(touchX - mStartSwipe) >= mMinimumTouchLengthToSlide)
                  {
                          mState = State.SLIDING;
                          mStartSwipe = touchX; 
                  }
                  else if (mState == State.SLIDING)
                  {
                  }
			 }
			 else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) 
			 {
				 // A release without a swipe counts as a tap and selects the character. Tags 9005
				 // to 9010 keep the current playerNumber.
				 if (mState == State.IDLE)
	             {
					 if (sp.getTag() == 9001)
						 playerNumber = 0;
					 else if (sp.getTag() == 9002)
						 playerNumber = 1;
					 else if (sp.getTag() == 9003)
						 playerNumber = 2;
					 else if (sp.getTag() == 9004)
						 playerNumber = 3;
					 
					 
					 sceneManager.Back_SelectSanta();
	             }
                 if (mState == State.SLIDING)
                 {                	   
                	 float delta = touchX - mStartSwipe;		               	   
                	 sceneManager.limitCaller(delta);
                 }
			 }			
			break;	
		case 8007:
			if (event.getAction() == MotionEvent.ACTION_UP)
			 { 
				// The arrow buttons scroll the same list by a fixed 330 in each direction, the way
				// a swipe does.
				float delta = 330;			               	   
				sceneManager.limitCaller(delta);
			 }
			break;
		case 8008:
			if (event.getAction() == MotionEvent.ACTION_UP)
			 { 
				float delta = -330;			               	   
				sceneManager.limitCaller(delta);
			 }
			break;
		case 9999:
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// Assumes every entity tagged 7001 to 7049 is a LevelTile. Locked tiles ignore the
				// tap.
				boolean lock_level = ((LevelTile) sp).isLocked();
				
				if (!lock_level)
				{
					if (sp.getTag() >= 7001 && sp.getTag() <= 7049)
					{
						// Example: tag 7031 gives level 31.
						currentmlevel = sp.getTag() % 7000;
						GeneralUnRegister();	
						UiRunFunction();
					}
				}
			}
			break;
		}	
		
		return true;
	}
	
	private enum State 
	{
		IDLE,
		SLIDING
	}
}
