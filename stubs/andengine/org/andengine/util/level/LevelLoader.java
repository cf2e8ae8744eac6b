/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.level;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML level file from the assets and calls, for each element in document order, the
 * entity loader registered for its name, with the name as the parser gives it. Elements of other
 * names are skipped with a warning; the entities that loaders return are not attached anywhere.
 */
public class LevelLoader {

	private static final String TAG = "AndEngine";

	private final Map<String, IEntityLoader> mEntityLoaders = new HashMap<String, IEntityLoader>();
	private String mAssetBasePath = "";

	public LevelLoader() {
	}

	public void setAssetBasePath(String pAssetBasePath) {
		if (!pAssetBasePath.isEmpty() && !pAssetBasePath.endsWith("/")) {
			throw new IllegalArgumentException("pAssetBasePath must end with '/' or be empty");
		}
		this.mAssetBasePath = pAssetBasePath;
	}

	public void registerEntityLoader(String[] pEntityNames, IEntityLoader pEntityLoader) {
		for (String name : pEntityNames) {
			this.mEntityLoaders.put(name, pEntityLoader);
		}
	}

	/** Malformed XML is reported as an IOException, like a missing file. */
	public void loadLevelFromAsset(AssetManager pAssetManager, String pAssetPath) throws IOException {
		try (InputStream in = pAssetManager.open(this.mAssetBasePath + pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String pUri, String pLocalName, String pQualifiedName,
						Attributes pAttributes) {
					onStartElement(pLocalName.isEmpty() ? pQualifiedName : pLocalName, pAttributes);
				}
			});
		} catch (SAXException | ParserConfigurationException e) {
			throw new IOException("Failed parsing level " + this.mAssetBasePath + pAssetPath, e);
		}
	}

	private void onStartElement(String pName, Attributes pAttributes) {
		final IEntityLoader loader = this.mEntityLoaders.get(pName);
		// An unknown tag is only logged here; AndEngine's LevelLoader throws
		// IllegalArgumentException for it.
		if (loader == null) {
			Log.w(TAG, "Unexpected tag in level file: '" + pName + "'");
			return;
		}
		loader.onLoadEntity(pName, pAttributes);
	}
}
