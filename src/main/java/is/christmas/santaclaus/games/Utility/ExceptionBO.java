/*
 * Carries one error report between the Exceptions table and ksoap2, which reads and writes its
 * fields by index through the KvmSerializable methods. getProperty, getPropertyInfo and
 * setProperty share one index map, 0 for exceptionId through 9 for pictures, so a field added or
 * moved must change all three together. DatabaseHelper fills it through the setters when reading
 * rows and reads it through the getters when inserting.
 */
package is.christmas.santaclaus.games.Utility;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class ExceptionBO implements KvmSerializable {

	long exceptionId;
	String javaClass;
	String message;
	String debugInfo;
	String appVersion;
	String creationDate;
	int status;
	String UUID;
	String Country;
	/**
	 * Has no setter; only setProperty index 9 assigns it, and getlinks returns it.
	 */
	String pictures;

	public ExceptionBO() {

	}

	public void setExceptionId(long exId) {
		exceptionId = exId;
	}

	public void setJavaClass(String clss) {
		javaClass = clss;
	}

	public void setMessage(String msg) {
		message = msg;
	}

	public void setDebugInfo(String dbgInfo) {
		debugInfo = dbgInfo;
	}

	public void setAppVersion(String appVrsn) {
		appVersion = appVrsn;
	}

	/**
	 * Stores into creationDate; getCurrentDate reads the same field.
	 */
	public void setCurrentDate(String date) {
		creationDate = date;
	}

	public void setStatus(int st) {
		status = st;
	}

	public void setUUID(String uuid) {
		UUID = uuid;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public long getExceptionId() {
		return exceptionId;
	}

	public String getJavaClass() {
		return javaClass;
	}

	public String getMessage() {
		return message;
	}

	public String getlinks() {
		return pictures;
	}

	public String getDebugInfo() {
		return debugInfo;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getCurrentDate() {
		return creationDate;
	}

	public int getStatus() {
		return status;
	}

	public String getUUID() {
		return UUID;
	}

	public String getCountry() {
		return Country;
	}

	/**
	 * Returns the field for the index boxed as an Object; any index outside 0 to 9 gives null.
	 */
	@Override
	public Object getProperty(int arg0) {
		switch (arg0) {
		case 0:
			return exceptionId;
		case 1:
			return javaClass;
		case 2:
			return message;
		case 3:
			return debugInfo;
		case 4:
			return appVersion;
		case 5:
			return creationDate;
		case 6:
			return status;
		case 7:
			return UUID;
		case 8:
			return Country;
		case 9:
			return pictures;
		}

		return null;
	}

	@Override
	public int getPropertyCount() {
		return 7;
	}

	/**
	 * Fills the name and type ksoap2 uses for the given index; an unknown index leaves pinfo
	 * unchanged.
	 */
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo pinfo) {
		switch (arg0) {

		case 0:
			pinfo.type = PropertyInfo.LONG_CLASS;
			pinfo.name = "exceptionId";
			break;

		case 1:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "javaClass";
			break;

		case 2:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "message";
			break;

		case 3:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "debugInfo";
			break;

		case 4:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "appVersion";
			break;

		case 5:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "creationDate";
			break;

		case 6:
			pinfo.type = PropertyInfo.INTEGER_CLASS;
			pinfo.name = "status";
			break;

		case 7:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "UUID";
			break;

		case 8:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "Country";
			break;

		case 9:
			pinfo.type = PropertyInfo.STRING_CLASS;
			pinfo.name = "pictures";
			break;


		default:
			break;
		}

	}

	/**
	 * Every case converts the value through toString, so value must not be null; an index outside
	 * 0 to 9 is ignored.
	 */
	@Override
	public void setProperty(int index, Object value) {

		switch (index) {

		case 0:
			// Parsed as an int and then widened, so an id outside the int range throws
			// NumberFormatException.
			exceptionId = Integer.parseInt(value.toString());
			break;

		case 1:
			javaClass = value.toString();
			break;

		case 2:
			message = value.toString();
			break;

		case 3:
			debugInfo = value.toString();
			break;

		case 4:
			appVersion = value.toString();
			break;

		case 5:
			creationDate = value.toString();
			break;

		case 6:
			// A non-numeric status string throws NumberFormatException.
			status = Integer.parseInt(value.toString());
			break;

		case 7:
			UUID = value.toString();
			break;

		case 8:
			Country = value.toString();
			break;
			
		case 9:
			pictures = value.toString();
			break;

		}

	}

}
