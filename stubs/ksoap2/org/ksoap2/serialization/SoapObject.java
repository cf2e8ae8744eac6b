// Stand-in for kSOAP2's org.ksoap2.serialization.SoapObject: a small working replacement written from this game's calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * An element with child elements: in a request the method call (or a nested structure), in a
 * response an element that had child elements. Properties keep their order.
 */
public class SoapObject {

	final String namespace;
	final String name;
	final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(PropertyInfo info) {
		// Stores a copy, so later changes to info are not seen; kSOAP2 keeps the given object.
		PropertyInfo copy = new PropertyInfo();
		copy.name = info.name;
		copy.value = info.value;
		copy.type = info.type;
		properties.add(copy);
		return this;
	}

	public SoapObject addProperty(String name, Object value) {
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.value = value;
		info.type = value == null ? PropertyInfo.STRING_CLASS : value.getClass();
		properties.add(info);
		return this;
	}

	public int getPropertyCount() {
		return properties.size();
	}

	public Object getProperty(int index) {
		return properties.get(index).value;
	}

	/** The first property with this name; a missing name throws RuntimeException. */
	public Object getProperty(String name) {
		for (PropertyInfo info : properties) {
			if (name.equals(info.name)) {
				return info.value;
			}
		}
		throw new RuntimeException("illegal property: " + name);
	}
}
