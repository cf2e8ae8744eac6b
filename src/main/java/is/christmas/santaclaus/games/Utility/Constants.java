/*
 * Holds the app's fixed identifiers, preference key names, web service settings and the tag
 * strings of level-4 obstacles as static constants. The two service addresses are the only values
 * read at run time: each call asks System.getProperty for a named property and falls back to a
 * built-in default, so a run can point at another server without a rebuild. Nested classes group
 * the preference keys and the service user and password fields, with the ksoap2 property types
 * used for those two values.
 */
package is.christmas.santaclaus.games.Utility;

import org.ksoap2.serialization.PropertyInfo;

public class Constants {

	public static final int APPID = 888;
	public static final String PackageName = "is.christmas.santaclaus.games";
	public static final String AppName = "Santa Run";
	public static final int SIMPLE_NOTFICATION_ID_NOTIFICATION = 1;

	/** The web services' addresses; a system property points a run at another server. */
	public static String notificationServiceUrl() {
		// System.getProperty is called on every invocation rather than cached, so a property set
		// after startup still takes effect on the next request.
		return System.getProperty("notification.service.url", "https://notify-service.example/WebServiceForNotifications.asmx");
	}

	public static String gameServiceUrl() {
		return System.getProperty("game.service.url", "https://203.0.113.10:4025/WebServiceForJokes.asmx");
	}

	/**
	 * Each key's value is the same text as its field name, so the stored preference keys read as
	 * the field names do.
	 */
	public static class prefrences {
		public static final String NotifyTime = "NotifyTime";
		public static final String Network = "Network";
	}

	/** The web services' credentials are not known here: they stay empty. */
	public static class Webservice_AuthUser {
		public static final String EzeeQuotesWebserviceUser = "";
		public static final String EzeeQuotesWebservicePassword = "";
		public static final String WebserviceUser = "";
		public static final String WebservicePassword = "";

		public static class Webservice_AuthUser_Params {
			/**
			 * PropertyInfo.STRING_CLASS is ksoap2's marker for a string-typed property, used for
			 * both the user and the password when they are added to a SOAP request.
			 */
			public static final Object WebserviceAuthUserType = PropertyInfo.STRING_CLASS;
			public static final Object WebserviceAuthPasswordType = PropertyInfo.STRING_CLASS;
		}
	}

	/**
	 * Each string tags one level-4 obstacle type; the number at the end of the field name is the
	 * same as the one in its value.
	 */
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_1 = "lvl4_obs1";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_2 = "lvl4_obs2";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_3 = "lvl4_obs3";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_4 = "lvl4_obs4";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_5 = "lvl4_obs5";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_6 = "lvl4_obs6";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_7 = "lvl4_obs7";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_8 = "lvl4_obs8";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_9 = "lvl4_obs9";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_11 = "lvl4_obs11";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_14 = "lvl4_obs14";
	public static final String TAG_ENTITY_ATTRIBUTE_TYPE_VALUE_LEVEL_4_OBS_17 = "lvl4_obs17";
}
