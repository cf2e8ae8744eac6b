// Stand-in for the game's web services (the maker's servers), for runs and tests on this machine.
package is.christmas.santaclaus.games.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A SOAP 1.1 server on 127.0.0.1 that answers, at any path, the three operations the game calls:
 * getNotifications (one notification whose id is the sent notificationId plus one, or an empty
 * result when started without news), userInfo (true when the request has a UUID element) and
 * syncException (counts the ExceptionBO elements, answers true). The operation is taken from the
 * SOAPAction header, or else from the body element's name. GET /icon.png serves the
 * notification's icon and GET /news the page its link points to.
 *
 * Tests: GameServiceStandIn server = GameServiceStandIn.start(0, true); then server.getPort(),
 * server.getExceptionsReceived(), server.lastRequest("syncException") and server.stop().
 * By hand: java ... GameServiceStandIn [port] [nonews]
 */
public class GameServiceStandIn {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final HttpServer server;
	private final boolean hasNews;
	private final byte[] icon;
	private final AtomicInteger exceptionsReceived = new AtomicInteger();
	private final Map<String, String> lastRequests = new ConcurrentHashMap<String, String>();

	private GameServiceStandIn(int port, boolean hasNews) throws IOException {
		this.hasNews = hasNews;
		this.icon = createIcon();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on 127.0.0.1; port 0 picks a free port. Without news getNotifications answers an empty result. */
	public static GameServiceStandIn start(int port, boolean hasNews) throws IOException {
		return new GameServiceStandIn(port, hasNews);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** ExceptionBO elements received by syncException since the start. */
	public int getExceptionsReceived() {
		return exceptionsReceived.get();
	}

	/** The body of the last request for this operation (e.g. "getNotifications"), or null if none came. */
	public String lastRequest(String operation) {
		return lastRequests.get(operation);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		boolean hasNews = !(args.length > 1 && args[1].equals("nonews"));
		GameServiceStandIn standIn = start(port, hasNews);
		String base = "http://127.0.0.1:" + standIn.getPort();
		System.out.println("Game services stand-in " + (hasNews ? "with" : "without") + " news on " + base);
		System.out.println("-Dnotification.service.url=" + base + "/WebServiceForNotifications.asmx");
		System.out.println("-Dgame.service.url=" + base + "/WebServiceForJokes.asmx");
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			String path = exchange.getRequestURI().getPath();
			if (method.equals("POST")) {
				handleSoap(exchange);
			} else if (method.equals("GET") && path.equals("/icon.png")) {
				send(exchange, 200, "image/png", icon);
			} else if (method.equals("GET") && path.equals("/news")) {
				String page = "<html><body><h1>Santa Run</h1><p>News from the North Pole.</p></body></html>";
				send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} finally {
			exchange.close();
		}
	}

	private void handleSoap(HttpExchange exchange) throws IOException {
		byte[] request = exchange.getRequestBody().readAllBytes();
		Element call;
		try {
			call = parseBodyElement(request);
		} catch (Exception e) {
			sendFault(exchange, "Client", "cannot read the request: " + e.getMessage());
			return;
		}
		String operation = operationName(exchange.getRequestHeaders().getFirst("SOAPAction"), call);
		lastRequests.put(operation, new String(request, StandardCharsets.UTF_8));
		String namespace = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
		String result;
		if (operation.equals("getNotifications")) {
			Element params = child(call, "notificationparams");
			Element id = params == null ? null : child(params, "notificationId");
			long sentId;
			try {
				sentId = Long.parseLong(id.getTextContent().trim());
			} catch (RuntimeException e) {
				sendFault(exchange, "Client", "notificationparams/notificationId is missing or not a number");
				return;
			}
			result = hasNews ? notification(sentId + 1) : "";
		} else if (operation.equals("userInfo")) {
			result = String.valueOf(child(call, "UUID") != null);
		} else if (operation.equals("syncException")) {
			exceptionsReceived.addAndGet(call.getElementsByTagNameNS("*", "ExceptionBO").getLength());
			result = "true";
		} else {
			sendFault(exchange, "Client", "unknown operation: " + operation);
			return;
		}
		String body = "<" + operation + "Response xmlns=\"" + escape(namespace) + "\">"
				+ "<" + operation + "Result>" + result + "</" + operation + "Result>"
				+ "</" + operation + "Response>";
		send(exchange, 200, "text/xml; charset=utf-8", envelope(body));
	}

	private String notification(long id) {
		String base = "http://127.0.0.1:" + getPort();
		return "<NotificationsBO>"
				+ "<NotificationId>" + id + "</NotificationId>"
				+ "<Notification>" + escape("Santa has a new level for you!") + "</Notification>"
				+ "<Link>" + escape(base + "/news") + "</Link>"
				+ "<IconLink>" + escape(base + "/icon.png") + "</IconLink>"
				+ "</NotificationsBO>";
	}

	private static Element parseBodyElement(byte[] request) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request));
		Element envelope = document.getDocumentElement();
		if (!ENV.equals(envelope.getNamespaceURI()) || !envelope.getLocalName().equals("Envelope")) {
			throw new IOException("not a SOAP 1.1 envelope");
		}
		Element body = child(envelope, "Body");
		Element call = body == null ? null : firstChildElement(body);
		if (call == null) {
			throw new IOException("no operation in the SOAP Body");
		}
		return call;
	}

	private static String operationName(String soapAction, Element call) {
		if (soapAction != null) {
			String action = soapAction.replace("\"", "").trim();
			if (!action.isEmpty()) {
				return action.substring(action.lastIndexOf('/') + 1);
			}
		}
		return call.getLocalName();
	}

	/** The first child element with this local name, compared without case, or null. */
	private static Element child(Element parent, String localName) {
		for (Element e = firstChildElement(parent); e != null; e = nextElement(e)) {
			if (e.getLocalName().equalsIgnoreCase(localName)) {
				return e;
			}
		}
		return null;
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

	private static byte[] envelope(String body) {
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
		return xml.getBytes(StandardCharsets.UTF_8);
	}

	private static void sendFault(HttpExchange exchange, String code, String message) throws IOException {
		String fault = "<soap:Fault><faultcode>soap:" + code + "</faultcode><faultstring>" + escape(message) + "</faultstring></soap:Fault>";
		send(exchange, 500, "text/xml; charset=utf-8", envelope(fault));
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] data) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, data.length);
		OutputStream out = exchange.getResponseBody();
		out.write(data);
		out.close();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static byte[] createIcon() throws IOException {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 16; y++) {
			for (int x = 0; x < 16; x++) {
				image.setRGB(x, y, 0xC81E1E);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
