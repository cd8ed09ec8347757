/*
 * Reads paging totals from response headers. Header names are matched case-insensitively, the
 * first match is used, and -1 means the header was not found.
 */
package im.mixbox.magnet.data.net;

import retrofit.client.Header;
import retrofit.client.Response;

import timber.log.Timber;

public class ResponseHelper {

  /**
   * 获取 response 总页码
   */
  public static int getTotalPages(Response response) {
    // A null response also yields -1. A non-numeric header value makes Integer.parseInt throw
    // NumberFormatException.
    if (response == null) {
      return -1;
    }
    int totalPages = -1;
    for (Header header : response.getHeaders()) {
      if ("X-Total-Pages".equalsIgnoreCase(header.getName())) {
        Timber.d("X-Total-Pages:%s", header.getValue());
        totalPages = Integer.parseInt(header.getValue());
        break;
      }
    }
    return totalPages;
  }

  /**
   * Same header scan as getTotalPages, but for "X-Total".
   */
  public static int getXTotal(Response response) {
    int total = -1;
    for (Header header : response.getHeaders()) {
      if ("X-Total".equalsIgnoreCase(header.getName())) {
        Timber.d("X-Total:%s", header.getValue());
        total = Integer.parseInt(header.getValue());
        break;
      }
    }
    return total;
  }

}
