/*
 * A rectangle that clips its children to its own bounds with a GL scissor test and holds a
 * horizontal row of pages inside one child entity. Add lays sprites side by side and tags them
 * with consecutive numbers after the starting tag. limit and setSantaSelected shift a target
 * offset by one page width, and moveToPage animates the entity there, with currentTag tracking the
 * page in view.
 */
package is.christmas.santaclaus.games.Utility;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticInOut;

public class ClipContainer extends Rectangle {
	
    private ArrayList<Sprite> mShapesManaged = new ArrayList<Sprite>();
    private boolean mClippingEnabled = true;
    protected float X,Y, mWidth, mHeight;
    private ParallelEntityModifier paraMod;
    /**
     * toX is the target x of the inner entity and moves one page width per step, giving 0, -w, -2w
     * and so on.
     */
    float tempY,toX=0;
    int etag;
    Entity entity;
    private float mMinimumTouchLengthToChagePage = 100;
    /**
     * These initializers run after the super constructor, so they read the width and height passed
     * to it.
     */
    float containerWidth=this.getWidth();
    float containerHeight=this.getHeight();
    /**
     * lastTag copies etag before the constructor assigns it, so it starts at 0 until the first
     * Add.
     */
    int paddingX = 0,firstTag,lastTag = etag,currentTag;
    float positionX =0,positionY = 0;
    Scene mScene;


    public ClipContainer(final float pX,final float pY,
            final float pWidth,final float pHeight,
            final int etag,Scene mScene,
            final VertexBufferObjectManager pVertexBufferObjectManager) {

        super(pX,pY,pWidth,pHeight,pVertexBufferObjectManager);
        entity = new Entity();
        this.X = pX;
        this.Y = pY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
        this.etag = etag;
        // Sprites added later are tagged etag+1, etag+2 and so on, so the first page carries
        // etag+1 and the view starts on it.
        this.firstTag=etag+1;
        this.currentTag = etag+1;
        this.mScene = mScene;
        this.attachChild(entity);
    }

    public int getEtag(){
    	return etag;
    }
    public int getFirstTag(){
    	return firstTag;
    }
   
    public boolean isClippingEnabled() {
        return this.mClippingEnabled;
    }

    public void setClippingEnabled(final boolean pClippingEnabled) {
        this.mClippingEnabled = pClippingEnabled;
    }

    @Override
    protected void onManagedDraw(
        final GLState pGLState,
        final Camera pCamera) {

        if(this.mClippingEnabled) {
            pGLState.setScissorTestEnabled(true);
            pGLState.enableScissorTest();

            // Calculate the coordinates for the ScissorTest in surface pixels
            final float screenRatioX = (float)pCamera.getSurfaceWidth() / (float)pCamera.getWidth();
            final float screenRatioY = (float)pCamera.getSurfaceHeight() / (float)pCamera.getHeight();

            // GL scissor y counts from the bottom, so the box's bottom edge is flipped. With
            // camera height 800, Y 100 and mHeight 400, this gives 300 camera units, which are
            // then scaled by the surface ratio.
            pGLState.glPushScissor(
                Math.round(X * screenRatioX),
                Math.round((pCamera.getHeight()-(Y+mHeight)) * screenRatioY),
                Math.round(mWidth * screenRatioX),
                Math.round(pCamera.getHeight() * screenRatioY)
                );
            {
                super.onManagedDraw(pGLState, pCamera);
            }
            // Popping and disabling the scissor after drawing stops the clip from applying to
            // entities drawn after this one.
            pGLState.glPopScissor();
            pGLState.setScissorTestEnabled(false);

        } else {
            super.onManagedDraw(pGLState, pCamera);
        }
    }
	public int getCurrentTag(){
		return currentTag;
	}
	public ArrayList<Sprite> getList() {
		return mShapesManaged;
	}
	public void clearList() {
		mShapesManaged.clear();
	}
	public void clearEntity() {
		entity.detachChildren();	
	}
	/**
	 * etag always ends equal to the newest sprite's tag. positionX steps by one container width,
	 * so with width 480 the pages sit at 0, 480 and 960.
	 */
	public void Add(Sprite mSprite){
		etag++;
		mSprite.setTag(etag);
		mSprite.setPosition(positionX,positionY);
		mSprite.setSize(mWidth, mHeight);
		entity.attachChild(mSprite);
		this.mShapesManaged.add(mSprite);
		lastTag = etag;
		positionX=positionX+containerWidth+paddingX;
	}
	// Negative swipe moves to the next page, positive to the previous one
	public void limit(float toX){
		// At either end currentTag stays put and nothing animates. With a start tag of 10 and
		// three sprites, the tags run from 11 to 13, and a negative swipe on 13 is ignored.
		if(Math.abs(toX)>0){
			if(toX < 0){
				if(currentTag != etag){
					currentTag++;
					this.toX= this.toX-containerWidth;
					moveToPage(entity);
				}
			}
			if(toX > 0){
				if(currentTag != firstTag){
					currentTag--;
					this.toX= this.toX+containerWidth;
					moveToPage(entity);
				}
			}
					
		}
	}
	/**
	 * Advances one page like a negative swipe in limit, but without its check against etag.
	 */
	public void setSantaSelected(){
		currentTag++;
		this.toX = this.toX-containerWidth;
		moveToPage(entity);
		
	}
	
	public void moveToPage(Entity en){
		
			// Animates from the entity's current x to toX over 1 second with elastic easing.
			// Clearing the older modifiers first means a new swipe restarts the animation from
			// wherever the entity is now.
			paraMod = new ParallelEntityModifier(new MoveXModifier(1,en.getX(),this.toX, EaseElasticInOut.getInstance()));
			paraMod.addModifierListener(new IModifier.IModifierListener<IEntity>()
	        {
	         @Override
	         public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
	         {	         }
	         @Override
	         public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	         {
	         }
	        });
			en.clearEntityModifiers();
			en.registerEntityModifier(paraMod);
	}

}
