// Stand-in for Aliyun OSS (the object storage the app reaches through com.aliyun.dpa:oss-android-sdk), which
// can't be had here: PUT, GET, HEAD and DELETE of objects, path-style (/<bucket>/<key>, what the SDK uses for
// an IP endpoint), signed with STS credentials that the back-end stand-in issued (OSS V1 header signature).
// Plain sockets rather than com.sun.net.httpserver: that server rewrites header names ("ETag" -> "Etag"), and the
// SDK looks up "ETag" and "x-oss-request-id" case-sensitively.
package stub.oss;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Objects live as files under {@code <dir>/<bucket>/<key>}; the STS credentials the back-end hands out live
 * under {@code <dir>/.sts/<AccessKeyId>}. Both servers find the same directory through the system property
 * {@code gartavex.ossDir} (default {@code <tmp>/gartavex-oss}), so they work in one process or in two.
 */
public class OssServer {

    private static final DateTimeFormatter RFC822 =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);

    private final Path dir;
    private ServerSocket socket;
    private ExecutorService pool;

    public OssServer() {
        this(defaultDir());
    }

    public OssServer(Path dir) {
        this.dir = dir;
    }

    public static Path defaultDir() {
        return Paths.get(System.getProperty("gartavex.ossDir", System.getProperty("java.io.tmpdir") + "/gartavex-oss"));
    }

    public Path dir() {
        return dir;
    }

    public int start(int port) throws IOException {
        Files.createDirectories(dir);
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool = Executors.newCachedThreadPool();
        pool.execute(this::accept);
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        if (socket != null) {
            socket.close();
            pool.shutdownNow();
            socket = null;
        }
    }

    /** Whether the object is stored. */
    public boolean exists(String bucket, String key) {
        return Files.isRegularFile(objectPath(dir, bucket, key));
    }

    /** Stores an object directly (e.g. the APK a version entry names). */
    public void put(String bucket, String key, byte[] data) throws IOException {
        Path p = objectPath(dir, bucket, key);
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    /** The stored bytes of an object, or null. */
    public byte[] get(String bucket, String key) throws IOException {
        Path p = objectPath(dir, bucket, key);
        return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
    }

    /** Where an object is kept under a store directory; refuses keys that would leave the bucket. */
    public static Path objectPath(Path dir, String bucket, String key) {
        Path b = dir.resolve(bucket).normalize();
        Path p = b.resolve(key).normalize();
        if (bucket.isEmpty() || bucket.startsWith(".") || bucket.contains("/") || !p.startsWith(b) || p.equals(b)) {
            throw new IllegalArgumentException("bad object name: " + bucket + "/" + key);
        }
        return p;
    }

    /** Records STS credentials so requests signed with them are accepted until they expire. */
    public static void grant(Path dir, String accessKeyId, String secret, String securityToken, Instant expiration) throws IOException {
        Properties p = new Properties();
        p.setProperty("secret", secret);
        p.setProperty("token", securityToken);
        p.setProperty("expiration", expiration.toString());
        Path f = dir.resolve(".sts").resolve(accessKeyId);
        Files.createDirectories(f.getParent());
        try (Writer w = Files.newBufferedWriter(f, StandardCharsets.UTF_8)) {
            p.store(w, null);
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> serve(c));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    /** One request per connection (answered with Connection: close), enough for OkHttp inside the SDK. */
    private void serve(Socket c) {
        try (Socket s = c; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String l = readLine(in); !l.isEmpty(); l = readLine(in)) {
                int i = l.indexOf(':');
                h.put(l.substring(0, i).trim(), l.substring(i + 1).trim());
            }
            InputStream body = "chunked".equalsIgnoreCase(h.get("Transfer-Encoding")) ? new ByteArrayInputStream(unchunk(in))
                    : new LimitedStream(in, Long.parseLong(h.getOrDefault("Content-Length", "0")));
            handle(line[0], URI.create(line[1]).getPath(), h, body, out);
        } catch (Exception e) {
            // the client went away or sent something that is not HTTP: nothing to answer
        }
    }

    private void handle(String method, String path, Map<String, String> h, InputStream in, OutputStream out) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT).substring(0, 24);
        Map<String, String> rh = new LinkedHashMap<>();
        rh.put("x-oss-request-id", requestId);
        int slash = path.indexOf('/', 1);
        String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        if (bucket.isEmpty() || key.isEmpty()) {
            error(out, method, 400, "InvalidArgument", "Only object requests (/<bucket>/<key>) are served.", requestId);
            return;
        }
        String denied = checkSignature(method, h, "/" + bucket + "/" + key);
        if (denied != null) {
            error(out, method, 403, denied.startsWith("The request signature") ? "SignatureDoesNotMatch" : "AccessDenied", denied, requestId);
            return;
        }
        Path file;
        try {
            file = objectPath(dir, bucket, key);
        } catch (IllegalArgumentException e) {
            error(out, method, 400, "InvalidObjectName", e.getMessage(), requestId);
            return;
        }
        if ("PUT".equals(method)) {
            Files.createDirectories(file.getParent());
            Path tmp = Files.createTempFile(file.getParent(), ".up", null);
            Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            rh.put("ETag", "\"" + etag(file) + "\"");
            respond(out, 200, rh, null, 0);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            if (!Files.isRegularFile(file)) {
                error(out, method, 404, "NoSuchKey", "The specified key does not exist.", requestId);
                return;
            }
            String type = Files.probeContentType(file);
            rh.put("Content-Type", type == null ? "application/octet-stream" : type);
            rh.put("ETag", "\"" + etag(file) + "\"");
            rh.put("Last-Modified", RFC822.format(Files.getLastModifiedTime(file).toInstant()));
            try (InputStream data = Files.newInputStream(file)) {
                respond(out, 200, rh, "GET".equals(method) ? data : null, Files.size(file));
            }
        } else if ("DELETE".equals(method)) {
            Files.deleteIfExists(file);
            respond(out, 204, rh, null, 0);
        } else {
            error(out, method, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
        }
    }

    private static void respond(OutputStream out, int status, Map<String, String> headers, InputStream body, long length) throws IOException {
        StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(status).append(status < 300 ? " OK" : " Error").append("\r\n");
        headers.put("Server", "AliyunOSS");
        headers.put("Date", RFC822.format(Instant.now()));
        headers.put("Content-Length", String.valueOf(length));
        headers.put("Connection", "close");
        headers.forEach((k, v) -> sb.append(k).append(": ").append(v).append("\r\n"));
        out.write(sb.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) {
            body.transferTo(out);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException();
            }
            if (b != '\r') {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    private static byte[] unchunk(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            all.write(in.readNBytes(n));
            readLine(in);
        }
        while (!readLine(in).isEmpty()) {
            // trailers
        }
        return all.toByteArray();
    }

    /** The request body: exactly Content-Length bytes of the connection. */
    private static class LimitedStream extends FilterInputStream {
        private long left;

        LimitedStream(InputStream in, long length) {
            super(in);
            left = length;
        }

        @Override
        public int read() throws IOException {
            if (left <= 0) {
                return -1;
            }
            left--;
            return super.read();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) {
                return -1;
            }
            int n = super.read(b, off, (int) Math.min(len, left));
            if (n > 0) {
                left -= n;
            }
            return n;
        }
    }

    /** Null when the request carries a valid, unexpired signature; otherwise why it is refused. */
    private String checkSignature(String method, Map<String, String> h, String resource) throws IOException {
        String auth = h.get("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return "AccessDenied: anonymous access is forbidden for this operation.";
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        Path f = dir.resolve(".sts").resolve(keyId).normalize();
        if (!f.getParent().equals(dir.resolve(".sts").normalize()) || !Files.isRegularFile(f)) {
            return "The OSS Access Key Id you provided does not exist in our records.";
        }
        Properties grant = new Properties();
        try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
            grant.load(r);
        }
        if (Instant.now().isAfter(Instant.parse(grant.getProperty("expiration")))) {
            return "The security token you provided has expired.";
        }
        if (!grant.getProperty("token").equals(h.get("x-oss-security-token"))) {
            return "The security token you provided is invalid.";
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        h.forEach((k, v) -> {
            if (k.toLowerCase(Locale.ROOT).startsWith("x-oss-")) {
                ossHeaders.put(k.toLowerCase(Locale.ROOT), v);
            }
        });
        StringBuilder canonical = new StringBuilder()
                .append(method).append('\n')
                .append(h.getOrDefault("Content-MD5", "")).append('\n')
                .append(h.getOrDefault("Content-Type", "")).append('\n')
                .append(h.getOrDefault("Date", "")).append('\n');
        ossHeaders.forEach((k, v) -> canonical.append(k).append(':').append(v).append('\n'));
        canonical.append(resource);
        String expected;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(grant.getProperty("secret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            expected = Base64.getEncoder().encodeToString(mac.doFinal(canonical.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        return expected.equals(auth.substring(auth.lastIndexOf(':') + 1)) ? null
                : "The request signature we calculated does not match the signature you provided.";
    }

    private static String etag(Path file) throws IOException {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                sb.append(String.format(Locale.ROOT, "%02X", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void error(OutputStream out, String method, int status, String code, String message, String requestId) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message.replace("&", "&amp;").replace("<", "&lt;") + "</Message>\n  <RequestId>" + requestId
                + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n").getBytes(StandardCharsets.UTF_8);
        Map<String, String> rh = new LinkedHashMap<>();
        rh.put("x-oss-request-id", requestId);
        rh.put("Content-Type", "application/xml");
        respond(out, status, rh, "HEAD".equals(method) ? null : new ByteArrayInputStream(body), body.length);
    }

    /** Usage: OssServer [port] [dir]; port 0 picks a free one. */
    public static void main(String[] args) throws IOException {
        OssServer oss = new OssServer(args.length > 1 ? Paths.get(args[1]) : defaultDir());
        int port = oss.start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        System.out.println("OSS stand-in on http://127.0.0.1:" + port + "/ objects in " + oss.dir());
    }
}
