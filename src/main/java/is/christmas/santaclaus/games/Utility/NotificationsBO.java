/*
 * Holds one notification returned by the web service: its id, text, link, icon link and inactive
 * flag. Through KvmSerializable, ksoap2 reads and writes the five fields by index 0 to 4, so
 * getProperty, getPropertyInfo, setProperty and getPropertyCount must agree on that order and
 * count.
 */
package is.christmas.santaclaus.games.Utility;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class NotificationsBO implements KvmSerializable  {
	private long notificationId;
	private String notification;
	private String link;
	private String iconlink;
	private boolean inactive;
	
	public NotificationsBO(long notificationId,String notification,String link,String iconlink,boolean inactive) {
		this.notificationId = notificationId;
		this.notification = notification;
		this.link = link;
		this.iconlink = iconlink;
		this.inactive = inactive;
	}
	public NotificationsBO()
	{
		
	}
	public void setnotificationId(long notificationId) {
		this.notificationId = notificationId;
		
	}
	public void setnotification(String notification) {
		this.notification = notification;
		
	}
	public void setlink(String link) {
		this.link = link;
		
	}
	public void seticonlink(String iconlink) {
		this.iconlink = iconlink;
		
	}
	public void setInactive(boolean inactive) {
		this.inactive = inactive;
		
	}


	public long getnotificationId() {
		return notificationId;
	}
	public String getnotification() {
		return notification;
	}
	public String getlink() {
		return link;
	}
	public String geticonlink() {
		return iconlink;
	}
	public boolean getInactive() {
		return inactive;
	}

	
	/**
	 * Returns the field at the index, with the id boxed as Long and the flag as Boolean; an index
	 * outside 0 to 4 returns null.
	 */
	public Object getProperty(int arg0) {
		Object result = null;
		
		switch(arg0)
		{
			case 0: 
			{
				result = this.notificationId;
			}break;
			case 1:
			{
				result = this.notification;
			}break;
			case 2:
			{
				result = this.link;
			}break;
			case 3:
			{
				result = this.iconlink;
			}break;
			case 4:
			{
				result = this.inactive;
			}break;
			
			
		}
		return result;
	}

	
	public int getPropertyCount() {
		return 5;
	}

	
	/**
	 * Names and types each index for the serializer; an index outside 0 to 4 leaves info
	 * unchanged.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index)
		{
			case 0: 
			{
				info.type = PropertyInfo.LONG_CLASS;
				info.name = "notificationId";
			}break;
			case 1:
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "notification";
			}break;
			case 2:
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "link";
			}break;
			case 3:
			{
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "iconlink";
			}break;
			case 4:
			{
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "inactive";
			}break;
			
		}
	}
	
	/**
	 * Converts each value through toString, so arg1 must not be null; the id is parsed with
	 * Long.parseLong, and inactive with Boolean.parseBoolean, which gives true only for "true" in
	 * any case, so "1" gives false.
	 */
	public void setProperty(int arg0, Object arg1) {
		
		switch(arg0)
		{
			case 0: 
			{
				this.notificationId = Long.parseLong(arg1.toString());
			}break;
			case 1:
			{
				this.notification = arg1.toString();
			}break;
			case 2:
			{
				this.link = arg1.toString();
			}break;
			case 3:
			{
				this.iconlink = arg1.toString();
			}break;
			case 4:
			{
				this.inactive = Boolean.parseBoolean(arg1.toString());
			}break;
			
			
		}
		
	}

	

}
