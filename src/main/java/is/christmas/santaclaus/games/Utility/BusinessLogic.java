/*
 * Wraps three remote calls: fetching notifications, syncing exceptions and sending user info. Each
 * method creates a fresh WebServiceCaller, makes one call, then drops the caller on both success
 * and failure. Any exception is rethrown unchanged to the caller, so the field holds a caller only
 * while a call is running.
 */
package is.christmas.santaclaus.games.Utility;

public class BusinessLogic {

	WebServiceCaller caller = null;

	public NotificationsBO getNotifications(NotificationParametersBO notificationsparams) throws Exception {

		try {
			initializeService();
			NotificationsBO notifications = caller.getNotifications(notificationsparams);
			unInitializeService();
			return notifications;

		} catch (Exception ex) {
			unInitializeService();
			throw ex;
		}
	}

	public boolean syncException(ExceptionBO[] exp) throws Exception {
		try {
			initializeService();
			boolean ans = caller.syncExeption(exp);
			unInitializeService();
			return ans;

		} catch (Exception ex) {
			unInitializeService();
			throw ex;
		}
	}

	public boolean userInfouserInfo(String UUID, String Country, String OSVersion, String ApiLevel, String device,
			String UserInstallationDate, String mobile) throws Exception {
		try {
			initializeService();
			boolean ans = caller.userInfo(UUID, Country, OSVersion, ApiLevel, device, UserInstallationDate, mobile);
			unInitializeService();
			return ans;

		} catch (Exception ex) {
			unInitializeService();
			throw ex;
		}

	}

	/**
	 * The caller is created again for each request rather than kept between calls.
	 */
	void initializeService() {
		caller = new WebServiceCaller();

	}

	void unInitializeService() {
		caller = null;

	}

}
