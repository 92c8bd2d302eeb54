package model;

/**
 * An image that knows its URL for a requested size, so Glide can ask the server for a scaled copy.
 */
public interface ImageModel {

  String getUrl(int width, int height);

}
