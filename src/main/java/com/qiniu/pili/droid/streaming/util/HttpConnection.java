/*
 * Sends one HTTP request built from a method, a URL and an optional string body, and returns the
 * response body on status 200 or null otherwise. Before connecting, the URL may gain an ip query
 * parameter resolved through the DNS manager set on StreamingProfile. A POST body goes out as
 * UTF-8, gzip-compressed when asked. Failures are never thrown: the error body or the exception
 * message is kept for getErrorMessage, so callers check for null and then read it.
 */
package com.qiniu.pili.droid.streaming.util;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Domain;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

/**
 * http connection
 */
public class HttpConnection {
    private final String method;
    private final String url;
    private final String body;
    /**
     * contentType and contentEncoding are optional and are read only inside send, so set them
     * before calling it.
     */
    private String contentType;
    /**
     * Set by send on a non-200 status or an I/O exception; a later successful send leaves it
     * unchanged.
     */
    private String errorMessage;
    private String contentEncoding;

    public HttpConnection(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public String send(boolean gzip) {
        String response = null;
        HttpURLConnection connection;
        try {
            // The connection opens against the possibly rewritten URL, while the error text below
            // still names the URL as given.
            URL url = new URL(resolveHostIp(this.url));
            connection = (HttpURLConnection) url.openConnection();
            // A null body becomes an empty array, so nothing is written.
            byte[] input = new byte[0];
            if (body != null) {
                input = body.getBytes("UTF-8");
            }
            connection.setRequestMethod(method);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            boolean hasOutput = false;
            // Both timeouts are 5000 ms. A timeout surfaces as the SocketTimeoutException caught
            // below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (method.equals("POST")) {
                connection.setDoOutput(true);
                hasOutput = true;
                // Fixed-length mode needs the exact byte count, which is known only for the raw
                // body. The compressed size is found later, so the gzip case streams without a
                // fixed length.
                if (!gzip) {
                    connection.setFixedLengthStreamingMode(input.length);
                }
            }
            // if the user has not set the content type, set up the default content type
            if (contentType == null) {
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (contentEncoding != null) {
                // Passing gzip=true does not add this header; callers set it through
                // setContentEncoding.
                connection.setRequestProperty("Content-Encoding", contentEncoding);
            }
            // Only a POST with a non-empty body writes anything; other methods send no body even
            // if one was given.
            if (hasOutput && input.length > 0) {
                OutputStream output = connection.getOutputStream();
                if (gzip) {
                    // Compresses into memory first. Closing the gzip stream writes its trailer, so
                    // it must close before toByteArray is read.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(bos);
                    gzipOutputStream.write(input);
                    gzipOutputStream.close();
                    output.write(bos.toByteArray());
                } else {
                    output.write(input);
                }
                output.flush();
                output.close();
            }
            int responseCode = connection.getResponseCode();
            // Only 200 counts as success; other 2xx codes such as 204 take the error path and
            // return null.
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                response = readStream(inputStream);
                inputStream.close();
            } else {
                String err;
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    err = readStream(errorStream);
                    errorStream.close();
                } else {
                    // getErrorStream returns null when the server sends no error body, so a fixed
                    // message naming the URL is used instead.
                    err = "NO ERROR RESPONSE FOR " + this.url;
                }
                errorMessage = err;
                Logger.DEFAULT.e("HttpConnection", "sendHttpMessage: response code = " + responseCode + ", response = " + err);
            }
            connection.disconnect();
        } catch (SocketTimeoutException e) {
            errorMessage = e.getMessage();
            Logger.DEFAULT.e("HttpConnection", "SocketTimeoutException: " + e.getMessage());
        } catch (IOException e) {
            errorMessage = e.getMessage();
            Logger.DEFAULT.e("HttpConnection", "IOException: " + e.getMessage());
        }

        return response;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    private String readStream(InputStream stream) {
        // The \A delimiter (start of input) makes next() return the whole stream as one token; an
        // empty stream gives "".
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private String resolveHostIp(String url) {
        try {
            URI uri = new URI(url);
            // The URL is rewritten only when a DNS manager is set and the host is a name rather
            // than an IP literal.
            if (StreamingProfile.getDnsManager() != null && !DnsManager.validIP(uri.getHost())) {
                try {
                    InetAddress[] addresses = StreamingProfile.getDnsManager().queryInetAdress(new Domain(uri.getHost()));
                    if (addresses.length > 0) {
                        // Drops the first character of the address string, which is the leading
                        // '/' when the InetAddress carries no host name.
                        String ip = addresses[0].toString().substring(1);
                        // Only the first resolved address is used. A URL that already has a query
                        // gets "&ip=" plus the address; one without a query gets "?ip=".
                        url += (uri.getQuery() == null) ? "?ip=" : "&ip=";
                        url += ip;
                    }
                } catch (IOException e) {
                    Logger.DEFAULT.w("HttpConnection", "DnsManager query inet address failed");
                }
            }
        } catch (URISyntaxException e) {
            Logger.DEFAULT.w("HttpConnection", "DnsManager query inet address failed");
        }

        return url;
    }

}
