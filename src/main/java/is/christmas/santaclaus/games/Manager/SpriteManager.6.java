package is.christmas.santaclaus.games.Manager;

import is.christmas.santaclaus.games.Utility.LevelObject;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import java.util.ArrayList;
import java.util.Random;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;

public class SpriteManager implements IOnAreaTouchListener {

	private EngineManager engineManager;
	private Scene main_scene;
	private float Parallex_Speed = 0;
	private SceneManager sceneManager;
	private BaseGameActivity activity;
	private float currentForeground_Y = 0f;
	private boolean fallingState = false;
	private int CAMERA_HEIGHT;
	private ParallelEntityModifier goDown;
	private SequenceEntityModifier jumpModifier;
	Boolean mSliding = false;
	public static int playerNumber =3;
	public ArrayList<Player> playerObjects = new ArrayList<Player>();
	private float jumpHeight;
	private int distance = 0;
	public int coin_speed=-200;
	// Dynamic Game Level
	LevelObject levelObject=null;
	float speed_object = -220,timer=4.0f;
	int speed_coin=-200;
	float speed_parallex=3;
	int file_no = 7036;
	boolean timer_check= false;
	int stage_change_state = 75;
	public Sprite distance_bar,distance_leaf;
	boolean temp_dis_check = false;
	private CustomFontManager fontManager;
	ArrayList<DynamicCoins> coinList = new ArrayList<DynamicCoins>();
	ArrayList<Obstacles> detachList = new ArrayList<Obstacles>();
	Boolean obtacle_loop_breaker = true;
	int temp_distance_loop = 0;
	private TextureManager textureManager;
	public PauseableTimerHandler timer2;
	public PauseableTimerHandler y;
	
	public void falling() {
		// Player Animation
		if (mSliding) {
			// playerNumber is static and fixed at 3, so playerObjects must hold at least four
			// entries before any of these calls.
			playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100 }, 0, 3, true);
		}

		jumpHeight = (float) (CAMERA_HEIGHT / 3.7);
		// Drops the player to 15 px above currentForeground_Y over 0.3 s. EaseBackIn first pulls
		// slightly the opposite way before the drop.
		goDown = new ParallelEntityModifier(
				new MoveYModifier(0.3f, playerObjects.get(playerNumber).getPlayerY(), (currentForeground_Y - 15),
						EaseBackIn.getInstance()));
		jumpModifier = new SequenceEntityModifier(goDown);
		playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(jumpModifier);
		jumpModifier.addModifierListener(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// fallingState stays true from the start of the drop until the hold below
				// finishes.
				fallingState = true;

				slowParallax();
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				fastParallax();
				playerObjects.get(playerNumber).setStatus(0, new long[] { 80, 80 }, 6, 7, 5);
				// The start and end points are the same, so this only holds the player in place
				// for 1.5 s. Its finish listener is what ends the fall.
				MoveModifier re = new MoveModifier(1.5f, playerObjects.get(playerNumber).getPlayerX(),
						playerObjects.get(playerNumber).getPlayerX(), playerObjects.get(playerNumber).getPlayerY(),
						playerObjects.get(playerNumber).getPlayerY(), EaseBackIn.getInstance());

				playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(re);

				re.addModifierListener(new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						playerObjects.get(playerNumber).setStatus(0, new long[] { 100, 100, 100, 100 }, 0, 3, true);
						// Restores the stage speed that fastParallax replaced. It also re-enables
						// obtacle_loop_breaker, which both slow and fast clear.
						resumeParallax();
						fallingState = false;

					}
				});

			}

		});

	}

	
	// Change the speed of the current obstacles
