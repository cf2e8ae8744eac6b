package is.christmas.santaclaus.games.Manager;

import is.christmas.santaclaus.games.R;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.EntityObject;
import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import is.christmas.santaclaus.games.Utility.doAsyncs;
import java.util.ArrayList;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.preferences.SimplePreferences;

public class SpriteManager implements IOnAreaTouchListener {

    static int currenttag = 0;
    private CustomFontManager fontManager;

    // Players
    public ArrayList<Player> playerObjects = new ArrayList<Player>();

    private Scene main_scene;
    private int distance = 0;

    ArrayList<EntityObject> dynamicObject = new ArrayList<EntityObject>();
    ArrayList<DynamicCoins> coinList = new ArrayList<DynamicCoins>();

    // Scene Manager
    private SceneManager sceneManager;

    // Texture Manager
    private TextureManager textureManager;

    // Timer
    boolean timer_check = false;

    // Manager
    private SpriteManager SM;

    public Entity QuickPowerUp;

    //Sprite
    private Sprite tutorial_sprite;

    private EngineManager engineManager;
    // Camera size
    private int CAMERA_WIDTH;
    private int CAMERA_HEIGHT;
    private BaseGameActivity activity;




    /**
     * The camera is re-centred on the absolute size before sprites attach, so the view matches the
     * layout of the new run.
     */
    public void GameStart() {
        Advertise.pre_load(activity);
        // Camera reset
        engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth() / 2, engineManager.getAbsoluteHeight() / 2);

        // All Game assets show or hide
        sceneManager.attachEssentialSprite();
        QuickPowerUp.setVisible(true);
        // Touch areas are registered only after the essential sprites are attached and the
        // power-up is shown.
        registerTouchArea();

