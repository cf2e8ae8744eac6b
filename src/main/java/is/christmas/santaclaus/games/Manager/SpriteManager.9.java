package is.christmas.santaclaus.games.Manager;

import is.christmas.santaclaus.games.Utility.Player;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import java.util.ArrayList;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.preferences.SimplePreferences;

public class SpriteManager implements IOnAreaTouchListener {

    private SceneManager sceneManager;
    private BaseGameActivity activity;
    private Scene main_scene;

    private TextureManager textureManager;
    private CustomFontManager fontManager;

    public Entity QuickPowerUp;

    public Sprite retry_sprite, next_sprite, nextDis_sprite, quick_fly, quick_fly_dis, quick_invisible, quick_invisible_dis;

    private Entity QuickMenu;

    public PauseableTimerHandler y;

    static int currenttag = 0; // which level to be load

    public static int playerNumber = 3; // which santa to be load

    public ArrayList<Player> playerObjects = new ArrayList<Player>();

    float pX;
    float pY;
    private int coins = 0;
    private int candy = 0;
    private int collisionCounter = 0;
    private boolean sound = true;
    int currentEpisode = 0;
    boolean temp_dis_check = false;
    int heart_count = 2;
    Boolean obtacle_loop_breaker = true;
    int temp_distance_loop = 0;

    /**
     * The scene is cleaned up according to the current scene type. HELP only clears touch areas
     * and keeps its children. Any exception is logged, not thrown, so teardown can go on.
     */
    public void GeneralUnRegister() {

        try {
            if (sceneManager.getCurrentScene() == SceneManager.SceneType.SPLASH) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.HELP) {
                main_scene.clearTouchAreas();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.MAINGAME) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.SELECTSANTA) {
                sceneManager.clipEntity.clearList();
                sceneManager.clipEntity.clearEntity();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.EPISODEMENU) {
                sceneManager.clipEntity.clearList();
                sceneManager.clipEntity.clearEntity();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.LEVELMENU) {
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }

