/*
 * Carries the device and app details sent with a notification request, exposed to ksoap2 through
 * the KvmSerializable index interface. getProperty, getPropertyInfo and setProperty share one
 * fixed index order, from 0 for mobile to 10 for maxId, so a field must have the same index in all
 * three and be counted by getPropertyCount. Plain setters and getters fill and read the same
 * fields.
 */
package is.christmas.santaclaus.games.Utility;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class NotificationParametersBO implements KvmSerializable {

	String UUID;
	long notificationId;
	long appId;
	String info;
	String country;
	String osversion;
	String apilevel;
	String device;
	String userinstallationdate;
	String mobile;
	long maxId;

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}
	public void setNotificationID(long notificationId) {
		this.notificationId = notificationId;
	}
	public void setappId(long appId) {
		this.appId = appId;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setCountry(String country)
	{
		this.country = country;
	}
	public void setOsVersion(String osversion)
	{
		this.osversion = osversion;
	}

	public void setApiLevel(String apilevel)
	{
		this.apilevel = apilevel;
	}
	public void setUserInstallationDate(String userinstallationdate)
	{
		this.userinstallationdate = userinstallationdate;
	}
	public void setDevice(String device)
	{
		this.device = device;
	}

	public void setMaxId(long maxId)
	{
		this.maxId=maxId;
	}

	public String getMobile()
	{
		return mobile;
	}
	public String getUUID() {
		return UUID;
	}
	public long getNotificationID() {
		return notificationId;
	}
	public long getAppID() {
		return appId;
	}
	public String getInfo() {
		return info;
	}
	public String getCountry()
	{
		return country;
	}
	public String getApiLevel()
	{
		return apilevel;
	}
	public String getOsVersion()
	{
		return osversion;
	}
	public String getUserInstallationDate()
	{
		return userinstallationdate;
	}
	public String getDevice()
	{
		return device;
	}
	public long getMaxID() {
		return maxId;
	}
	/**
	 * Leaves every String field null and every long field 0 until it is set.
	 */
	public  NotificationParametersBO () {
	}

	/**
	 * Returns the field at the given index; long fields come back boxed as Long, and an index
	 * outside 0 to 10 returns null.
	 */
	public Object getProperty(int arg0) {

		Object result = null;

		switch (arg0) {

		case 0: {
			result = this.mobile;
		} break;
		case 1: {
			result = this.UUID;
		} break;
		case 2: {
			result = this.notificationId;
		} break;
		case 3: {
			result = this.appId;
		} break;
		case 4: {
			result = this.info;
		} break;
		case 5: {
			result = this.country;
		} break;
		case 6:
		{
			result = this.osversion;
		}break;
		case 7:
		{
			result = this.apilevel;
			}break;
		case 8:
		{
			result = this.device;
		}break;
		case 9:
		{
			result = this.userinstallationdate;
		}break;
		case 10:
		{
			result = this.maxId;
		}break;
		}
		return result;
	}

	/**
	 * Must equal the number of indexed fields, 11, because the serializer reads indices 0 to count
	 * minus 1.
	 */
	public int getPropertyCount() {
		return 11;
	}

	/**
	 * Gives the serializer the element name and type for each index; an index outside 0 to 10
	 * leaves the PropertyInfo unchanged.
	 */
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {

		switch (arg0) {

		case 0: {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "mobile";
		} break;
		case 1: {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "UUID";
		} break;
		case 2: {
			arg2.type = PropertyInfo.LONG_CLASS;
			arg2.name = "notificationId";
		} break;
		case 3: {
			arg2.type = PropertyInfo.LONG_CLASS;
			arg2.name = "appId";
		} break;
		case 4: {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "info";
		} break;
		case 5: {
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "country";
		} break;
		case 6:
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "osversion";
		}break;
		case 7:
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "apilevel";
		}break;
		case 8:
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "device";
		}break;
		case 9:
		{
			arg2.type = PropertyInfo.STRING_CLASS;
			arg2.name = "userinstallationdate";
		}break;
		case 10:
		{
			arg2.type = PropertyInfo.LONG_CLASS;
			arg2.name = "maxId";
		}break;
		}
	}

	/**
	 * Converts each incoming value through toString, so arg1 must not be null; long fields are
	 * parsed with Long.parseLong, so "42" becomes 42 and a non-numeric value throws
	 * NumberFormatException.
	 */
	public void setProperty(int arg0, Object arg1) {

		switch (arg0) {

		case 0: {
			this.mobile = arg1.toString();
		} break;
		case 1: {
			this.UUID = arg1.toString();
		} break;
		case 2: {
			this.notificationId = Long.parseLong(arg1.toString());
		} break;
		case 3: {
			this.appId = Long.parseLong(arg1.toString());
		} break;
		case 4: {
			this.info = arg1.toString();
		} break;
		case 5: {
			this.country = arg1.toString();
		} break;
		case 6: {
			this.osversion = arg1.toString();
		} break;
		case 7: {
			this.apilevel = arg1.toString();
		} break;
		case 8: {
			this.device = arg1.toString();
		} break;
		case 9: {
			this.userinstallationdate = arg1.toString();
		} break;
		case 10: {
			this.maxId = Long.parseLong(arg1.toString());
		} break;
		}
	}
}