        if (getMusic()) {
            // Music is rewound before play so each run starts the track from the beginning.
            sceneManager.soundManager.getBackgroundMusic().seekTo(0);

            sceneManager.soundManager.getBackgroundMusic().play();
        }
    }

    /**
     * Adds four players in order, each with its own run and slide textures but sharing the same
     * fall texture. Run and fall sprites sit at CAMERA_HEIGHT / 1.55 and the slide sprite lower at
     * / 1.4; for a 480 high camera that is about 309.7 and 342.9, and x is CAMERA_WIDTH / 2.4,
     * which is 333.3 for an 800 wide camera.
     */
    public void setSanta() {
        // Each call appends four more entries, so calling it twice doubles the list.
        playerObjects.add(new Player(SM, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(SM, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture2(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture2(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(SM, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture3(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture3(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
        playerObjects.add(new Player(SM, new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_Texture4(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.4), this.textureManager.getPlayer_SlideTexture4(), activity.getVertexBufferObjectManager()), new AnimatedSprite((float) (CAMERA_WIDTH / 2.4), (float) (CAMERA_HEIGHT / 1.55), this.textureManager.getPlayer_fall_Texture(), activity.getVertexBufferObjectManager())));
    }

    public void RunLoadLevel() {

        // The static tag is copied once so every check below uses the same value.
        int tag = currenttag;
        // Level asset sets are picked by tag bands of nine: 7001-7009 is level 1, 7011-7019 level
        // 2, and so on up to 7049. Tags ending in 0 or outside these bands load no level assets.
        if (tag >= 7001 && tag <= 7009) {
            textureManager.Level1Assets();

        } else if (tag >= 7011 && tag <= 7019) {
            textureManager.Level2Assets();

        } else if (tag >= 7021 && tag <= 7029) {
            textureManager.Level3Assets();

        } else if (tag >= 7031 && tag <= 7039) {
            textureManager.Level4Assets();

        } else if (tag >= 7041 && tag <= 7049) {
            textureManager.Level5Assets();
        }
    }

    public void UiRunFunction() {
        // The loading dialog is built on the UI thread, while the Callable below carries out the
        // level setup.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doAsyncs.doAsync(activity, activity.getString(R.string.loading),
                        activity.getString(R.string.load_Run_Msg),
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                try {

                                    // The loading flag is set false here and set true again in the
                                    // callback once loading ends.
                                    sceneManager.setIsLoading(false);
                                sceneManager.setCurrentScene(SceneManager.SceneType.PLAYGAME, null);

                                    Advertise.pre_load(activity);

                                    // Resets run before the level assets load, so RunLoadLevel
                                    // works on a cleared state.
                                    resetAll();
                                    resetAndLoad();
                                    // Load the assets of the current level
                                    RunLoadLevel();

                                    // Detach sprites
                                    DetachObstacles();

                                    // Clear All Entities
                                    dynamicObject.clear();
                                    // Both lists are emptied after DetachObstacles and before
                                    // LevelLoading, so the new level fills them from scratch.
                                    coinList.clear();

                                    // load on group
                                    LevelLoading();

                                    // Wait for a while
                                    Thread.sleep(1000);

                                    // Game Start from present level
                                    GameStart();

                                    // Assets Timer Initialization
                                    GameAssetsTimer();

                                    // Game Start Distance reset
                                    fontManager.setText(-8, String.valueOf(distance));

                                    // This sleep runs on the background thread and delays the
                                    // callback, which starts updates and timers, by two more
                                    // seconds.
                                    Thread.sleep(2000);

                                } catch (Exception e) {
                                    // Any failure is only logged; the Callable still returns null,
                                    // so the callback runs either way.
                                    UtilityManager.LogException("runOnUiThread -  run - Callable\n" + e.getLocalizedMessage(), activity, e, "SpriteManager");

                                }

                            return null;
                            }
                        },
                        new Callback<Void>() {
                            @Override
                            public void onCallback(Void pCallbackValue) {
                                try {


                                // This callback runs after the background Callable returns, so
                                // updates begin only after the level is loaded and both sleeps are
                                // over.
                                startUpdate();
                                sceneManager.setIsLoading(true);

                                int counter = SimplePreferences.getInstance(activity).getInt("game_run_first_time", -1);
                                counter++;
                                // The stored count starts at -1, so the first run writes 0 and the
                                // second writes 1; the tutorial below shows only when the saved
                                // value is exactly 1, and later runs keep counting up past it.
                                SimplePreferences.getInstance(activity).edit().putInt("game_run_first_time", counter).commit();

                                // The value is read back from preferences rather than reusing
                                // counter, so it reflects what commit() stored.
                                if (SimplePreferences.getInstance(activity).getInt("game_run_first_time", -1) == 1) {
                                    sceneManager.setIsLoading(true);
                                    main_scene.attachChild(getTutorialSprite());
                                    tutorial_sprite.setVisible(true);

                                    // Each cycle scales up from 1 to 1.05 over 2 seconds and back
                                    // over 2 more, centred on the sprite; looped 4 times, that is
                                    // about 16 seconds before the listener hides the tutorial.
                                    tutorial_sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                                            new ParallelEntityModifier(new ScaleAtModifier(2F, 1F, 1.05F, (tutorial_sprite.getWidthScaled() / 2), (tutorial_sprite.getHeightScaled() / 2))),
                                            new ParallelEntityModifier(new ScaleAtModifier(2F, 1.05F, 1F, (tutorial_sprite.getWidthScaled() / 2), (tutorial_sprite.getHeightScaled() / 2)))), 4, new IEntityModifier.IEntityModifierListener() {
                                        @Override
                                        public void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) {
                                        }

                                        @Override
                                        public void onModifierFinished(IModifier<IEntity> modifier, IEntity pItem) {
                                            // Obstacle timing starts only once the tutorial loop
                                            // ends, so obstacles do not appear while it is
                                            // showing.
                                            tutorial_sprite.setVisible(false);
                                            Timer_Obs();
                                            timer_check = true;
                                        }
                                    }));

                                } else {
                                    // Without the tutorial, obstacle timing starts at once, right
                                    // after startUpdate.
                                    Timer_Obs();
                                    timer_check = true;
                                }

                                } catch (Exception e) {
                                    UtilityManager.LogException("runOnUiThread -  run - Callback\n" + e.getLocalizedMessage(), activity, e, "SpriteManager");

                                }
                            }
                        }, null, false);
            }
        });
    }





}
