// Stand-in for kSOAP2's org.ksoap2.serialization.SoapPrimitive: a small working replacement written from this game's calls.
package org.ksoap2.serialization;

/**
 * A leaf element of a SOAP response: its text, given back by toString().
 */
public class SoapPrimitive {

	private final String value;

	SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
