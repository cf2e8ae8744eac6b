// Stand-in for kSOAP2's org.ksoap2.serialization.SoapSerializationEnvelope: a small working replacement written from this game's calls.
package org.ksoap2.serialization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP 1.1 envelope. The request is the SoapObject given to setOutputSoapObject: its namespace
 * and name make the body element, its properties the child elements (nested SoapObjects and
 * KvmSerializable values as nested elements, null as xsi:nil, anything else as its text). With
 * dotNet the children are in the method's namespace, otherwise they are unqualified.
 *
 * The response body element becomes bodyIn: an element with child elements is a SoapObject, a
 * leaf with text a SoapPrimitive, a leaf with xsi:nil="true" a null property, and an empty leaf
 * (no children, no text) a SoapObject without properties. A SOAP Fault throws IOException.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;

	public boolean dotNet;
	public Object bodyIn;

	private SoapObject bodyOut;
	private final Map<Class<?>, String[]> mappings = new HashMap<Class<?>, String[]>();

	public SoapSerializationEnvelope(int version) {
		// Any other version throws here; kSOAP2 itself also accepts SOAP 1.0 and SOAP 1.2.
		if (version != VER11) {
			throw new IllegalArgumentException("only SOAP 1.1 is supported: " + version);
		}
	}

	public void setOutputSoapObject(SoapObject request) {
		bodyOut = request;
	}

	/** A KvmSerializable of this class is written with xsi:type naming this namespace and name. */
	public void addMapping(String namespace, String name, Class<?> clazz) {
		mappings.put(clazz, new String[] { namespace, name });
	}

	/** The first property of the response element (the ...Result), or null if it has none. */
	public Object getResponse() throws IOException {
		if (!(bodyIn instanceof SoapObject)) {
			throw new IOException("no SOAP response has been received");
		}
		SoapObject body = (SoapObject) bodyIn;
		return body.getPropertyCount() == 0 ? null : body.getProperty(0);
	}

	/** The request as UTF-8 XML; used by the transport. */
	public byte[] createRequestData() throws IOException {
		if (bodyOut == null) {
			throw new IllegalStateException("no request: call setOutputSoapObject first");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
			writer.writeStartDocument("UTF-8", "1.0");
			writer.writeStartElement("soap", "Envelope", ENV);
			writer.writeNamespace("soap", ENV);
			writer.writeNamespace("xsi", XSI);
			writer.writeStartElement("soap", "Body", ENV);
			if (dotNet) {
				writer.writeStartElement(bodyOut.name);
				writer.writeDefaultNamespace(bodyOut.namespace);
			} else {
				writer.writeStartElement("n0", bodyOut.name, bodyOut.namespace);
				writer.writeNamespace("n0", bodyOut.namespace);
			}
			writeProperties(writer, bodyOut);
			writer.writeEndElement();
			writer.writeEndElement();
			writer.writeEndElement();
			writer.writeEndDocument();
			writer.close();
		} catch (XMLStreamException e) {
			throw new IOException("cannot write the SOAP request", e);
		}
		return out.toByteArray();
	}

	/** Reads a response into bodyIn; used by the transport. A SOAP Fault throws IOException. */
	public void parseResponse(InputStream in) throws IOException {
		bodyIn = null;
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(in);
		} catch (Exception e) {
			throw new IOException("cannot read the SOAP response", e);
		}
		Element envelope = document.getDocumentElement();
		if (!isEnvelopeElement(envelope, "Envelope")) {
			throw new IOException("not a SOAP 1.1 envelope: " + envelope.getNodeName());
		}
		Element body = null;
		for (Element child = firstChildElement(envelope); child != null; child = nextElement(child)) {
			if (isEnvelopeElement(child, "Body")) {
				body = child;
			}
		}
		if (body == null) {
			throw new IOException("SOAP response has no Body");
		}
		Element content = firstChildElement(body);
		if (content == null) {
			throw new IOException("SOAP response Body is empty");
		}
		if (isEnvelopeElement(content, "Fault")) {
			throw new IOException("SOAP Fault " + childText(content, "faultcode") + ": " + childText(content, "faultstring"));
		}
		bodyIn = readObject(content);
	}

	private void writeProperties(XMLStreamWriter writer, SoapObject object) throws XMLStreamException {
		for (PropertyInfo info : object.properties) {
			writeElement(writer, info.name, info.value);
		}
	}

	private void writeElement(XMLStreamWriter writer, String name, Object value) throws XMLStreamException {
		if (value == null) {
			writer.writeEmptyElement(name);
			writer.writeAttribute("xsi", XSI, "nil", "true");
			return;
		}
		writer.writeStartElement(name);
		if (value instanceof SoapObject) {
			writeProperties(writer, (SoapObject) value);
		} else if (value instanceof KvmSerializable) {
			writeKvmSerializable(writer, (KvmSerializable) value);
		} else {
			writer.writeCharacters(value.toString());
		}
		writer.writeEndElement();
	}

	private void writeKvmSerializable(XMLStreamWriter writer, KvmSerializable value) throws XMLStreamException {
		String[] mapping = mappings.get(value.getClass());
		if (mapping != null) {
			writer.writeNamespace("t", mapping[0]);
			writer.writeAttribute("xsi", XSI, "type", "t:" + mapping[1]);
		}
		Hashtable<Object, Object> properties = new Hashtable<Object, Object>();
		for (int i = 0; i < value.getPropertyCount(); i++) {
			PropertyInfo info = new PropertyInfo();
			value.getPropertyInfo(i, properties, info);
			writeElement(writer, info.name, value.getProperty(i));
		}
	}

	private SoapObject readObject(Element element) {
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Element child = firstChildElement(element); child != null; child = nextElement(child)) {
			object.addProperty(child.getLocalName(), readValue(child));
		}
		return object;
	}

	private Object readValue(Element element) {
		if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
			return null;
		}
		String text = element.getTextContent();
		if (firstChildElement(element) == null && !text.isEmpty()) {
			return new SoapPrimitive(text);
		}
		return readObject(element);
	}

	private static boolean isEnvelopeElement(Element element, String localName) {
		return ENV.equals(element.getNamespaceURI()) && localName.equals(element.getLocalName());
	}

	private static String childText(Element parent, String localName) {
		for (Element child = firstChildElement(parent); child != null; child = nextElement(child)) {
			if (localName.equals(child.getLocalName())) {
				return child.getTextContent();
			}
		}
		return "";
	}

	private static Element firstChildElement(Element parent) {
		Node node = parent.getFirstChild();
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static Element nextElement(Element element) {
		Node node = element.getNextSibling();
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}
}
