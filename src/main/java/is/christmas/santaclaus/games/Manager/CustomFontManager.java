/*
 * Creates and keeps the game's on-screen Text labels, each keyed by a negative integer tag.
 * Callers create a label at a position with setFontLocation, fetch it through a getter to attach
 * it to a scene, and later change its string through setText with the same tag. Fonts come from
 * the shared TextureManager and vertex buffers from the activity, so both must be ready before any
 * label is built. Each tag maps to one field, and creating a tag again only replaces the held
 * reference; nothing here detaches the earlier Text from a scene it was added to.
 */
package is.christmas.santaclaus.games.Manager;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.ui.activity.BaseGameActivity;

public class CustomFontManager {
	/**
	 * Source of the two fonts: getFont_24 for the counters, cart, heart and main-board labels, and
	 * getFont for the board, score, name, coin and candy labels.
	 */
	private TextureManager textureManager;

	/**
	 * Only its vertex buffer object manager is used, to back every Text built here.
	 */
	private BaseGameActivity activity;

	private Text card_vanishCount;

	private Text card_flyCount;

	private Text coin_count;

	private Text main_boardCoins;

	private Text cart_text;

	private Text main_boardScore;

	private Text main_boardCandy;

	private Text boardCoins;

	private Text boardScore;

	private Text score;

	private Text Candy;

	private Text quickfly_text;

	private Text quickvanish_text;

	private Text name;

	private Text heart_count;

	public CustomFontManager(TextureManager textureManager,
			BaseGameActivity activity)

	{
		this.textureManager = textureManager;
		this.activity = activity;
	}

	/**
	 * Creates the Text for a tag at the given position, replacing any earlier one for the same
	 * tag. Unknown tags do nothing.
	 */
	public void setFontLocation(float pX, float pY,
			int tag) {
		// The length of each placeholder string is passed as the character capacity, so it caps
		// how many characters the label can show later. The visible starting text is the empty
		// string or "0" given just before it.
		switch (tag) {
		case -32:
			heart_count = new Text(pX, pY,
					textureManager.getFont_24(), "",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			heart_count.setTag(-32);
			break;
		case -31:
			card_vanishCount = new Text(pX, pY,
					textureManager.getFont_24(), "",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			card_vanishCount.setTag(-31);
			break;
		case -29:
			card_flyCount = new Text(pX, pY,
					textureManager.getFont_24(), "",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			card_flyCount.setTag(-29);
			break;
		case -28:
			quickvanish_text = new Text(pX, pY,
					textureManager.getFont_24(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			quickvanish_text.setTag(-28);
			break;
		case -27:
			quickfly_text = new Text(pX, pY,
					textureManager.getFont_24(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			quickfly_text.setTag(-27);
			break;

		case -26:
			Candy = new Text(pX, pY,
					textureManager.getFont(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			Candy.setTag(-26);
			break;

		case -25:
			cart_text = new Text(pX, pY,
					textureManager.getFont_24(), "",
					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			cart_text.setTag(-25);
			break;

		case -24:
			main_boardCandy = new Text(pX, pY,
					textureManager.getFont_24(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			main_boardCandy.setTag(-24);
			// Rotation is in degrees, and only the three main-board labels (tags -24, -23, -22)
			// are tilted, each by the same -3.
			main_boardCandy.setRotation(-3);
			break;

		case -23:
			main_boardCoins = new Text(pX, pY,
					textureManager.getFont_24(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			main_boardCoins.setTag(-23);
			main_boardCoins.setRotation(-3);
			break;

		case -22:
			main_boardScore = new Text(pX, pY,
					textureManager.getFont_24(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			main_boardScore.setTag(-22);
			main_boardScore.setRotation(-3);
			break;

		case -16:
			boardCoins = new Text(pX, pY,
					textureManager.getFont(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			boardCoins.setTag(-16);
			break;

		case -15:
			boardScore = new Text(pX, pY,
					textureManager.getFont(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			boardScore.setTag(-15);
			break;

		case -14:
			name = new Text(pX, pY,
					textureManager.getFont(), "",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			name.setTag(-14);
			break;

		case -11:
			coin_count = new Text(pX, pY,
					textureManager.getFont(), "0",
					"XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			coin_count.setTag(-11);
			break;

		// The score label's capacity is the "Score " prefix plus the same X run the other getFont
		// labels use, so it holds six characters more than they do.
		case -8:
			score = new Text(pX, pY,
					textureManager.getFont(), "0",
					"Score XXXXXXXXXXXXXXXXXXXXXXXX".length(),
					activity.getVertexBufferObjectManager());
			score.setTag(-8);
			break;

		default:
			break;
		}
	}

	/**
	 * The label for the tag must have been created by setFontLocation first, or its field is still
	 * null and the call throws NullPointerException. The new string must fit the capacity fixed at
	 * creation, and a tag with no case is ignored.
	 */
	public void setText(int tag, String text) {
		switch (tag) {

		case -32:
			heart_count.setText(text);
			break;
		case -31:
			card_vanishCount.setText(text);
			break;
		case -29:
			card_flyCount.setText(text);
			break;
		case -28:
			quickvanish_text.setText(text);
			break;
		case -27:
			quickfly_text.setText(text);
			break;

		case -26:
			Candy.setText(text);
			break;

		case -25:
			cart_text.setText(text);
			break;

		case -24:
			main_boardCandy.setText(text);
			break;

		case -23:
			main_boardCoins.setText(text);
			break;

		case -22:
			main_boardScore.setText(text);
			break;

		case -16:
			boardCoins.setText(text);
			break;

		case -15:
			boardScore.setText(text);
			break;
		case -14:
			name.setText(text);
			break;

		case -11:
			coin_count.setText(text);
			break;
		case -8:
			score.setText(text);
			break;
		default:
			break;
		}
	}

	/**
	 * Each getter returns null until setFontLocation has run for the matching tag.
	 */
	public Text getScore() {
		return score;
	}

	public Text getCoinCount() {
		return coin_count;
	}

	public Text getCandyCount() {
		return Candy;
	}

	public Text getBoardScore() {
		return boardScore;
	}

	public Text getBoardCoins() {
		return boardCoins;
	}

	public Text getMain_BoardCoins() {
		return main_boardCoins;
	}

	public Text getMain_BoardScore() {
		return main_boardScore;
	}

	public Text getMain_BoardCandy() {
		return main_boardCandy;
	}

	public Text getMain_CartText() {
		return cart_text;
	}

	public Text getName() {
		return name;
	}

	/**
	 * Returns the TextureManager's getFont font itself rather than a label, for callers that build
	 * their own Text.
	 */
	public Font getFont() {
		return textureManager.getFont();
	}

	public Text getflytext() {
		return quickfly_text;
	}

	public Text getvanishtext() {
		return quickvanish_text;
	}

	public Text getCard_fly_count() {
		return card_flyCount;
	}

	public Text getCard_vanish_count() {
		return card_vanishCount;
	}

	public Text getHeart_Conut() {
		return heart_count;
	}
}
