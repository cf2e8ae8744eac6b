/*
 * Plain mutable holder for one placed game object: integer x and y, a texture region, an animate
 * flag and an optional modifier string.
 */
package is.christmas.santaclaus.games.Utility;

import org.andengine.opengl.texture.region.TextureRegion;

public class EntityObject {
	
	int obj_X = 0;
	int Obj_Y = 0;
	TextureRegion Obj_Region = null;
	boolean animater = false;
	String modifier = null;
	
	public EntityObject(int x, int y, TextureRegion region , boolean animate, String modify) {
		obj_X = x;
		Obj_Y = y;
		Obj_Region = region;
		animater = animate;
		modifier = modify;
	}
	
	public EntityObject(int x, int y, TextureRegion region) {
		// Short form: not animated and no modifier.
		this(x,y,region,false,null);
	}
	
	public void setObj_X(int x)
	{
		obj_X = x;
	}
	public void setObj_Y(int y)
	{
		Obj_Y = y;
	}
	public void setObj_Type(TextureRegion region)
	{
		Obj_Region = region;
	}
	public void setAnimate(boolean animate)
	{
		animater = animate;
	}
	/**
	 * This overload sets the modifier, not the animate flag; getModifier reads it back.
	 */
	public void setAnimate(String modify)
	{
		modifier = modify;
	}
	

	public int getObj_X()
	{
		return obj_X;
	}
	public int getObj_Y()
	{
		return Obj_Y;
	}
	public TextureRegion getObj_Type()
	{
		return Obj_Region;
	}
	
	public boolean getAnimate()
	{
		return animater;
	}
	
	public String getModifier()
	{
		return modifier;
	}

}
