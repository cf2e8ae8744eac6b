// Stand-in for kSOAP2's org.ksoap2.serialization.KvmSerializable: a small working replacement written from this game's calls.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object written into a SOAP request as an element whose children are its indexed properties:
 * getPropertyInfo gives each child's name, getProperty its value.
 */
public interface KvmSerializable {

	Object getProperty(int index);

	int getPropertyCount();

	void setProperty(int index, Object value);

	void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
