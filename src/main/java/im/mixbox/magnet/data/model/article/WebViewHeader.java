/*
 * Holds the single URL that a web view header is built from.
 */
package im.mixbox.magnet.data.model.article;

public class WebViewHeader {

    public WebViewHeader(String url) {
        this.url = url;
    }

    public String url;
}
