/*
 * Draws a tappable button sprite that shows a text label and, when tapped, opens an Android dialog
 * where the user edits the label's value. The raw value is kept in mValue and shown through
 * setText, with each character masked as an asterisk in password mode. Closing the dialog with
 * either button rebuilds the main scene on the engine's update thread, using the scene, sprite and
 * engine managers passed in at construction.
 */
package is.christmas.santaclaus.games.Utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import is.christmas.santaclaus.games.Manager.EngineManager;
import is.christmas.santaclaus.games.Manager.SceneManager;
import is.christmas.santaclaus.games.Manager.SpriteManager;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class InputText extends ButtonSprite implements ButtonSprite.OnClickListener {
    private final String mTitle;
    private final String mMessage;
    private final Text mText;

    /**
     * Raw entered value returned by getText; it stays null until setText is first called, because
     * the constructor does not set it.
     */
    private String mValue;

    private boolean mIsPassword;

    /**
     * Used to build the dialog widgets, to run work on the UI thread and to post the scene rebuild
     * to the update thread.
     */
    private BaseGameActivity mContext;

 	 private SpriteManager spriteManager;
     private EngineManager engineManager;
     private SceneManager sceneManager;
     /**
      * Scene whose children are all detached and rebuilt after the dialog closes.
      */
     private Scene main_scene;

    public InputText(final float pX, final float pY, final String title, final String message, final TiledTextureRegion texture, final Font font, final int textOffsetX, final int textOffsetY, final VertexBufferObjectManager vbo, 
    		BaseGameActivity context, SpriteManager spriteManager, SceneManager sceneManager, EngineManager engineManager, Scene main_scene) {
        // No listener is given here; the sprite registers itself as its own click listener once
        // the label is attached.
        super(pX, pY, texture, vbo, null);

        mMessage = message;
        mTitle = title;
        mContext = context;
        // The label is created empty with room for 256 characters; the dialog takes no more.
        mText = new Text(textOffsetX, textOffsetY, font, "", 256, vbo);
        attachChild(mText);
        // Any click on the sprite goes to onClick, which opens the dialog.
        setOnClickListener(this);

        this.spriteManager = spriteManager;
        this.engineManager = engineManager;
        this.sceneManager = sceneManager;
        this.main_scene = main_scene;
    }

    public String getText() {
        return mValue;
    }

    public boolean isPassword() {
        return mIsPassword;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        showTextInput();
    }

    public void setPassword(boolean isPassword) {
        mIsPassword = isPassword;
    }
    
    /**
     * The text must not be null, since its length is read; an empty string is shown as is.
     */
    public void setText(String text) {
    	mValue = text;
        String toShow = text;
        if (isPassword() && text.length() > 0) {
            // Masks without showing characters: for "abc" the format is "%03d", giving "000",
            // which becomes "***".
            toShow = String.format("%0" + text.length() + "d", 0).replace("0", "*");
        }
        // Only the label gets the masked form; getText still returns the raw value.
        mText.setText(toShow);
    }

    public void showTextInput() {
        // Android dialogs must be built on the UI thread, while clicks arrive on the engine's
        // thread, so the whole dialog setup is posted there.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                alert.setTitle(mTitle);
                alert.setMessage(mMessage);

                // Set an EditText view to get user input
                final EditText editText = new EditText(mContext);
                editText.setTextSize(20);
                // Prefills the field with the current value so that the user edits it instead of
                // retyping it.
                editText.setText(mValue);
                editText.setGravity(Gravity.CENTER_HORIZONTAL);
                // The label holds at most 256 characters.
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(256) });
                if (isPassword()) {
                    // TYPE_CLASS_TEXT must be combined with the password variation for the field
                    // to hide its input.
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                alert.setView(editText);
                // Both buttons run the same reset, on the engine's update thread so that the
                // scene is not changed while it is drawn: touch is unregistered and updates
                // stopped before the scene's children are detached, then sprites are
                // reattached and only after that are touch and updates resumed. Reordering
                // could let touch or update handlers reach detached sprites.
                final Runnable rebuildScene = new Runnable() {
                    @Override
                    public void run() {
                        sceneManager.unRegisterTouch();
                        spriteManager.stopUpdate();
                        engineManager.getCamera().setCenter(engineManager.getAbsoluteWidth() / 2, engineManager.getAbsoluteHeight() / 2);
                        main_scene.detachChildren();
                        sceneManager.attachEssentialSprite();
                        spriteManager.registerTouchArea();
                        spriteManager.startUpdate();
                    }
                };
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only OK stores the typed text, through setText so the label mask is
                        // applied; Cancel leaves the value unchanged.
                        setText(editText.getText().toString());
                        mContext.runOnUpdateThread(rebuildScene);
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mContext.runOnUpdateThread(rebuildScene);
                    }
                });
                AlertDialog dialog = alert.create();
                // Focus and keyboard are requested in the show listener because the field can only
                // take focus once the dialog is on screen.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        // Focus the field and open the soft keyboard once the dialog is visible
                        editText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
                dialog.show();
            }
        });
    }
}
