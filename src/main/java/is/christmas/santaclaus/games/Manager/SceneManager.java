/*
 * Drives the game's screen flow on AndEngine. It builds a splash scene, then one main scene that
 * is reused for the menu, santa selection, level grid and play by attaching and detaching sprites
 * that a SpriteManager creates. Each menu change unregisters touch areas and detaches children
 * before the next screen's sprites go on, and the back handlers rebuild the earlier screen. The
 * current screen is kept in a static SceneType field. Stored score, coin and candy totals are read
 * from the database into fields and shown as text, and an auto-scrolling parallax background is
 * set up and removed for play.
 */
package is.christmas.santaclaus.games.Manager;

import is.christmas.santaclaus.games.SantaMainActivity;
import is.christmas.santaclaus.games.Utility.ClipContainer;
import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import is.christmas.santaclaus.games.Utility.databaseObject;

import org.andengine.engine.Engine;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.preferences.SimplePreferences;

public class SceneManager {
	
	/**
	 * Static, so every SceneManager instance shares the same current screen; only setCurrentScene
	 * writes it.
	 */
	private static SceneType currentScene;
	/**
	 * Front speed returned by getSpeed and changed only by setFrontSpeed; the speedFront parameter
	 * of loadParallax shadows this field and leaves it unchanged.
	 */
	private float speedFront = -50f;
	private BaseGameActivity activity;
	private EngineManager engineManager;
	private TextureManager textureManager;
	public Scene splashScene;
	public CustomSoundManager soundManager;
	/**
	 * Replaced by createSplashScene and again by createGameScenes, each time built against the
	 * scene it fills, so calls made after createGameScenes act on main_scene.
	 */
	public SpriteManager spriteManager;
	
	private int iItem;
	/**
	 * Null until loadEpisode runs, so limitCaller and unRegisterNdetachEpisode need loadEpisode
	 * first.
	 */
	public ClipContainer clipEntity;
	/**
	 * Totals copied from the database by showScore_db; they stay 0, or keep their last values,
	 * when the read fails.
	 */
	private int coinsInt = 0;
	private int scoreInt = 0;
	private int candyInt = 0;
	public AutoParallaxBackground autoParallaxBackground;
	ParallaxBackground.ParallaxEntity pBackground, pmid, pfront;
	public Scene main_scene;
	/**
	 * Starts true; only setIsLoading changes it.
	 */
	boolean loaded = true;
	
	public SceneManager(BaseGameActivity activity, EngineManager engine, TextureManager textureManager)
	{

		this.activity = activity;
		this.engineManager = engine;
		this.textureManager = textureManager;
	}
	
	public float getSpeed() {
		return speedFront;
	}
	
	/** Splash Screen creation **/
	public Scene createSplashScene(TextureManager textureManager, BaseGameActivity activity)
	{
		
		splashScene = new Scene();
		// This SpriteManager is tied to splashScene; createGameScenes later replaces it with one
		// tied to main_scene.
		spriteManager = new SpriteManager(engineManager.getAbsoluteWidth(),engineManager.getAbsoluteHeight(),splashScene,engineManager,this,activity,textureManager);
		spriteManager.createSplashScreen(textureManager, activity);
		// The same splash sprite serves as the scene background and is also attached as a child.
		splashScene.setBackground(new SpriteBackground(spriteManager.getSplashScreen()));
		this.setCurrentScene(SceneType.SPLASH, null);
		splashScene.attachChild(spriteManager.getSplashScreen());
		return splashScene;

	}
	/** the scene for the game **/
	public void createGameScenes()
	{
		
		//create the Scene
		main_scene = new Scene(); //main scene
		spriteManager = new SpriteManager(engineManager.getAbsoluteWidth(),engineManager.getAbsoluteHeight(),main_scene,engineManager,this,activity,textureManager);
		// All sprites are created here, before AttachMainScene attaches any of them.
		spriteManager.createAllSpritse(textureManager,activity);
		//sound
		soundManager = new CustomSoundManager(textureManager,activity);

		AttachMainScene();
		showScore_db();
	}
	