            if (sceneManager.getCurrentScene() == SceneManager.SceneType.PLAYGAME) {
                // In PLAYGAME the quick menu and power-up layers are emptied before the scene is
                // emptied, so their children are detached too.
                if (QuickMenu.getChildCount() > 0)
                    QuickMenu.detachChildren();
                if (QuickPowerUp.getChildCount() > 0)
                    QuickPowerUp.detachChildren();
                main_scene.clearTouchAreas();
                main_scene.detachChildren();
            }
        } catch (final Exception e) {
            UtilityManager.LogException("GeneralUnRegister -  UnRegister Children\n" + e.getLocalizedMessage(),
                    activity, e, "SpriteManager");
        }

    }

    public void GeneralRegister() {
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.SPLASH) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.MAINGAME) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.SELECTSANTA) {
        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.EPISODEMENU) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.LEVELMENU) {

        }
        if (sceneManager.getCurrentScene() == SceneManager.SceneType.PLAYGAME) {

        }
    }

    // Tempo Fly Power Up
    public void SantaFly() {

        float time = 5.0f;
        float change_X = 100;
        float change_Y = 200;

        // Existing modifiers are cleared first so that an earlier fly or fall does not fight with
        // the new movement; collision is switched off for the whole flight.
        playerObjects.get(playerNumber).clearEntityModifiers();
        playerObjects.get(playerNumber).setPlayerCollision(false);
        playerObjects.get(playerNumber).setPlayerFlying(true);

        IEntityModifier paral = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                playerObjects.get(playerNumber).setStatus(0, new long[]{300, 300, 300}, 8, 10, true);
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            }
        },
                new RotationAtModifier(2, 0, 90, playerObjects.get(playerNumber).CurrentPlayer().getWidthScaled() / 2,
                        playerObjects.get(playerNumber).CurrentPlayer().getHeightScaled() / 2),
                new MoveXModifier(time, playerObjects.get(playerNumber).getPlayerX(),
                        playerObjects.get(playerNumber).getPlayerX() - change_X),
                new MoveYModifier(3, playerObjects.get(playerNumber).CurrentPlayer().getY(),
                        playerObjects.get(playerNumber).getPlayerY() - change_Y)
        );
        playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(paral);
    }

    /**
     * This undoes SantaFly by moving back 100 in X and 200 in Y and rotating from 90 back to 0. It
     * assumes getPlayerX/getPlayerY still give the position from before the flight.
     */
    public void SantaFlyDown() {

        float change_X = 100;
        float change_Y = 200;

        IEntityModifier parals = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                //for santa
                playerObjects.get(playerNumber).setStatus(0, new long[]{100, 100, 100, 100}, 0, 3, true);

                // The current score is stored with the check flag so that the distance travelled
                // since landing can be measured from this point.
                temp_distance_loop = getTotalScore();
                temp_dis_check = true;
                playerObjects.get(playerNumber).setPlayerFlying(false);

            }
        },
                new RotationAtModifier(2, 90, 0, playerObjects.get(playerNumber).CurrentPlayer().getWidthScaled() / 2,
                        playerObjects.get(playerNumber).CurrentPlayer().getHeightScaled() / 2),
                new MoveXModifier(3, playerObjects.get(playerNumber).getPlayerX() - change_X,
                        playerObjects.get(playerNumber).getPlayerX()),
                new MoveYModifier(3, playerObjects.get(playerNumber).getPlayerY() - change_Y,
                        playerObjects.get(playerNumber).getPlayerY())
        );
        playerObjects.get(playerNumber).CurrentPlayer().registerEntityModifier(parals);
    }

    // Tempo Vanish Power Up.
    public void SantaVanish() {
        playerObjects.get(playerNumber).clearEntityModifiers();
        playerObjects.get(playerNumber).setPlayerCollision(false);
        playerObjects.get(playerNumber).setPlayerVanish(true);
        playerObjects.get(playerNumber).setVanish(0.5f);
    }

    public void SantaDeVanish() {
        playerObjects.get(playerNumber).setPlayerVanish(false);
        playerObjects.get(playerNumber).setPlayerCollision(true);
        playerObjects.get(playerNumber).setVanish(1);
    }

    private enum State {
        IDLE, SLIDING
    }

    // ===========================================================
    // INNER CLASSES
    // ===========================================================
    /*
     * Timer handler that can be paused: while paused it ignores update calls,
     * so neither the timers below nor the timer callback advance.
     */
    public class PauseableTimerHandler extends TimerHandler {

        private boolean mPause = false;
        public float sum_timer = 0;
        public float fly_timer = 0;
        public float vanish_timer = 0;

        public PauseableTimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
            super(pTimerSeconds, pAutoReset, pTimerCallback);
        }

        public void pause() {
            mPause = true;
        }

        public void resume() {
            mPause = false;
        }

        @Override
        public void onUpdate(final float pSecondsElapsed) {
            // While paused, nothing accumulates and super.onUpdate is skipped, so the base timer,
            // and through it the callback, does not advance either.
            if (!mPause) {
                // start distance
                sum_timer += pSecondsElapsed;
                // The fly and vanish timers grow only while the matching player state is set;
                // sum_timer grows on every unpaused update.
                if (playerObjects.get(playerNumber).getPlayerFlying()) {
                    fly_timer += pSecondsElapsed;
                }
                if (playerObjects.get(playerNumber).getPlayerVanish()) {
                    vanish_timer += pSecondsElapsed;
                }
                super.onUpdate(pSecondsElapsed);
            }
        }
    }


    /**
     * Summary: This EntityObject will hold on the Dynamic Entity Obstacles.
     */
    public class Obstacles extends Sprite {
        PhysicsHandler phyHandler = new PhysicsHandler(this);


        public Obstacles(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        }

        public void setProperty(float x, float y, float mag, float speed, boolean velocityEnable) {
            // Each call scales the current size by 0.35, so calling it twice shrinks the sprite
            // again. The y is lifted by the scaled height so the bottom edge sits at y.
            setSize(getWidth() * 0.35f, getHeight() * 0.35f);
            setPosition(x, y - getHeightScaled());
            setCullingEnabled(true);
            // Without velocity the obstacle has no physics handler and only moves with its parent.
            if (velocityEnable) {
                phyHandler.setVelocityX(speed);
                this.registerUpdateHandler(phyHandler);
            }
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }


        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            if ((collidesWith(playerObjects.get(playerNumber).CurrentPlayer())) && playerObjects.get(playerNumber).getPlayerCollision()) {
                ++collisionCounter;
                // Moving the obstacle to a negative position right away keeps it from colliding
                // again on the next frame, before the deferred detach has run.
                this.setPosition(-this.getWidthScaled(),
                        -this.getHeightScaled());

                // Detaching from the scene is deferred to the update thread because this method
                // runs inside the scene's own child update loop, and removing a child there
                // directly would change the list being iterated.
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        // The guard stops the count at -1, so the shown value (heart_count + 1)
                        // never goes below 0; starting from 2 the display reads 2, 1, 0.
                        if (heart_count >= 0) {
                            heart_count--;
                            fontManager.setText(-32, String.valueOf(heart_count + 1));
                        }
                        main_scene.detachChild(Obstacles.this);
                    }
                });
                if (sound) {
                    sceneManager.soundManager.playSound(-16);
                }
                // The counter is incremented before this test, so the run ends on the third hit
                // (counter 3); the first two hits only trigger falling().
                if (collisionCounter > 2) {
                    stopUpdate();
                    End();
                    resetAndLoad();
                    EndScoreBoard();
                } else {
                    falling();
                }
            }
            // An obstacle that has scrolled past the left edge or dropped to y 480 or lower is
            // removed and the loop-breaker flag is set again.
            if (getX() < 0 || getY() >= 480.0f) {
                obtacle_loop_breaker = true;
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(Obstacles.this);
                    }
                });
            }
            super.onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Summary: This EntityObject will hold on the Dynamic Entity DynamicCoins.
     */
    public class DynamicCoins extends AnimatedSprite {
        PhysicsHandler phyHandler = new PhysicsHandler(this);

        public DynamicCoins(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, TextureManager textureManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        }

        public void setProperty(float x, float y, int tag, float speed) {
            setCullingEnabled(true);
            setTag(tag);
            phyHandler.setVelocityX(speed);
            this.registerUpdateHandler(phyHandler);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            // Unlike obstacles, coins are collected whether or not player collision is enabled.
            if (collidesWith(playerObjects.get(playerNumber).CurrentPlayer())) {
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(DynamicCoins.this);
                    }
                });
                if (sound) {
                    sceneManager.soundManager.playSound(-14);
                }
                // Tag 80 adds a coin and tag 79 adds candy; any other tag is collected without
                // being counted.
                if (getTag() == 80) {
                    ++coins;
                    fontManager.setText(-11, String.valueOf(coins));
                }
                if (getTag() == 79) {
                    ++candy;
                    fontManager.setText(-26, String.valueOf(candy));
                }
            }
            // A coin past the left edge is moved off-screen at once so it cannot be collected
            // while it waits to be detached.
            if (getX() < 0) {
                setPosition(-this.getWidth(), 0);
                activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        main_scene.detachChild(DynamicCoins.this);
                    }
                });
            }
            super.onManagedUpdate(pSecondsElapsed);
        }

    }

    /**
     * Summary: This is an entity whiling carrying and playing animation for the Player.
     */
    public class PlayerSprite extends AnimatedSprite {

        public PlayerSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
                            VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {

            super.onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Summary: Entity for the cart; it has no behaviour yet.
     */
    public class CartEntity extends Entity {

        public void cartDisplay() {

        }
    }

    /**
     * Summary: Seek bar sprite whose updates can be stopped and started.
     */
    public class SeekBarSprite extends Sprite {
        public SeekBarSprite(float pX, float pY, ITextureRegion pTextureRegion,
                             VertexBufferObjectManager pVertexBufferObjectManager) {
            super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        }

        public void stopOnManagedUpdate() {
            setIgnoreUpdate(true);
        }

        public void startOnManagedUpdate() {
            setIgnoreUpdate(false);
        }

        @Override
        protected void onManagedUpdate(float pSecondsElapsed) {
            super.onManagedUpdate(pSecondsElapsed);
        }
    }


    /**
     * Summary: This is an object of quick menu's on next, previous and relive
     */
    public class quickEntity extends Entity {
        public void quickDisplay() {
            // the necessary entities are added to the layer
            attachChild(retry_sprite);
            main_scene.registerTouchArea(retry_sprite);
        }

        public void nextActive() {
            int tempTag = currenttag;
            int temEpi = currentEpisode;
            // A tag ending in 9 is the last level of an episode, so the next level skips the 0
            // slot of the following episode and moves to that episode; for example, tag 19 becomes
            // 21 with episode + 1.
            if ((currenttag % 10) == 9) {
                tempTag = tempTag + 2;
                temEpi = currentEpisode + 1;
            } else {
                tempTag = tempTag + 1;
            }

            // The unlock key is built from the episode of the next level, so crossing an episode
            // boundary reads the following episode's progress.
            int last_unloacked_level = SimplePreferences.getInstance(activity).getInt("unlocked_E" + temEpi + "_L", -1);

            // Next is enabled only when the next level's number within its episode has been
            // unlocked and is not 0; a missing preference reads as -1 and leaves Next disabled.
            if ((tempTag % 10) <= last_unloacked_level && (tempTag % 10) != 0) {
                attachChild(next_sprite);
                main_scene.registerTouchArea(next_sprite);
            } else {
                attachChild(nextDis_sprite);
                main_scene.registerTouchArea(nextDis_sprite);
            }

        }
    }

    public class PowerUps extends Entity {
        /**
         * Both the enabled and the disabled icons are attached and the pair is later switched with
         * visibility; only the enabled icons accept touch.
         */
        public void quickPowerUps() {
            // the necessary entities are added to the layer
            attachChild(quick_fly);
            attachChild(quick_fly_dis);
            attachChild(quick_invisible);
            attachChild(quick_invisible_dis);
            main_scene.registerTouchArea(quick_fly);
            main_scene.registerTouchArea(quick_invisible);
        }

        public void PowerUpsDisplay() {
            // A missing count reads as -1 and is shown as such; any count of 0 or less shows the
            // disabled icon.
            int value_fly = SimplePreferences.getInstance(activity).getInt("powerUp_fly", -1);
            int value_vanish = SimplePreferences.getInstance(activity).getInt("powerUp_vanish", -1);
            fontManager.setText(-27, String.valueOf(value_fly));
            fontManager.setText(-28, String.valueOf(value_vanish));
            if (value_fly > 0) {
                quick_fly.setVisible(true);
                quick_fly_dis.setVisible(false);
            } else {
                quick_fly_dis.setVisible(true);
                quick_fly.setVisible(false);
            }
            if (value_vanish > 0) {
                quick_invisible.setVisible(true);
                quick_invisible_dis.setVisible(false);
            } else {
                quick_invisible_dis.setVisible(true);
                quick_invisible.setVisible(false);
            }
        }
    }

    public class LevelTile extends Sprite {
        private final boolean mIsLocked;
        private final int mLevelNumber;
        private Text TextTile;

        public LevelTile(final float pX, final float pY, final int DIMENSION_X, final int DIMENSION_Y, final boolean pIsLocked, final int pLevelNumber, final ITextureRegion pTextureRegion) {
            super(pX, pY, DIMENSION_X, DIMENSION_Y, pTextureRegion, activity.getVertexBufferObjectManager());

            mIsLocked = pIsLocked;
            mLevelNumber = pLevelNumber;

            attachText(DIMENSION_X, DIMENSION_Y);
        }

        public boolean isLocked() {
            return mIsLocked;
        }

        public int getLevelNumber() {
            return mLevelNumber;
        }

        public void attachText(final int dimX, final int dimY) {
            // The label sits at 55% of the width and 20% of the height; for example, on a 100 by
            // 100 tile it starts at (55, 20).
            final float textPositionX = (float) dimX * 0.55f;
            final float textPositionY = (float) dimY * 0.20f;
            // Locked tiles get no number label.
            if (!mIsLocked) {
                final String tileTextString = String.valueOf(mLevelNumber);
                TextTile = new Text(textPositionX, textPositionY, textureManager.getTileFont(), tileTextString, tileTextString.length(), activity.getVertexBufferObjectManager());
                this.attachChild(TextTile);
            }
        }
    }

}
