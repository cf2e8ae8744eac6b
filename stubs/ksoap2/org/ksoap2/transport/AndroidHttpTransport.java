// Stand-in for kSOAP2's org.ksoap2.transport.AndroidHttpTransport: a small working replacement written from this game's calls.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Sends a SOAP 1.1 request by HTTP POST and reads the answer into the envelope. An HTTP error or
 * a SOAP Fault throws IOException.
 */
public class AndroidHttpTransport {

	private static final int TIMEOUT_MILLIS = 20000;

	private final String url;

	public AndroidHttpTransport(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		byte[] request = envelope.createRequestData();
		envelope.bodyIn = null;
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setFixedLengthStreamingMode(request.length);
			OutputStream out = connection.getOutputStream();
			try {
				out.write(request);
			} finally {
				out.close();
			}
			int status = connection.getResponseCode();
			if (status == HttpURLConnection.HTTP_OK) {
				InputStream in = connection.getInputStream();
				try {
					envelope.parseResponse(in);
				} finally {
					in.close();
				}
				return;
			}
			InputStream error = connection.getErrorStream();
			String contentType = connection.getContentType();
			if (status == HttpURLConnection.HTTP_INTERNAL_ERROR && error != null && contentType != null && contentType.contains("xml")) {
				try {
					// A SOAP Fault comes with status 500; parseResponse throws it with its text.
					envelope.parseResponse(error);
				} finally {
					error.close();
				}
				envelope.bodyIn = null;
			} else if (error != null) {
				error.close();
			}
			throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " from " + url);
		} finally {
			connection.disconnect();
		}
	}
}