	public void AttachMainScene()
	{
		// Changing ad visibility touches Android views, so it is posted to the UI thread instead
		// of running on the caller's thread.
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				SantaMainActivity.AdVisible();//visible
				}
			});
		try
		{
			this.setCurrentScene(SceneType.MAINGAME, null);

			// Children draw in the order they are attached, so the background goes first and later
			// sprites draw above it; an exception at any step skips every later attach and is only
			// logged.
			main_scene.attachChild(spriteManager.getBackgroundSprite());
			main_scene.attachChild(spriteManager.getSound_sprite());
			main_scene.attachChild(spriteManager.getSound_pressed_sprite());
			main_scene.attachChild(spriteManager.getMusic_sprite());
			main_scene.attachChild(spriteManager.getMusic_pressed_sprite());
			main_scene.attachChild(spriteManager.getSettings_sprite());
			main_scene.attachChild(spriteManager.getSettings_pressed_sprite());
			main_scene.attachChild(spriteManager.getPlaySprite());
			main_scene.attachChild(spriteManager.getSelect_santa_sprite());
			// Four frames of 1000 ms each, frames 0 to 3, looping.
			spriteManager.getSelect_santa_sprite().animate(new long[]{1000, 1000,1000,1000}, 0, 3, true);
			main_scene.attachChild(spriteManager.getMoreProduct());
			main_scene.attachChild(spriteManager.getRateus_Sprite());
			main_scene.attachChild(spriteManager.getHelpTutorialSprite());//help main scene
			
 			//cart
			main_scene.attachChild(spriteManager.getCartSprite());
			main_scene.attachChild(spriteManager.getCart_board());
			main_scene.attachChild(spriteManager.getCart_Fly());
			main_scene.attachChild(spriteManager.getCart_Vanish());
			main_scene.attachChild(spriteManager.getPlay_pressed_Sprite());
			//score
			main_scene.attachChild(spriteManager.getScoreSprite());
			// Reloads the totals so the score text sprites attached next show current values.
			showScore_db();//score from data base
			main_scene.attachChild(spriteManager.getMain_Score());
			main_scene.attachChild(spriteManager.getMain_Coins());
			main_scene.attachChild(spriteManager.getMain_Candy());
			main_scene.attachChild(spriteManager.getMain_CartText());
			main_scene.attachChild(spriteManager.getcard_flypower_count());
			main_scene.attachChild(spriteManager.getcard_vanishpower_count());
				
			main_scene.attachChild(spriteManager.getHelpTutorialListenSprite());//help inner
			
			// The four sound and music buttons get touch areas here only when at least one of them
			// is visible.
			if (spriteManager.getMusic_sprite().isVisible() || spriteManager.getSound_sprite().isVisible() || spriteManager.getSound_pressed_sprite().isVisible()|| spriteManager.getMusic_pressed_sprite().isVisible()) {
				main_scene.registerTouchArea(spriteManager.getMusic_sprite());
				main_scene.registerTouchArea(spriteManager.getSound_sprite());
				main_scene.registerTouchArea(spriteManager.getSound_pressed_sprite());
				main_scene.registerTouchArea(spriteManager.getMusic_pressed_sprite());
			}
			
			spriteManager.registerTouchArea();//all
			
		}
		catch(Exception e)
		{
			UtilityManager.LogException("AttachMainScene -  attaching Sprite\n" + e.getLocalizedMessage(), activity,e,"SceneManager");
		}
		
	}
	
	/** Episode **/
	public ClipContainer getClipEntity() {
		return clipEntity;
	}

	/**
	 * Unregisters the container's children under the current tag, lets limit apply the delta, then
	 * registers them again under the tag read after limit, so registration follows whatever tag
	 * limit leaves current.
	 */
	public void limitCaller(float delta) {

		spriteManager.UnregisterClipContainerChild(clipEntity.getList(), clipEntity.getCurrentTag());
		clipEntity.limit(delta);
		spriteManager.registerClipContainerChild(clipEntity.getList(), clipEntity.getCurrentTag());
	}

	public void loadEpisode(Sprite background, int tag,int MaxEpisodeUnlock){

		this.setCurrentScene(SceneType.SELECTSANTA, null);
		
		
		main_scene.attachChild(background);
		//clipping epsode container..
		int container_width = 400;
		int container_height = 200;
		// Centres the 400 by 200 container; on an 800 by 480 screen X = 400 - 200 = 200 and Y =
		// 240 - 100 = 140.
		float cal_container_X = engineManager.getAbsoluteWidth()/2 - container_width/2;
		float cal_container_Y = engineManager.getAbsoluteHeight()/2 - container_height/2;

		Rectangle rect = new Rectangle(cal_container_X, cal_container_Y, container_width, container_height, activity.getVertexBufferObjectManager());
		rect.setColor(Color.GREEN);
		clipEntity = new ClipContainer(cal_container_X, cal_container_Y, container_width, container_height, 9000, main_scene,activity.getVertexBufferObjectManager());
		clipEntity.setTag(550);//episode 550
		clipEntity.setAlpha(0.0f);
		main_scene.attachChild(clipEntity);

		//adding santa sprites
		clipEntity.Add(SpriteManager.sprite);
		clipEntity.Add(SpriteManager.sprite2);
		clipEntity.Add(SpriteManager.sprite3);
		clipEntity.Add(SpriteManager.sprite4);
		spriteManager.registerClipContainerChild(clipEntity.getList(), clipEntity.getCurrentTag());


		main_scene.attachChild(spriteManager.getFrameTop());
		main_scene.attachChild(spriteManager.getFrameBottom());
		main_scene.attachChild(spriteManager.getFrameLeft());
		main_scene.attachChild(spriteManager.getFrameRight());
		main_scene.attachChild(spriteManager.getBack());
		main_scene.attachChild(spriteManager.getForward());
		main_scene.registerTouchArea(spriteManager.getBack());
		main_scene.registerTouchArea(spriteManager.getForward());
		main_scene.attachChild(spriteManager.getSantaText());

		// limitCaller runs once per unit of SpriteManager.playerNumber with delta -330; with
		// playerNumber 2 it runs twice, and 0 or less leaves the container where it was built.
		int playerNumber = SpriteManager.playerNumber;

		// scroll the container to the currently selected santa
		for(int i = 0; i < playerNumber;i++){

			limitCaller(-330);

		}

	}
	public void loadLevels(Sprite levelBackgroundSprite, TextureRegion unLockTileRegion, TextureRegion LockTileRegion, int tag,int MaxUnlockLevel)
	{
		this.setCurrentScene(SceneType.LEVELMENU, null);
		main_scene.attachChild(levelBackgroundSprite); 

		SpriteManager.LevelTile[] levels = spriteManager.createTiles(3, 3, 80, 80, 15, unLockTileRegion, LockTileRegion,tag,MaxUnlockLevel);

		// Every tile is attached first, and touch areas are registered only after the loop.
		for (int x = 0; x <levels.length;x++)
		{
			main_scene.attachChild(levels[x]);
		}
		spriteManager.registerTouchArea();	
	}

	/** scores functions **/
	public void showScore_db(){
		// Uses the SpriteManager's database helper, so a spriteManager must exist before this is
		// called.
		DatabaseHelper dbHelper = spriteManager.getDb();

		try
		{
			dbHelper.open();
			try
			{
				databaseObject obj = dbHelper.fetchData();
				coinsInt = obj.getCoins();
				scoreInt = obj.getDistance();
				candyInt = obj.getCandy();
			}
			finally
			{
				// Closing in finally releases the database even when fetchData throws; the outer
				// catch then logs, and the text below still shows the earlier totals.
				dbHelper.close();
			}
		}
		catch(Exception e)
		{
			UtilityManager.LogException("showScore_db - insert\n" + e.getLocalizedMessage(), activity,e,"SceneManager");
		}
		
		// For a stored distance of 1500 this sets the text to "Run   1500".
		spriteManager.getFontManager().setText(-22, "Run   " + scoreInt);	
		spriteManager.getFontManager().setText(-23, "Coin   " + coinsInt);
		spriteManager.getFontManager().setText(-24, "Candy   " + candyInt);

	} 
	public int getScoreTotal()
	{

		return scoreInt;
	}
	
	public int getCoinsTotal()
	{

		return coinsInt;
	}
	
	/** Unregister  and detach **/
	public void unRegisterTouch()
	{

		spriteManager.unRegister_RealNo();
		main_scene.detachChildren();
		main_scene.detachChild(spriteManager.getSplashScreen());
		
	} 
	/**
	 * Unregistering comes before clearList because the list is what UnregisterClipContainerChild
	 * receives; after clearing it would receive an empty list.
	 */
	public void unRegisterNdetachEpisode()
	{
		spriteManager.UnregisterClipContainerChild(clipEntity.getList(), clipEntity.getCurrentTag());
		clipEntity.clearList();
		clipEntity.clearEntity();
		clipEntity.detachChildren();
		spriteManager.unRegister_RealNo();
		main_scene.detachChildren();
	}
	public void unRegisterNdetach()
	{

		spriteManager.unRegister_RealNo();
		main_scene.detachChildren();

	}
	public void unRegisterNdetach_level(){

		// The level grid uses unRegister_level instead of unRegister_RealNo before its children
		// are detached.
		spriteManager.unRegister_level();
		main_scene.detachChildren();

	}
	
	/** Parallax Background Scroller **/
	public void loadParallax(float pChangePerSecond, float speedBack, float speedMid, float speedFront, Sprite background, Sprite midBackground, Sprite frontGround){

		// Each layer's speed is a factor on the shared parallax value, so a back speed of 0.2
		// against a front speed of 1 scrolls the back layer a fifth as fast.
		pBackground = new ParallaxBackground.ParallaxEntity(speedBack, background);
		pmid = new ParallaxBackground.ParallaxEntity(speedMid, midBackground);
		pfront = new ParallaxBackground.ParallaxEntity(speedFront, frontGround);

		// Black background colour; pChangePerSecond sets how fast the layers scroll on their own.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, pChangePerSecond);

		autoParallaxBackground.attachParallaxEntity(pBackground);
		autoParallaxBackground.attachParallaxEntity(pmid);
		autoParallaxBackground.attachParallaxEntity(pfront);

		main_scene.setBackground(autoParallaxBackground);

	}
	/**
	 * Needs loadParallax first; the layer fields and autoParallaxBackground are null before then.
	 */
	public void unloadParallax(){

		autoParallaxBackground.detachParallaxEntity(pBackground);
		autoParallaxBackground.detachParallaxEntity(pmid);
		autoParallaxBackground.detachParallaxEntity(pfront);
	}
	
	/** Register Child **/
	public void attachEssentialSprite()
	{
		// Hiding the ad is posted to the UI thread, like the show in AttachMainScene.
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				SantaMainActivity.AdInVisible();//adclean
			}
		});
		try
		{
			// As in AttachMainScene, an exception stops the remaining attaches and is only logged.
			main_scene.attachChild(spriteManager.getPlayer());//player
			main_scene.attachChild(spriteManager.heart[0]);//heart
			main_scene.attachChild(spriteManager.getHeart_count());//heart count
			main_scene.attachChild(spriteManager.getPlaynPause());//play pause
			main_scene.attachChild(spriteManager.QuickPowerUp);//powerups			
			spriteManager.QuickPowerUp.quickPowerUps();
			spriteManager.QuickPowerUp.PowerUpsDisplay();
			// Four frames of 100 ms each, frames 0 to 3, looping.
			spriteManager.getPlayer().setStatus(0,new long[]{100, 100,100,100}, 0, 3, true);//animation
			// The camera follows the player from here; Back_Episode, Back_SelectSanta and
			// Back_Level recentre it.
			engineManager.getCamera().setChaseEntity(spriteManager.getPlayer());
			//coin,candy
			main_scene.attachChild(spriteManager.getScore());//score
			main_scene.attachChild(spriteManager.getScoreCoin_sprite());//coin
			main_scene.attachChild(spriteManager.getScoreCandy_sprite());//candy
			main_scene.attachChild(spriteManager.getScoreDistance_sprite());//distance
			main_scene.attachChild(spriteManager.getCoinCount());//coin count
			main_scene.attachChild(spriteManager.getCandyCount());//candy count
			main_scene.attachChild(spriteManager.getJump_sprite());//jump control
			main_scene.attachChild(spriteManager.getSlide_sprite());//slide control
			//fly vanish count
			main_scene.attachChild(spriteManager.getflyCount());
			main_scene.attachChild(spriteManager.getVanishCount());

		}
		catch(Exception e)
		{
			UtilityManager.LogException("attachEssentialSprite -  attaching Sprite\n" + e.getLocalizedMessage(), activity,e,"SceneManager");
		}
	}

	public void setFrontSpeed(float speed){

		this.speedFront = speed;
	}

	public void endGame(){

		// At 0.00001 per second the layers advance only 0.01 units in 1000 seconds, so scrolling
		// effectively stops.
		autoParallaxBackground.setParallaxChangePerSecond(0.00001f);
	}

	public AutoParallaxBackground getParallax(){

		return autoParallaxBackground;
	}
	
	public int getLevelClicked(){
		return iItem;
	}
	
	public SceneType getCurrentScene(){
		return currentScene;
	}

	/**
	 * Stores the type in the shared static field; every caller in this class passes null for
	 * engine.
	 */
	public void setCurrentScene(SceneType scene, Engine engine)
	{
		currentScene = scene;
		switch(scene)
		{

		case SPLASH:
			break;
		case MAINGAME:
			break;	
		case LEVELMENU:
			break;
		case PLAYGAME:
			break;
		case EPISODEMENU:
			break;
		case SELECTSANTA:
			break;
		case HELP:
			break;
		case CART:
			break;

		}
	}
	
	public enum SceneType{
		SPLASH,
		MAINGAME,
		EPISODEMENU,
		LEVELMENU,
		PLAYGAME,
		CART,
		HELP,
		SELECTSANTA
	}
	
	/** Back Button Pressed **/
	public void Back_Episode()//episode back
	{
		// Unregisters touch areas and recentres the camera at half the absolute width and height
		// before the main menu is rebuilt.
		spriteManager.GeneralUnRegister();
		engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth()/2,engineManager.getAbsoluteHeight()/2);
		AttachMainScene();
	}
	public void Back_SelectSanta() //back from santa selection to main menu
	{
		spriteManager.GeneralUnRegister();
		engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth()/2,engineManager.getAbsoluteHeight()/2);
		AttachMainScene();
	}
	public void Back_Level()//level back
	{
		spriteManager.GeneralUnRegister();

		engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth()/2,engineManager.getAbsoluteHeight()/2);
		// The unlocked episode count comes from preferences, with -1 when the key has never been
		// stored.
		loadEpisode(spriteManager.getBackgroundSprite(), 0, SimplePreferences.getInstance(activity).getInt("unlocked_episodes", -1));

	}
	public void Back_PlayGame() //back from the game pause to main menu
	{
		// The work is queued on the engine's update thread so sprites are attached and detached
		// between engine updates; errors inside are logged.
		activity.runOnUpdateThread(new Runnable(){
			@Override
			public void run(){
				try
				{
					spriteManager.backer();
					spriteManager.GeneralUnRegister();
					AttachMainScene();
				}
				catch(Exception e)
				{
					UtilityManager.LogException("Back_PlayGame -  runOnUpdateThread \n" + e.getLocalizedMessage(), activity,e,"SceneManager");
				}
			}
		});
	}
	public void Back_Help() //from the help to main menu
	{
		// The main menu sprites are still attached, so leaving help only hides the overlay and
		// registers the touch areas again.
		spriteManager.getHelpTutorialListenSprite().setVisible(false);
		this.setCurrentScene(SceneType.MAINGAME, null);
        spriteManager.registerTouchArea();

	}
	
	public void Back_Cart() //from the cart to main menu
	{
		// Hides the cart overlay, clears its three texts and removes the fly and vanish touch
		// areas, leaving the rest of the main menu attached.
		spriteManager.getCart_board().setVisible(false);
		spriteManager.getCart_Fly().setVisible(false);
		spriteManager.getCart_Vanish().setVisible(false);
		spriteManager.getFontManager().setText(-25, "");		
		main_scene.unregisterTouchArea(spriteManager.getCart_Fly());
		main_scene.unregisterTouchArea(spriteManager.getCart_Vanish());
		spriteManager.getFontManager().setText(-29, "");		
		spriteManager.getFontManager().setText(-31, "");		
		this.setCurrentScene(SceneType.MAINGAME, null);

	}
	//loading
	public boolean isLoading(){
		return loaded;
	}

	public void setIsLoading(boolean load){
		loaded = load;
	}
}
