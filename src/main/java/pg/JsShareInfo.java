package pg;

/** What a web page asked to share: title, text, link and image. */
public class JsShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
}
