/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util;

import org.xml.sax.Attributes;

/**
 * Reads SAX attributes by name, with a default for a missing attribute. A present value that does
 * not parse as the asked type throws NumberFormatException.
 */
public final class SAXUtils {

	private SAXUtils() {
	}

	public static String getAttribute(Attributes pAttributes, String pName, String pDefaultValue) {
		final String value = pAttributes.getValue(pName);
		return value != null ? value : pDefaultValue;
	}

	public static int getIntAttribute(Attributes pAttributes, String pName, int pDefaultValue) {
		final String value = pAttributes.getValue(pName);
		return value != null ? Integer.parseInt(value) : pDefaultValue;
	}

	public static float getFloatAttribute(Attributes pAttributes, String pName, float pDefaultValue) {
		final String value = pAttributes.getValue(pName);
		return value != null ? Float.parseFloat(value) : pDefaultValue;
	}

	public static boolean getBooleanAttribute(Attributes pAttributes, String pName,
			boolean pDefaultValue) {
		final String value = pAttributes.getValue(pName);
		return value != null ? Boolean.parseBoolean(value) : pDefaultValue;
	}
}