public void obsSpeedFunction(float speed) {
	try {
		// An exception here is logged, and any obstacles after the failing one keep their old
		// velocity.
		for (int count=0;count<detachList.size();count++) {
			
			detachList.get(count).phyHandler.setVelocityX(speed);
		}
		
	} catch (Exception e) {
		UtilityManager.LogException("obsSpeedFunction -  detach List\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
	}		
}
	public void slowParallax() {
		 sceneManager.getParallax().setParallaxChangePerSecond(0);
		obtacle_loop_breaker = false;
	}

	public void fastParallax() {
		sceneManager.getParallax().setParallaxChangePerSecond(4f);
	obtacle_loop_breaker = false;
	}

	public void resumeParallax() {
		 sceneManager.getParallax().setParallaxChangePerSecond(Parallex_Speed);
		obtacle_loop_breaker = true;
	}

	/**
	 * Freezes coins and obstacles but leaves them attached and still in their lists.
	 */
	public void stopUpdate() {
		for(int count=0;count<coinList.size();count++) {
			coinList.get(count).clearUpdateHandlers();
			coinList.get(count).clearEntityModifiers();
			coinList.get(count).stopOnManagedUpdate();
		}
		for(int count=0;count<detachList.size();count++) {
			detachList.get(count).clearUpdateHandlers();
			detachList.get(count).clearEntityModifiers();
			detachList.get(count).stopOnManagedUpdate();
		}
	}

	public void startUpdate() {

	}
	
	
	// GAME TIMER 
	public void GameAssetsTimer() {
		try {
			// Ticks every 0.3 s. The label shows distance before it is incremented, so the first
			// tick displays 0.
			timer2 = new PauseableTimerHandler(0.3f, true, new ITimerCallback() {
			
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					fontManager.setText(-8, String.valueOf(distance++));
					if(timer_check){
					try {
						// Once the score passes the level distance, obstacles are detached before
						// Game_timer is called. This check runs on every tick, not just once.
						if(getTotalScore()>levelObject.getDistance()) {
							DetachObstacles();
							
							Game_timer();
						}
						
						// Stage Management
						if(getTotalScore()>stage_change_state) {
							stage_change_state= stage_change_state+75;
							// The check comes before the subtraction, so the last step goes past
							// the limit: -220 falls by 30 per stage to -520.
							if(speed_object>=-500) {
								speed_object= speed_object-30;
								levelObject.setSpeed(speed_object);
								}
							// Starting at 4.0 and falling by 0.3 per stage, the last step leaves
							// the timer near 0.4. Float rounding means the value is not exactly a
							// multiple of 0.3.
							if(timer>=.5) {
								timer = timer-.3f;
								levelObject.setTimer(timer);
							}
							// Falls from -200 by 20 per stage, ending at -520. Only coins spawned
							// after the change use the new coin_speed.
							if(speed_coin>=-500) {
								speed_coin=speed_coin-20;
								coin_speed=speed_coin;
								
							}
							// Rises from 3 by 1 per stage up to 9. Parallex_Speed is stored as
							// well, because resumeParallax restores that value after a fall.
							if(speed_parallex<=8) {
								speed_parallex  = speed_parallex+1;
								Parallex_Speed = speed_parallex;
								sceneManager.autoParallaxBackground.setParallaxChangePerSecond(Parallex_Speed);
							}
							// Loads files 7036 to 7039 in turn, one per stage. After four stages
							// nothing more is loaded.
							if(file_no<=7039) {
								obtacle_loop_breaker = false;
								HLoader(file_no);
							file_no++;
							}
							
						}
						// Progress marker on the distance bar
						
						float temp_distance = (distance_bar.getWidthScaled()-10)/levelObject.getDistance();
						float temp_pos= temp_distance * (getTotalScore());
						distance_leaf.setX(160+temp_pos);
						coinTimer();
						// Re-enable collision once ten more units of distance have passed
						if(temp_dis_check){
							
				if(getTotalScore()>=(temp_distance_loop+10)) {
				temp_dis_check = false;
				temp_distance_loop = 0;
				if(!playerObjects.get(playerNumber).getPlayerVanish()) {
					playerObjects.get(playerNumber).setPlayerCollision(true);
				}
							}
						}
						if(playerObjects.get(playerNumber).getPlayerFlying()){
							flyTimer();
						}
						if(playerObjects.get(playerNumber).getPlayerVanish()){
							vanishTimer();
						}
					} catch (Exception e) {
						UtilityManager.LogException("GameAssetsTimer - timer_check Condition\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
					}
					}
					
				}
			

			});
			engineManager.getEngine().registerUpdateHandler(timer2);
		} catch (Exception e) {
			UtilityManager.LogException("GameAssetsTimer - Conditions\n"+e.getLocalizedMessage(),activity,e,"SpriteManager");
		}
	}
	public void vanishTimer() {
				// Each of these counters is reset to 0 rather than reduced by the threshold, so
				// any time past the threshold is dropped.
				if(timer2.vanish_timer>=10f) {
					timer2.vanish_timer = 0.0f;
			SantaDeVanish();
				}
	}
	public void flyTimer() {
		if(timer2.fly_timer>=15.0f) {
			timer2.fly_timer = 0.0f;
	SantaFlyDown();
		}
	}
	// Creation Of the Coins
	public void coinTimer() {
		// A new pattern spawns every 3 s, measured by timer2's own counter.
		if(timer2.sum_timer>=3f) {
			timer2.sum_timer = 0.0f;

			dCoins();
		}
	}

	// Dynamic Coins
	public void dCoins() {
	
		Random r = new Random();
		// coin_no 0 to 4 picks one of the five patterns. candy_no 0 to 5 picks which slot, if any,
		// becomes the candy.
		int coin_no = r.nextInt(5);
		int candy_no = r.nextInt(6);

		// All Coins Sitting in a circle
		if (coin_no == 0) {
			// Eight coins, since the bound is inclusive. The angle aa*150 is in radians, so the
			// coins land at scattered points on a 150 by 100 ellipse around (720, 240) rather than
			// evenly round it. candy_no is 0 to 5, so only one of the first six can be the candy.
			for (int aa = 0; aa <= 7; aa++) {
				float x = (float) (720 + Math.cos(aa * 150) * 150);
				float y = (float) (240 + Math.sin(aa * 150) * 100);
				if (candy_no == aa) {
				DynamicCoins dCoin = new DynamicCoins(x, y, textureManager.getCandy(),
						activity.getVertexBufferObjectManager(), textureManager);
				dCoin.setProperty(0, 0, 79, coin_speed);
				dCoin.setSize(70, 30);
				dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
				dCoin.setRotation(-40);
				candyColor(dCoin);
				dCoin.startOnManagedUpdate();
				main_scene.attachChild(dCoin);
				coinList.add(dCoin);
				}else {
					DynamicCoins dCoin = new DynamicCoins(x, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		// All coins sitting in the sinewave
		else if (coin_no == 1) {

			// Seven slots 50 px apart from x = 720, but candy_no never reaches 6, so the last slot
			// is always a coin.
			for (int aa = 0; aa < 7; aa++) {
				
				// The int cast truncates toward zero. For aa = 1, sin(1)*50 is about 42.07, giving
				// y = 282.
				int y = (int) (Math.sin(aa) * 50) + 240;
				if (candy_no == aa) {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		//All Coins in a cosine wave
				else if (coin_no == 2) {
					for (int aa = 0; aa < 7; aa++) {
						
						int y = (int) (Math.cos(aa) * 50) + 240;
						if (candy_no == aa) {
							DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCandy(),
									activity.getVertexBufferObjectManager(), textureManager);
							dCoin.setProperty(0, 0, 79, coin_speed);
							dCoin.setSize(70, 30);
							dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
							dCoin.setRotation(-40);
							candyColor(dCoin);
							dCoin.startOnManagedUpdate();
							main_scene.attachChild(dCoin);
							coinList.add(dCoin);
						} else {
							DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCoin_Texture(),
									activity.getVertexBufferObjectManager(), textureManager);
							dCoin.setProperty(0, 0, 80, coin_speed);
							dCoin.setSize(40, 40);
							dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
							dCoin.startOnManagedUpdate();
							main_scene.attachChild(dCoin);
							coinList.add(dCoin);
						}
					}
				}
		// All the Coins sitting in a row
		else if (coin_no == 3) {

			for (int aa = 0; aa < 7; aa++) {
				
				int y = 240;
				if (candy_no == aa) {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin); 
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(aa * 50 + 720, y, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		// Vertical Lane
		else if (coin_no == 4) {
		
			for (int aa = 0; aa < 4; aa++) {
				
				// Only candy_no 2 to 5 maps onto aa 0 to 3, so when candy_no is 0 or 1 this lane
				// has no candy. The four slots sit at y = 120, 190, 260 and 330.
				if (candy_no - 2 == aa) {
					DynamicCoins dCoin = new DynamicCoins(720, aa * 70 + 120, textureManager.getCandy(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 79, coin_speed);
					dCoin.setSize(70, 30);
					dCoin.setRotationCenter(dCoin.getWidthScaled()/2, dCoin.getHeightScaled()/2);
					dCoin.setRotation(-40);
					candyColor(dCoin);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				} else {
					DynamicCoins dCoin = new DynamicCoins(720, aa * 70 + 120, textureManager.getCoin_Texture(),
							activity.getVertexBufferObjectManager(), textureManager);
					dCoin.setProperty(0, 0, 80, coin_speed);
					dCoin.setSize(40, 40);
					dCoin.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, 0, 9, true);
					dCoin.startOnManagedUpdate();
					main_scene.attachChild(dCoin);
					coinList.add(dCoin);
				}
			}
		}
		
	}

	// Candy Animation Attach: picks one of four frame ranges at random
	public void candyColor(DynamicCoins coins) {
		Random r = new Random();
		// Each value selects its own 4-frame range: 0-3, 4-7, 8-11 or 12-15, each frame shown for
		// 200 ms.
		int color_no = r.nextInt(4);
		if (color_no == 0) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 0, 3, true);
		}
		else if (color_no == 1) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 4, 7, true);
		}
		else if (color_no == 2) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 8, 11, true);
		}
		else if (color_no == 3) {
			coins.animate(new long[] { 200, 200, 200, 200 }, 12, 15, true);
		}

	}

}
