// Stand-in for kSOAP2's org.ksoap2.SoapEnvelope: a small working replacement written from this game's calls.
package org.ksoap2;

/**
 * Base of the SOAP envelopes. The game only names the SOAP version, and only SOAP 1.1 is supported.
 */
public class SoapEnvelope {

	/** SOAP 1.1. */
	public static final int VER11 = 110;
}
