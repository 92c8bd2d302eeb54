/*
 * Builds resized image URLs using a CDN's query-string image processing, and returns any URL not
 * recognized as that CDN unchanged. thumbnailUrl and cropUrl share one path and differ only in the
 * imageView2 mode digit they append. Video-frame URLs, marked by ?vframe/, get a single w/ or h/
 * segment instead. Image URLs get both sizes, plus a webp format unless they are GIFs.
 */
package utils;

public class ImageUrls {
    // 兼容七牛的图片处理格式
    public static String thumbnailUrl(String url, int width, int height) {
        if (isCdnUrl(url)) {
            StringBuilder buf = new StringBuilder(url);
            // Example: x.mp4?vframe/jpg with 100 by 200 becomes x.mp4?vframe/jpg/w/100.
            if (buf.indexOf("?vframe/") != -1) {
                // Adds a slash only when one is missing, so the size segment is never joined to
                // the previous one or doubled.
                if (buf.charAt(buf.length() - 1) != '/') {
                    buf.append("/");
                }
                // Only the smaller requested side is written: 100 by 200 appends w/100, while 200
                // by 100 or equal sides append h/ with the height.
                if (width < height) {
                    buf.append("w/").append(width);
                } else {
                    buf.append("h/").append(height);
                }
            } else {
                // Joins an existing query with & rather than starting a second ?, e.g.
                // a.clouddn.com/x.jpg with 100 by 200 becomes
                // a.clouddn.com/x.jpg?imageView2/1/w/100/h/200/format/webp.
                if (url.contains("?")) {
                    buf.append("&imageView2/1");
                } else {
                    buf.append("?imageView2/1");
                }
                buf.append("/w/").append(width).append("/h/").append(height);
                // GIF URLs keep their format; every other image also gets /format/webp.
                if (!isGif(url)) {
                    buf.append("/format/webp");
                }
            }
            return buf.toString();
        } else {
            return url;
        }
    }

    /**
     * Same steps as thumbnailUrl except that it appends imageView2/2 instead of imageView2/1.
     */
    public static String cropUrl(String url, int width, int height) {
        if (isCdnUrl(url)) {
            StringBuilder buf = new StringBuilder(url);
            if (buf.indexOf("?vframe/") != -1) {
                if (buf.charAt(buf.length() - 1) != '/') {
                    buf.append("/");
                }
                if (width < height) {
                    buf.append("w/").append(width);
                } else {
                    buf.append("h/").append(height);
                }
            } else {
                if (url.contains("?")) {
                    buf.append("&imageView2/2");
                } else {
                    buf.append("?imageView2/2");
                }
                buf.append("/w/").append(width).append("/h/").append(height);
                if (!isGif(url)) {
                    buf.append("/format/webp");
                }
            }
            return buf.toString();
        } else {
            return url;
        }
    }


    public static boolean isGif(String url) {
        // The length check keeps substring in range and the match ignores case; a URL with
        // anything after .gif, such as a query, does not count as a GIF.
        return url != null && url.length() > 3 && ".gif".equalsIgnoreCase(url.substring(url.length() - 4));
    }

    public static boolean isCdnUrl(String url) {
        // Plain substring tests on the whole string, so a listed host appearing anywhere, even in
        // a path or query, counts; null is never a CDN URL.
        return url != null && (url.contains("qiniudn.com") ||
                url.contains("qiniucdn.com") ||
                url.contains("clouddn.com") ||
                url.contains(".vaccine-host.example") ||
                url.contains("7img3.media-host.example") ||
                url.contains("7img6.media-host.example") ||
                url.contains("7mm.media-host.example") ||
                (url.startsWith("7img") && url.endsWith("media-host.example")));
    }
}
