// Stand-in for PLM's remote services, written for this project's tests and local runs.
// It is NOT PLM's code: it only answers from a JSON data file, in the shapes the clients expect.
package com.elsavo.stubs;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.StreamReadCapability;
import com.fasterxml.jackson.core.util.JacksonFeatureSet;
import com.fasterxml.jackson.core.util.JsonParserDelegate;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A generic HTTP server standing in for all of PLM's remote REST services.
 * <p>
 * The data file is a JSON object: operation name (the request path below the root) -> entry.
 * A read entry ({@code {"read": document}}) answers the document filtered by the request's inputs;
 * a write entry ({@code {"write": readOperation, "do": "add"|"update"|"delete", ...}}) changes
 * the stored document of that read. An operation whose parameters follow it in the path
 * ({@code getX/code,1,2}) is the entry {@code getX}, whose {@code "path": ["code", ...]} names
 * those values as inputs. An entry's {@code "records": field} takes the input records from
 * that field of the body (PLM's wrapped lists, whose repeated fields count as one list).
 * Licence operations always refuse, and nothing of the
 * PayPal payments service is paid unless {@link #markPaid(String)} was called for it.
 */
public class PLMServicesStandIn {

	private static final ObjectMapper JSON = new ObjectMapper();

	/** Licence operations (last path segment, lower case): always refused. */
	private static final Set<String> LICENCE_OPS = Set.of("checkblockcode", "activatecode", "activatecodestring",
			"saveapplicenseserverclient", "saveapplicenseserverclientsendactivationmail", "addapplicationlicense",
			"getlicensesdetailbyclient");

	/** Standard HTTP request headers (lower case): never taken as inputs. */
	private static final Set<String> STANDARD_HEADERS = Set.of("accept", "accept-charset", "accept-encoding",
			"accept-language", "connection", "content-length", "content-type", "content-encoding", "host",
			"user-agent", "cache-control", "pragma", "transfer-encoding", "authorization", "cookie", "origin",
			"referer", "expect", "upgrade", "keep-alive", "te", "trailer", "via", "forwarded", "date", "range",
			"if-modified-since", "if-none-match", "proxy-authorization", "proxy-connection", "http2-settings", "dnt",
			"x-forwarded-for", "x-forwarded-host", "x-forwarded-proto");

	/** Status values that the billing service never answers unless paid. */
	private static final Set<String> PAID_WORDS = Set.of("completed", "approved", "paid", "active", "success");

	private static final String BILLING_SERVICE = "PayPalPaymentsService";

	private final HttpServer server;
	private final ExecutorService executor;
	private final ObjectNode data;
	private final Set<String> paidIds = ConcurrentHashMap.newKeySet();

	/** An error answered as PLM's services do: HTTP 500 with a folio {@code PLM(code)}. */
	private static final class PlmError extends RuntimeException {
		final int code;

		PlmError(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	/**
	 * The inputs of one request.
	 * @param base    query and header inputs
	 * @param records one input record per body object (base merged with the body's fields)
	 * @param values  every scalar value of the request as trimmed text (for the payment check)
	 * @param body    the JSON body, or null
	 */
	private record Input(ObjectNode base, List<ObjectNode> records, Set<String> values, JsonNode body) {

		/** The records under the body's fields called {@code name} (an array there: one per element). */
		Input under(String name) {
			List<ObjectNode> found = new ArrayList<>();
			for (JsonNode node : body == null ? List.<JsonNode>of() : body.findValues(name)) {
				(node.isArray() ? node : List.of(node)).forEach(element -> found.add(merge(base, element)));
			}
			return new Input(base, found, values, body);
		}
	}

	private PLMServicesStandIn(HttpServer server, ExecutorService executor, ObjectNode data) {
		this.server = server;
		this.executor = executor;
		this.data = data;
	}

	/** Starts on {@code port} (0 = a free port) answering from the data file's JSON text. */
	public static PLMServicesStandIn start(int port, String dataJson) {
		JsonNode parsed;
		try {
			String text = dataJson == null ? "" : dataJson.replace("\uFEFF", "").trim();
			parsed = text.isEmpty() ? JSON.createObjectNode() : JSON.readTree(text);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("The data file is not valid JSON: " + e.getOriginalMessage(), e);
		}
		if (!parsed.isObject()) {
			throw new IllegalArgumentException("The data file must hold a JSON object");
		}
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
			ExecutorService executor = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "plm-stand-in");
				t.setDaemon(true);
				return t;
			});
			PLMServicesStandIn standIn = new PLMServicesStandIn(server, executor, ((ObjectNode) parsed).deepCopy());
			server.createContext("/", standIn::handle);
			server.setExecutor(executor);
			server.start();
			return standIn;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The root URL, e.g. {@code http://localhost:8090/}. */
	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/** The only way a payment becomes paid: a test's own call. */
	public void markPaid(String id) {
		if (id != null && !id.isBlank()) {
			paidIds.add(id.trim());
		}
	}

	/** {@code args[0]}: port, {@code args[1]}: path of the data file (JSON). */
	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("Usage: PLMServicesStandIn <port> <data.json>");
			System.exit(2);
		}
		PLMServicesStandIn standIn = start(Integer.parseInt(args[0].trim()), Files.readString(Path.of(args[1])));
		System.out.println(standIn.getUrl());
	}

	// ---- HTTP ----

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String type = "application/json; charset=utf-8";
		String body;
		try {
			try {
				body = JSON.writeValueAsString(answer(exchange));
			} catch (RuntimeException e) {
				status = 500;
				type = "text/html; charset=utf-8";
				body = e instanceof PlmError p ? errorBody(p.code, p.getMessage())
						: errorBody(500, "Error interno del servicio");
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
		} finally {
			exchange.close();
		}
	}

	private static String errorBody(int code, String message) {
		return "{\"Folio\":\"PLM(" + code + ")\",\"Message\":\"" + message + "\"}<p>PLM(" + code + "):" + message
				+ "&apos;</p>";
	}

	private JsonNode answer(HttpExchange exchange) throws IOException {
		String operation = operation(exchange.getRequestURI());
		String[] segments = operation.split("/");
		String last = segments[segments.length - 1].toLowerCase(Locale.ROOT);
		Input input = input(exchange);
		if (LICENCE_OPS.contains(last)) {
			throw new PlmError(403, "Licencia rechazada por el servicio de licencias");
		}
		boolean billing = segments[0].equalsIgnoreCase(BILLING_SERVICE);
		if (billing && last.startsWith("execute") && input.values().stream().noneMatch(paidIds::contains)) {
			throw new PlmError(402, "Pago no aprobado");
		}
		JsonNode result;
		synchronized (this) {
			JsonNode entry = entry(operation);
			// Parameters in the path (".../getX/code,1,2"): the entry without them, whose "path" names them
			for (int cut = operation.lastIndexOf('/'); entry == null && cut > 0; cut = operation.lastIndexOf('/', cut - 1)) {
				entry = entry(operation.substring(0, cut));
				if (entry != null) {
					pathInputs(entry.path("path"), operation.substring(cut + 1).split("[/,]"), input);
				}
			}
			if (entry == null || !entry.isObject() || !(entry.has("read") || entry.has("write"))) {
				throw new PlmError(400, "Operacion desconocida");
			}
			if (entry.has("records")) {
				input = input.under(entry.path("records").asText());
			}
			result = entry.has("read") ? read(entry, input) : write(entry, input);
			result = result.deepCopy();
		}
		if (billing) {
			maskUnpaid(result);
		}
		return result;
	}

	/** The path below the root without leading or trailing slash; doubled slashes count as one. */
	private static String operation(URI uri) {
		return uri.getPath().replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
	}

	private JsonNode entry(String operation) {
		JsonNode entry = data.get(operation);
		return entry != null ? entry : field(data, operation);
	}

	private static Input input(HttpExchange exchange) throws IOException {
		ObjectNode base = JSON.createObjectNode();
		Set<String> values = new HashSet<>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				String name = decode(eq < 0 ? pair : pair.substring(0, eq));
				if (!name.isBlank() && field(base, name) == null) {
					putInput(base, name, TextNode.valueOf(eq < 0 ? "" : decode(pair.substring(eq + 1))));
				}
			}
		}
		exchange.getRequestHeaders().forEach((name, list) -> {
			if (name != null && !list.isEmpty() && !STANDARD_HEADERS.contains(name.toLowerCase(Locale.ROOT))
					&& !name.toLowerCase(Locale.ROOT).startsWith("sec-")) {
				putInput(base, name, TextNode.valueOf(list.get(0)));
			}
		});
		String text = new String(exchange.getRequestBody().readAllBytes(), charset(exchange))
				.replace("\uFEFF", "").trim();
		JsonNode body = null;
		try {
			body = text.isEmpty() ? null : readBody(text);
		} catch (JsonProcessingException e) {
			// not JSON: no inputs from the body
		}
		collectScalars(base, values);
		collectScalars(body, values);
		List<ObjectNode> records = new ArrayList<>();
		if (body != null && body.isArray()) {
			body.forEach(element -> records.add(merge(base, element)));
		} else {
			records.add(merge(base, body));
		}
		return new Input(base, records, values, body);
	}

	/** Reads a body keeping a field repeated in one object (PLM's wrapped lists) as the array of its values. */
	private static JsonNode readBody(String text) throws IOException {
		try (JsonParser parser = new JsonParserDelegate(JSON.createParser(text)) {
			@Override
			public JacksonFeatureSet<StreamReadCapability> getReadCapabilities() {
				return super.getReadCapabilities().with(StreamReadCapability.DUPLICATE_PROPERTIES);
			}
		}) {
			return JSON.readTree(parser);
		}
	}

	/** The body's charset as its Content-Type declares it (text bodies are often sent as ISO-8859-1), else UTF-8. */
	private static Charset charset(HttpExchange exchange) {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		int at = type.toLowerCase(Locale.ROOT).indexOf("charset=");
		try {
			return at < 0 ? StandardCharsets.UTF_8 : Charset.forName(type.substring(at + 8).split("[;\\s]")[0].replace("\"", ""));
		} catch (IllegalArgumentException e) {
			return StandardCharsets.UTF_8;
		}
	}

	/** The path's values as inputs named by the entry's {@code "path"}; a body field of the same name wins. */
	private static void pathInputs(JsonNode names, String[] values, Input input) {
		for (int i = 0; i < names.size() && i < values.length; i++) {
			String name = names.get(i).asText();
			TextNode value = TextNode.valueOf(values[i]);
			input.values().add(values[i].trim());
			putInput(input.base(), name, value);
			input.records().stream().filter(r -> field(r, name) == null).forEach(r -> putInput(r, name, value));
		}
	}

	private static String decode(String text) {
		return URLDecoder.decode(text, StandardCharsets.UTF_8);
	}

	private static ObjectNode merge(ObjectNode base, JsonNode body) {
		ObjectNode record = base.deepCopy();
		if (body != null && body.isTextual()) {
			try {
				body = JSON.readTree(body.asText()); // a JSON object sent as a string counts as that object
			} catch (JsonProcessingException e) {
				// plain text: no inputs
			}
		}
		if (body != null && body.isObject()) {
			body.fields().forEachRemaining(f -> putInput(record, f.getKey(), f.getValue()));
		}
		return record;
	}

	/** Puts an input, replacing one of the same name without case; a JSON null means "not given". */
	private static void putInput(ObjectNode record, String name, JsonNode value) {
		if (value == null || value.isNull()) {
			return;
		}
		String existing = fieldName(record, name);
		if (existing != null) {
			record.remove(existing);
		}
		record.set(name, value);
	}

	private static void collectScalars(JsonNode node, Set<String> out) {
		if (node == null) {
			return;
		}
		if (node.isContainerNode()) {
			node.forEach(child -> collectScalars(child, out));
		} else if (!node.isNull() && !node.isMissingNode()) {
			out.add(node.asText().trim());
		}
	}

	// ---- reads ----

	private JsonNode read(JsonNode entry, Input input) {
		List<ObjectNode> records = input.records().isEmpty() ? List.of(input.base()) : input.records();
		JsonNode result = filter(entry.get("read"), records, matchAll(entry), false);
		String one = entry.path("one").textValue();
		JsonNode kept = one == null ? null : field(result, one);
		if (kept != null && kept.isArray()) { // "one": that field answers the first element that agrees
			if (kept.isEmpty()) {
				throw notFound();
			}
			((ObjectNode) result).set(fieldName(result, one), kept.get(0));
		}
		return result;
	}

	private static boolean matchAll(JsonNode entry) {
		return "all".equalsIgnoreCase(entry.path("match").asText());
	}

	/** Copies the node keeping only array elements that agree with a record; a lone object must agree. */
	private static JsonNode filter(JsonNode node, List<ObjectNode> records, boolean all, boolean underArray) {
		if (node.isArray()) {
			ArrayNode out = JSON.createArrayNode();
			for (JsonNode element : node) {
				if (!element.isObject() || agreesWithAny(element, records, all)) {
					out.add(filter(element, records, all, true));
				}
			}
			return out;
		}
		if (node.isObject()) {
			if (!underArray && !agreesWithAny(node, records, all)) {
				throw notFound();
			}
			ObjectNode out = JSON.createObjectNode();
			node.fields().forEachRemaining(f -> out.set(f.getKey(), filter(f.getValue(), records, all, underArray)));
			return out;
		}
		return node;
	}

	private static boolean agreesWithAny(JsonNode element, List<ObjectNode> records, boolean all) {
		return records.stream().anyMatch(record -> agreement(element, record, all) >= 0);
	}

	/**
	 * How an object agrees with an input record: -1 if it disagrees, otherwise the number of inputs
	 * that name one of its scalar fields. With {@code all}, an object named by some input must be
	 * named by every input.
	 */
	private static int agreement(JsonNode element, ObjectNode record, boolean all) {
		int named = 0;
		boolean unnamed = false;
		for (Iterator<Map.Entry<String, JsonNode>> it = record.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> input = it.next();
			if (input.getValue().isContainerNode()) {
				continue;
			}
			JsonNode value = scalar(element, input.getKey());
			if (value == null) {
				unnamed = true;
			} else if (!text(value).equals(text(input.getValue()))) {
				return -1;
			} else {
				named++;
			}
		}
		return all && unnamed && named > 0 ? -1 : named;
	}

	// ---- writes ----

	private JsonNode write(JsonNode entry, Input input) {
		JsonNode readEntry = entry(entry.path("write").asText());
		JsonNode document = readEntry == null ? null : readEntry.get("read");
		ArrayNode array = document == null ? null : findArray(document, entry.path("at").textValue(),
				input.records().isEmpty() ? input.base() : input.records().get(0));
		if (array == null) {
			throw notFound();
		}
		List<String> key = new ArrayList<>();
		JsonNode keyNode = entry.path("key");
		if (keyNode.isArray()) {
			keyNode.forEach(k -> key.add(k.asText()));
		} else if (keyNode.isValueNode()) {
			key.add(keyNode.asText());
		}
		boolean all = matchAll(entry);
		List<ObjectNode> touched = new ArrayList<>();
		String action = entry.path("do").asText("").toLowerCase(Locale.ROOT);
		switch (action) {
			case "add" -> input.records().forEach(r -> touched.add(add(array, r, key, entry.path("defaults"))));
			case "update", "delete" -> {
				for (int i = 0; i < array.size(); i++) {
					JsonNode element = array.get(i);
					ObjectNode record = input.records().stream().filter(r -> matches(element, r, key, all))
							.findFirst().orElse(null);
					if (record == null) {
						continue;
					}
					touched.add((ObjectNode) element);
					if (action.equals("delete")) {
						array.remove(i--);
					} else {
						update((ObjectNode) element, record, entry.path("set"), key);
					}
				}
			}
			default -> throw new PlmError(400, "Operacion desconocida");
		}
		JsonNode answer = switch (entry.path("answer").asText("matched")) {
			case "document" -> document;
			case "array" -> array;
			case "id" -> touched.isEmpty() || key.isEmpty() || field(touched.get(0), key.get(0)) == null
					? NullNode.getInstance() : field(touched.get(0), key.get(0));
			case "elements" -> JSON.createArrayNode().addAll(touched);
			case "element" -> {
				if (touched.isEmpty()) {
					throw notFound();
				}
				yield touched.get(0);
			}
			default -> BooleanNode.valueOf(!touched.isEmpty());
		};
		String wrap = entry.path("wrap").textValue();
		return wrap == null ? answer : JSON.createObjectNode().set(wrap, answer);
	}

	/** The array named {@code at} (or, without it, the first array), depth first, within elements that agree. */
	private static ArrayNode findArray(JsonNode node, String at, ObjectNode record) {
		if (node.isArray() && at == null) {
			return (ArrayNode) node;
		}
		if (node.isObject()) {
			for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
				Map.Entry<String, JsonNode> f = it.next();
				if (f.getValue().isArray() && (at == null || f.getKey().equalsIgnoreCase(at))) {
					return (ArrayNode) f.getValue();
				}
				ArrayNode found = findArray(f.getValue(), at, record);
				if (found != null) {
					return found;
				}
			}
		} else if (node.isArray()) {
			for (JsonNode element : node) {
				ArrayNode found = agreement(element, record, false) < 0 ? null : findArray(element, at, record);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static boolean matches(JsonNode element, ObjectNode record, List<String> key, boolean all) {
		if (!element.isObject()) {
			return false;
		}
		if (key.isEmpty()) {
			return agreement(element, record, all) > 0;
		}
		int given = 0;
		for (String k : key) {
			JsonNode input = scalar(record, k);
			if (input == null) {
				if (all) {
					return false;
				}
				continue;
			}
			JsonNode value = scalar(element, k);
			if (value == null || !text(value).equals(text(input))) {
				return false;
			}
			given++;
		}
		return given > 0;
	}

	private static ObjectNode add(ArrayNode array, ObjectNode record, List<String> key, JsonNode defaults) {
		ObjectNode element = JSON.createObjectNode();
		record.fields().forEachRemaining(f -> {
			String name = casing(array, f.getKey());
			element.set(name, coerce(f.getValue(), sample(array, name)));
		});
		if (key.size() == 1) {
			String name = casing(array, key.get(0));
			JsonNode given = scalar(element, name);
			if (given == null || text(given).isEmpty() || text(given).matches("[-+]?0*(\\.0*)?")) {
				long max = 0;
				for (JsonNode other : array) {
					JsonNode value = scalar(other, name);
					try {
						max = value == null ? max : Math.max(max, new BigDecimal(text(value)).longValue());
					} catch (NumberFormatException e) {
						// not numeric: ignored
					}
				}
				JsonNode sample = sample(array, name);
				long next = max + 1;
				JsonNode id = sample != null && sample.isTextual() ? TextNode.valueOf(String.valueOf(next))
						: next <= Integer.MAX_VALUE ? IntNode.valueOf((int) next) : JSON.getNodeFactory().numberNode(next);
				String existing = fieldName(element, name);
				element.remove(existing == null ? name : existing);
				element.set(name, id);
			}
		}
		String id = key.isEmpty() ? String.valueOf(array.size() + 1) : idText(element, key);
		defaults.fields().forEachRemaining(f -> {
			if (field(element, f.getKey()) == null) {
				element.set(casing(array, f.getKey()), withId(f.getValue(), id));
			}
		});
		array.add(element);
		return element;
	}

	private static void update(ObjectNode element, ObjectNode record, JsonNode set, List<String> key) {
		record.fields().forEachRemaining(f -> {
			String name = fieldName(element, f.getKey());
			if (name != null) {
				element.set(name, coerce(f.getValue(), element.get(name)));
			} else {
				element.set(f.getKey(), f.getValue().deepCopy());
			}
		});
		String id = idText(element, key);
		set.fields().forEachRemaining(f -> {
			String name = fieldName(element, f.getKey());
			element.set(name == null ? f.getKey() : name, withId(f.getValue(), id));
		});
	}

	private static String idText(JsonNode element, List<String> key) {
		JsonNode id = key.isEmpty() ? null : field(element, key.get(0));
		return id == null ? "" : text(id);
	}

	/** Text input becomes a number or boolean when the existing value is one. */
	private static JsonNode coerce(JsonNode value, JsonNode existing) {
		if (existing != null && value.isTextual()) {
			String text = value.asText().trim();
			if (existing.isBoolean() && (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false"))) {
				return BooleanNode.valueOf(Boolean.parseBoolean(text));
			}
			if (existing.isNumber()) {
				try {
					JsonNode number = JSON.readTree(text);
					if (number != null && number.isNumber()) {
						return number;
					}
				} catch (JsonProcessingException e) {
					// not a number: kept as text
				}
			}
		}
		return value.deepCopy();
	}

	private static JsonNode withId(JsonNode value, String id) {
		return value.isTextual() ? TextNode.valueOf(value.asText().replace("{id}", id)) : value.deepCopy();
	}

	/** The name the array's existing elements use for {@code name} (without case), else {@code name}. */
	private static String casing(ArrayNode array, String name) {
		for (JsonNode element : array) {
			String existing = fieldName(element, name);
			if (existing != null) {
				return existing;
			}
		}
		return name;
	}

	private static JsonNode sample(ArrayNode array, String name) {
		for (JsonNode element : array) {
			JsonNode value = field(element, name);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	// ---- billing ----

	/** Never answers a payment as paid unless its object carries an id given to {@link #markPaid}. */
	private void maskUnpaid(JsonNode node) {
		if (node.isArray()) {
			node.forEach(this::maskUnpaid);
		} else if (node.isObject()) {
			ObjectNode object = (ObjectNode) node;
			boolean paid = false;
			for (JsonNode value : object) {
				paid |= value.isValueNode() && paidIds.contains(text(value));
			}
			List<String> names = new ArrayList<>();
			object.fieldNames().forEachRemaining(names::add);
			for (String name : names) {
				JsonNode value = object.get(name);
				String lower = name.toLowerCase(Locale.ROOT);
				if (!paid && value.isValueNode() && (lower.contains("status") || lower.contains("state"))
						&& PAID_WORDS.contains(text(value).toLowerCase(Locale.ROOT))) {
					object.put(name, "Pending");
				} else if (!paid && value.isBoolean() && (lower.contains("paid") || lower.contains("approved"))) {
					object.put(name, false);
				}
				maskUnpaid(value);
			}
		}
	}

	// ---- JSON helpers ----

	private static PlmError notFound() {
		return new PlmError(404, "No encontrado");
	}

	private static String text(JsonNode value) {
		return value.asText().trim();
	}

	/** The actual name of {@code node}'s field called {@code name} without case, or null. */
	private static String fieldName(JsonNode node, String name) {
		if (node.isObject()) {
			for (Iterator<String> it = node.fieldNames(); it.hasNext();) {
				String existing = it.next();
				if (existing.equalsIgnoreCase(name)) {
					return existing;
				}
			}
		}
		return null;
	}

	private static JsonNode field(JsonNode node, String name) {
		String existing = fieldName(node, name);
		return existing == null ? null : node.get(existing);
	}

	private static JsonNode scalar(JsonNode node, String name) {
		JsonNode value = field(node, name);
		return value != null && value.isValueNode() ? value : null;
	}
}
