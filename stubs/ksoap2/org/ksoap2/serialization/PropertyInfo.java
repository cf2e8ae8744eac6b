// Stand-in for kSOAP2's org.ksoap2.serialization.PropertyInfo: a small working replacement written from this game's calls.
package org.ksoap2.serialization;

/**
 * Name, value and declared type of one property of a SoapObject or KvmSerializable. The
 * declared type is kept but not written: values go on the wire as their text.
 */
public class PropertyInfo {

	public static final Class<?> STRING_CLASS = String.class;
	public static final Class<?> LONG_CLASS = Long.class;
	public static final Class<?> INTEGER_CLASS = Integer.class;
	public static final Class<?> BOOLEAN_CLASS = Boolean.class;

	public String name;
	public Object type;
	Object value;

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public void setType(Object type) {
		this.type = type;
	}
}
